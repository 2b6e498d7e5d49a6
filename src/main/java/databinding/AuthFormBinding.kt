package databinding

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.addisonelliott.segmentedbutton.SegmentedButton
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup
import com.google.android.material.button.MaterialButton
import com.ixravel.R

/**
 * The views of the sign-in form (layout fragment_sign_in). The phone and email fields and the
 * password field are reached under the names the form's listeners use as well.
 */
class AuthFormBinding private constructor(val root: View) {
    val loginLabel: TextView = root.findViewById(R.id.login_label)
    val phoneContainer: View = root.findViewById(R.id.phone_container)
    val phoneLabel: TextView = root.findViewById(R.id.phone_label)
    val countrySpinner: Spinner = root.findViewById(R.id.country_spinner)
    val phoneInput: EditText = root.findViewById(R.id.phone_input)
    val emailContainer: View = root.findViewById(R.id.email_container)
    val emailInput: EditText = root.findViewById(R.id.email_input)
    val passwordContainer: TextView = root.findViewById(R.id.password_label)
    val passwordHint: EditText = root.findViewById(R.id.password_input)
    val toggleIcon: ImageView = root.findViewById(R.id.toggle_icon)
    val clearIcon: ImageView = root.findViewById(R.id.clear_icon)
    val warningText: TextView = root.findViewById(R.id.warning_text)
    val infoText: TextView = root.findViewById(R.id.info_text)
    val verificationError: TextView = root.findViewById(R.id.verification_error)
    val signInButton: MaterialButton = root.findViewById(R.id.sign_in_button)
    val continueButton: MaterialButton = root.findViewById(R.id.continue_button)
    val forgotPassword: TextView = root.findViewById(R.id.forgot_password)
    val orLabel: TextView = root.findViewById(R.id.or_label)
    val guestButton: MaterialButton = root.findViewById(R.id.guest_button)
    val googleButton: View = root.findViewById(R.id.google_button)
    val googleLabel: TextView = root.findViewById(R.id.google_label)
    val languageButtons = LanguageButtons(root)

    /** The password field, as the form's click listener reads it. */
    val passwordField: EditText get() = passwordHint
    /** The phone number field, as the form's click listener reads it. */
    val phoneField: EditText get() = phoneInput
    /** The email field, as the form's click listener reads it. */
    val usernameField: EditText get() = emailInput

    /** The language choice under the form. */
    class LanguageButtons(root: View) {
        val container: ConstraintLayout = root.findViewById(R.id.language_container)
        val languageGroup: SegmentedButtonGroup = root.findViewById(R.id.language_group)
        val arabicButton: SegmentedButton = root.findViewById(R.id.arabic_button)
        val englishButton: SegmentedButton = root.findViewById(R.id.english_button)
        val frenchButton: SegmentedButton = root.findViewById(R.id.french_button)
    }

    companion object {
        @JvmStatic
        fun bind(root: View): AuthFormBinding = AuthFormBinding(root)
    }
}
