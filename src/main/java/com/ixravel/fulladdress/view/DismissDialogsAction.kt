/*
 * Dismisses the given BaseActivity's dialogs; any other argument makes the cast throw.
 */
package com.ixravel.fulladdress.view

import com.ixravel.base.BaseActivity

class DismissDialogsAction : (Any) -> Unit {
    override fun invoke(it: Any) {
        (it as BaseActivity).dismissDialogs()
    }
}
