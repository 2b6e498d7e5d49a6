package databinding

import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton

/**
 * The views of the guest sign-in form (layout fragment_guest). The phone number's error line
 * carries the form's warnings and the name's error line its messages.
 */
class GuestFragmentBinding(
    val root: ConstraintLayout,
    val backButton: MaterialButton,
    val fullNameInput: EditText,
    val fullNameCard: CardView,
    val fullNameLabel: TextView,
    val fullNameError: TextView,
    val googleSignInCard: CardView,
    val guestSignInButton: MaterialButton,
    val orLabel: TextView,
    val phoneNumberInput: EditText,
    val phoneNumberCard: CardView,
    val phoneNumberLabel: TextView,
    val phoneNumberError: TextView,
    val countryCodeSpinner: AppCompatSpinner,
    val googleSignInLabel: TextView,
    val titleLabel: TextView,
) {
    val warningText: TextView get() = phoneNumberError
    val messageText: TextView get() = fullNameError
}
