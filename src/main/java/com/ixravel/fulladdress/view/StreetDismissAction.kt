/*
 * A function object that casts its argument to BaseActivity and dismisses its dialogs.
 */
package com.ixravel.fulladdress.view

import com.ixravel.base.BaseActivity

class StreetDismissAction : (Any) -> Unit {
    override fun invoke(activity: Any) {
        (activity as BaseActivity).dismissDialogs()
    }
}
