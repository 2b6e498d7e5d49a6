package bindings

import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton

/** The views of the feedback screen (R.layout.feedback), in the order the screen looks them up. */
class FeedbackBinding(
    @JvmField val root: LinearLayout,
    @JvmField val addImageText: TextView,
    @JvmField val commentInput: EditText,
    @JvmField val commentHint: TextView,
    @JvmField val messageError: TextView,
    @JvmField val commentLabel: TextView,
    @JvmField val addImageButton: ImageButton,
    @JvmField val nameInput: EditText,
    @JvmField val nameError: TextView,
    @JvmField val fullNameLabel: TextView,
    @JvmField val imagePreview: ImageView,
    @JvmField val imagePlaceholder: LinearLayout,
    @JvmField val imageContainer: CardView,
    @JvmField val contentLayout: LinearLayout,
    @JvmField val messageText: TextView,
    @JvmField val phoneInput: EditText,
    @JvmField val phoneError: TextView,
    @JvmField val phoneLabel: TextView,
    @JvmField val scrollView: ScrollView,
    @JvmField val sendButton: MaterialButton,
    @JvmField val uploadButton: MaterialButton,
    @JvmField val emailInput: EditText,
    @JvmField val emailHint: CardView,
    @JvmField val emailError: TextView,
    @JvmField val emailLabel: TextView,
) : ViewBinding {
    /** The picked image's preview, shown once an image is attached. */
    val attachedImageLayout: View get() = imageContainer

    /** The prompt to attach an image, shown while none is. */
    val attachImageLayout: View get() = imagePlaceholder

    /** The comment's length counter under the comment field. */
    val commentCounter: TextView get() = commentHint

    /** The room kept under the form while the keyboard is up, so the comment field can scroll above it. */
    val keyboardSpacer: View get() = root.findViewById<View>(com.ixravel.R.id.feedback_keyboard_spacer)!!

    /** The form's last view, which the screen scrolls into sight above the keyboard. */
    val bottomView: View get() = keyboardSpacer

    override fun getRoot(): View = root
}
