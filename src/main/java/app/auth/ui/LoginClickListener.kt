/*
 * Handles two clicks on the auth form, chosen by action: 0 toggles whether the password is shown,
 * and any other value submits the login. The toggle flips fragment.autoFillPending on each click,
 * so that flag carries the masking state between clicks. Submission reads the login option, dial
 * code and country index from the fragment and the field texts from the binding, shows the host's
 * loading dialog, then hands the credentials to its authPresenter.
 */
package app.auth.ui

import com.ixravel.R

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.core.content.ContextCompat
import app.analytics.util.NumberFormatter
import com.ixravel.auth.views.AuthFragment
import com.ixravel.solosdk.api.models.objects.LoginOption
import databinding.AuthFormBinding

class LoginClickListener(
    private val fragment: AuthFormFragment,
    private val binding: AuthFormBinding,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // When the flag is set the password is revealed with the visibility icon;
                // otherwise it is masked and shows the crossed-out icon.
                if (fragment.autoFillPending) {
                    fragment.autoFillPending = false
                    binding.passwordField.setTransformationMethod(HideReturnsTransformationMethod.getInstance())
                    binding.toggleIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            fragment.requireContext(),
                            R.drawable.ic_baseline_visibility_24
                        )
                    )
                } else {
                    fragment.autoFillPending = true
                    binding.toggleIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            fragment.requireContext(),
                            R.drawable.ic_baseline_visibility_off_24
                        )
                    )
                    binding.passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance())
                }
            }
            else -> {
                if (fragment.loginOption == LoginOption.MOBILE_NUMBER) {
                    val pendingListener = fragment.listener!!
                    // A dial code already starting with "+" is used as is, otherwise it goes
                    // through i_2.D with "+"; the result is normalized, the phone text appended,
                    // and the whole passed through toEnglish.
                    val mobileNumber = NumberFormatter.toEnglish(
                        NumberFormatter.normalize(
                            if (fragment.dialCode.startsWith("+"))
                                fragment.dialCode
                            else
                                androidx.compose.foundation.lazy.layout.i_2.D("+", fragment.dialCode)
                        ) + binding.phoneField.getText()
                    )
                    // Trimming characters <= ' ' strips leading and trailing spaces and control
                    // characters, so " pw\n" becomes "pw".
                    val password = binding.passwordField.getText().toString().trim { it <= ' ' }
                    val selectedCountryIndex = fragment.selectedCountryIndex
                    (pendingListener as AuthFragment).showLoadingDialog()
                    pendingListener.authPresenter.p(selectedCountryIndex, mobileNumber, password)
                } else {
                    val pendingListener = fragment.listener!!
                    val email = binding.usernameField.getText().toString().trim { it <= ' ' }
                    val userGivenPassword = binding.passwordField.getText().toString().trim { it <= ' ' }
                    (pendingListener as AuthFragment).showLoadingDialog()
                    // Email logins pass -1 where the mobile path passes the selected country
                    // index.
                    pendingListener.authPresenter.p(-1, email, userGivenPassword)
                }
            }
        }
    }
}
