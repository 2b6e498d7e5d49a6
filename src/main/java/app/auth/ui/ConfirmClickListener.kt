package app.auth.ui

import android.view.View
import app.analytics.util.NumberFormatter
import com.ixravel.auth.views.GuestFragment
import com.ixravel.base.BaseActivity

/**
 * The guest sign-in form's buttons: 0 goes back, 1 signs in as a guest with the name and the
 * phone number (after the chosen country's dial code), 2 starts Google sign-in.
 */
class ConfirmClickListener(private val fragment: GuestFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> fragment.activity?.onBackPressedDispatcher?.onBackPressed()
            1 -> {
                (fragment.activity as BaseActivity?)?.showLoadingDialog()
                val dialCode = if (fragment.dialCode.startsWith("+")) fragment.dialCode else "+" + fragment.dialCode
                val phoneNumber = NumberFormatter.normalize(dialCode + fragment.binding.phoneNumberInput.text.toString().trim())
                fragment.authPresenter.n(fragment.selectedCountryIndex, fragment.binding.fullNameInput.text.toString().trim(), phoneNumber)
            }
            else -> {
                val client = fragment.googleSignInClient ?: return
                client.signOut()
                (fragment.activity as BaseActivity?)?.showLoadingDialog()
                @Suppress("UNCHECKED_CAST")
                (fragment.firstResultLauncher as androidx.activity.result.ActivityResultLauncher<Any?>?)?.launch(client.signInIntent)
            }
        }
    }
}
