/*
 * Given a BaseActivity, dismisses the fragment's dialogs, then shows an alert carrying the stored
 * error message.
 */
package com.ixravel.fulladdress.view

import com.ixravel.base.BaseActivity

class ShowErrorAction(private val fragment: FullAddressFragment, private val errorMessage: String) : (Any) -> Unit {
    override fun invoke(it: Any) {
        (it as BaseActivity).run {
            fragment.dismissDialogs()
            fragment.showAlertDialog("", errorMessage)
        }
    }
}
