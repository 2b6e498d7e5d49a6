/*
 * Dispatches clicks by resId and casts target to the screen that code belongs to: 3
 * SignInActivity, 2 GuestActivity, 0 ForgotPasswordActivity, 1 ForgotPasswordDialogFragment, any
 * other value SignUpActivity. Each branch trims field text, shows a loading dialog and passes the
 * values to that screen's presenter. A target of the wrong type throws ClassCastException.
 */
package com.ixravel.auth.views

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.analytics.util.NumberFormatter
import app.auth.ui.SignInFragment

class ViewClickListener(private val target: Any,
                        private val resId: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (resId) {
            SIGN_IN -> (target as SignInActivity).let {
                it.showLoadingDialog()
                it.presenter.p(-1, it.email.text.toString().trim(), it.password.text.toString().trim())
            }
            GUEST -> (target as GuestActivity).let {
                it.showLoadingDialog()
                // The dial prefix is joined to the trimmed number before formatting.
                it.presenter.n(it.selectedPrefixIndex, it.firstName.text.toString().trim(), NumberFormatter.format(it.dialPrefix + it.phoneNumber.text.toString().trim()))
            }
            FORGOT_PASSWORD -> (target as ForgotPasswordActivity).let {
                it.showLoadingDialog()
                it.presenter.e(-1, it.email.text.toString().trim())
            }
            FORGOT_MOBILE_PASSWORD -> (target as ForgotPasswordDialogFragment).let {
                it.phoneNumber.isEnabled = false
                // activity!!, listener!! and presenter!! throw NullPointerException when the
                // fragment or its parent lacks them.
                val inputMethodManager = it.activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(it.phoneNumber.windowToken, 0)
                // Example: dial code "+1" and number " 5550100 " give "15550100"; any "+" is
                // stripped again before NumberFormatter.format.
                val dialCode = it.selectedDialCode.replace("+", "")
                val phoneNumber = dialCode + it.phoneNumber.text.toString().trim()
                (it.parentFragment as SignInFragment).let { parent ->
                    val formatted = NumberFormatter.format(phoneNumber.trim().replace("+", ""))
                    parent.listener!!.showLoadingDialog()
                    parent.presenter!!.e(it.selectedCountryIndex, formatted)
                }
            }
            else -> (target as SignUpActivity).let {
                it.showLoadingDialog()
                // Unlike the other branches, the email is sent untrimmed and no dial code is
                // prepended to the phone number.
                it.presenter.s(it.firstName.text.toString().trim(), NumberFormatter.format(it.phoneNumber.text.toString().trim()), it.selectedCountryIndex, it.email.text.toString(), it.password.text.toString().trim())
            }
        }
    }

    companion object {
        const val SIGN_IN = 3
        const val GUEST = 2
        const val FORGOT_PASSWORD = 0
        const val FORGOT_MOBILE_PASSWORD = 1
    }

}
