/*
 * Resolves the sign-in form's views from a root that was inflated elsewhere: bind takes an
 * existing view and never inflates. Every property, including those of the nested LanguageButtons,
 * is looked up once in declaration order with requireViewById. That call throws
 * IllegalArgumentException at the first id the layout lacks. The passwordField, phoneField and
 * usernameField getters return the same EditText objects as passwordHint, phoneInput and
 * emailInput, not copies.
 */
package databinding

import androidx.core.view.ViewCompat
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
    val loginLabel: TextView = ViewCompat.requireViewById(root, R.id.login_label)
    val phoneContainer: View = ViewCompat.requireViewById(root, R.id.phone_container)
    val phoneLabel: TextView = ViewCompat.requireViewById(root, R.id.phone_label)
    val countrySpinner: Spinner = ViewCompat.requireViewById(root, R.id.country_spinner)
    val phoneInput: EditText = ViewCompat.requireViewById(root, R.id.phone_input)
    val emailContainer: View = ViewCompat.requireViewById(root, R.id.email_container)
    val emailInput: EditText = ViewCompat.requireViewById(root, R.id.email_input)
    val passwordContainer: TextView = ViewCompat.requireViewById(root, R.id.password_label)
    val passwordHint: EditText = ViewCompat.requireViewById(root, R.id.password_input)
    val toggleIcon: ImageView = ViewCompat.requireViewById(root, R.id.toggle_icon)
    val clearIcon: ImageView = ViewCompat.requireViewById(root, R.id.clear_icon)
    val warningText: TextView = ViewCompat.requireViewById(root, R.id.warning_text)
    val infoText: TextView = ViewCompat.requireViewById(root, R.id.info_text)
    val verificationError: TextView = ViewCompat.requireViewById(root, R.id.verification_error)
    val signInButton: MaterialButton = ViewCompat.requireViewById(root, R.id.sign_in_button)
    val continueButton: MaterialButton = ViewCompat.requireViewById(root, R.id.continue_button)
    val forgotPassword: TextView = ViewCompat.requireViewById(root, R.id.forgot_password)
    val orLabel: TextView = ViewCompat.requireViewById(root, R.id.or_label)
    val guestButton: MaterialButton = ViewCompat.requireViewById(root, R.id.guest_button)
    /**
     * Typed as a plain View, so only View methods such as click listeners or visibility are
     * available on it without a cast.
     */
    val googleButton: View = ViewCompat.requireViewById(root, R.id.google_button)
    val googleLabel: TextView = ViewCompat.requireViewById(root, R.id.google_label)
    /**
     * Looks up its five views against the same root, so the language group must sit inside this
     * form's layout.
     */
    val languageButtons = LanguageButtons(root)

    /** The password field, as the form's click listener reads it. */
    val passwordField: EditText get() = passwordHint
    /** The phone number field, as the form's click listener reads it. */
    val phoneField: EditText get() = phoneInput
    /** The email field, as the form's click listener reads it. */
    val usernameField: EditText get() = emailInput

    /** The language choice under the form. */
    class LanguageButtons(root: View) {
        val container: ConstraintLayout = ViewCompat.requireViewById(root, R.id.language_container)
        val languageGroup: SegmentedButtonGroup = ViewCompat.requireViewById(root, R.id.language_group)
        val arabicButton: SegmentedButton = ViewCompat.requireViewById(root, R.id.arabic_button)
        val englishButton: SegmentedButton = ViewCompat.requireViewById(root, R.id.english_button)
        val frenchButton: SegmentedButton = ViewCompat.requireViewById(root, R.id.french_button)
    }

    companion object {
        /**
         * Wraps the given root without checking its type. Any view works as long as it contains
         * every id above; otherwise the constructor throws.
         */
        @JvmStatic
        fun bind(root: View): AuthFormBinding = AuthFormBinding(root)
    }
}
