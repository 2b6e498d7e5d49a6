/*
 * Handles two kinds of clicks on the registration screen, chosen by the resId given at
 * construction: PASSWORD toggles whether the password is masked, and every other value submits the
 * form. Submission reads the fragment's fields, shows the parent AuthFragment's loading dialog and
 * passes the values to its authPresenter.
 */
package com.ixravel.auth.views

import com.ixravel.R

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.core.content.ContextCompat
import com.ixravel.solosdk.api.models.objects.LoginOption
import app.analytics.util.NumberFormatter

class RegisterClickListener(private val register: RegisterFragment,
                            private val resId: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (resId) {
            // isPhoneValid is the toggle state here: when true, the password becomes plain text
            // with the hidden-eye icon and the flag flips to false; the next click masks it again
            // with the eye icon.
            PASSWORD -> if (register.isPhoneValid) {
                register.isPhoneValid = false
                register.password.transformationMethod = HideReturnsTransformationMethod.getInstance()
                register.ivHidePassword.setImageDrawable(ContextCompat.getDrawable(register.requireContext(), R.drawable.app_hidden_eye))
            } else {
                register.isPhoneValid = true
                register.ivHidePassword.setImageDrawable(ContextCompat.getDrawable(register.requireContext(), R.drawable.app_eye))
                register.password.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            else -> {
                // Email is sent only for the EMAIL login option; otherwise an empty string goes to
                // the presenter.
                val email = if (register.loginOption === LoginOption.EMAIL) register.emailAddress.text.toString() else ""
                // The dial code is joined to the trimmed number before formatting, and the trim
                // drops spaces and control characters at both ends.
                val phoneNumber = NumberFormatter.format(register.dialCode + register.phoneNumber.text.toString().trim { it <= ' ' })
                (register.parentFragment as AuthFragment).let {
                    it.showLoadingDialog()
                    it.authPresenter.s(register.firstName.text.toString().trim { it1 -> it1 <= ' ' }, phoneNumber, register.selectedCountryIndex, email, register.password.text.toString().trim { it2 -> it2 <= ' ' })
                }
            }
        }
    }

    companion object {
        const val PASSWORD = 0
    }
}
