/*
 * The activity runs a feedback form. onCreate resolves each view of the inflated layout by hand
 * into a FeedbackBinding and creates the presenter. Each onResume then calls setupViews and
 * setupTranslations, which fill in the header, the contact fields and the translated texts and
 * attach click, editor and text listeners. The fieldsInitialized flag makes the name and email
 * prefill and the text watchers happen only once. Picked or captured images come back through the
 * two result launchers to handleImageUri, which saves a compressed JPEG copy in the cache and
 * shows the image in the preview card.
 */
package com.ixravel.feedback

import com.ixravel.R
import app.cart.AppPrefs
import app.cart.CountryUtils
import app.cart.UserSession
import app.base.PresenterView
import app.analytics.util.NumberFormatter
import localization.ViewUtils
import androidx.viewbinding.ViewBindings
import feedback.FeedbackPresenter
import bindings.FeedbackBinding
import feedback.listeners.ImagePickResultListener
import feedback.listeners.KeyboardVisibilityListener
import feedback.listeners.FeedbackClickListener
import feedback.listeners.FeedbackTextWatcher
import feedback.listeners.ImagePicker
import app.cart4.IncludedHeaderBinding
import app.menu.item.EditorActionListener

import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Z_2

import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.ixravel.base.BaseActivity

import java.io.File
import java.io.FileOutputStream
import java.util.HashMap
import java.util.Locale
import java.util.Random

class FeedbackActivity : BaseActivity(), PresenterView {
    /** BaseActivity's, over PresenterView's default. */
    override fun setCartExpiry() = super<BaseActivity>.setCartExpiry()

    lateinit var binding: FeedbackBinding
    /**
     * Both launchers are registered as property initializers, so registration happens while the
     * activity is being constructed, before it starts, as registerForActivityResult requires. The
     * two differ only in the second argument passed to ImagePickResultListener.
     */
    val pickImageLauncher = registerForActivityResult(Z_2(3), ImagePickResultListener(this, 0))
    val takePhotoLauncher = registerForActivityResult(Z_2(3), ImagePickResultListener(this, 1))
    lateinit var backButton: MaterialButton
    lateinit var titleView: TextView
    lateinit var imagePicker: ImagePicker
    lateinit var feedbackPresenter: FeedbackPresenter
    /**
     * Stays null until handleImageUri runs, and each later image replaces the reference with a new
     * cache file.
     */
    var tempImageFile: File? = null // Store the temp file reference
    /**
     * setupViews only reads this value: while it is non-empty, the non-special branch leaves the
     * phone field as it is instead of prefilling it from the profile.
     */
    var phoneText: String = ""
    /**
     * Set to true at the end of the first setupViews call. Later onResume calls then keep the
     * user's name and email edits, and TextWatchers are not added twice, since
     * addTextChangedListener adds a watcher rather than replacing one.
     */
    private var fieldsInitialized = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated with no parent and attachToRoot false. The root is later cast to
        // LinearLayout, so the layout root must be a LinearLayout or onCreate throws
        // ClassCastException.
        val view = layoutInflater.inflate(R.layout.feedback, null, false)

        // Resolves a required child of the inflated layout or fails with the missing view's resource name
        fun <T : View> requireChild(id: Int): T {
            // T is erased, so this cast checks nothing here. A wrong view type only fails where
            // the caller uses the result as its concrete type.
            @Suppress("UNCHECKED_CAST")
            val child = ViewBindings.findChildViewById<View>(view, id) as T?
            return child ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }

        val addImageText = requireChild<TextView>(R.id.feedback_add_image_text)
        val commentInput = requireChild<EditText>(R.id.feedback_comment_input)
        // The result is discarded; the call only checks that the card exists, so a layout without
        // it fails in onCreate.
        requireChild<CardView>(R.id.feedback_comment_card)
        val commentHint = requireChild<TextView>(R.id.feedback_comment_hint)
        val messageError = requireChild<TextView>(R.id.feedback_message_error)
        val commentLabel = requireChild<TextView>(R.id.feedback_comment_label)
        requireChild<LinearLayout>(R.id.container)
        val addImageButton = requireChild<ImageButton>(R.id.delete_button)
        val nameInput = requireChild<EditText>(R.id.feedback_name_input)
        requireChild<CardView>(R.id.feedback_name_card)
        val nameError = requireChild<TextView>(R.id.feedback_name_error)
        val fullNameLabel = requireChild<TextView>(R.id.feedback_full_name_label)
        val imagePreview = requireChild<ImageView>(R.id.image)
        val imagePlaceholder = requireChild<LinearLayout>(R.id.feedback_image_placeholder)
        val imageContainer = requireChild<CardView>(R.id.feedback_image_container)
        val contentLayout = requireChild<LinearLayout>(R.id.feedback_content_layout)
        val root = view as LinearLayout
        val messageText = requireChild<TextView>(R.id.message)
        val phoneInput = requireChild<EditText>(R.id.phone_number)
        requireChild<CardView>(R.id.phone_number_card)
        val phoneError = requireChild<TextView>(R.id.phone_number_error)
        val phoneLabel = requireChild<TextView>(R.id.phone_number_label)
        val scrollView = requireChild<ScrollView>(R.id.feedback_scroll_view)
        val sendButton = requireChild<MaterialButton>(R.id.submit)
        // The header binding is discarded. setupViews looks the header up again by id in the root.
        IncludedHeaderBinding.bind(requireChild<View>(R.id.included_header))
        val uploadButton = requireChild<MaterialButton>(R.id.feedback_upload_button)
        val emailInput = requireChild<EditText>(R.id.email)
        val emailHint = requireChild<CardView>(R.id.email_container)
        val emailError = requireChild<TextView>(R.id.feedback_email_error)
        val emailLabel = requireChild<TextView>(R.id.email_address_label)
        // The views are passed by position, so the order must match FeedbackBinding's constructor.
        // Swapping two views of the same type would still compile.
        binding = FeedbackBinding(
            root, addImageText, commentInput, commentHint, messageError,
            commentLabel, addImageButton, nameInput, nameError, fullNameLabel,
            imagePreview, imagePlaceholder, imageContainer, contentLayout, messageText,
            phoneInput, phoneError, phoneLabel, scrollView, sendButton,
            uploadButton, emailInput, emailHint, emailError, emailLabel
        )
        setContentView(root)
        // onResume reads this presenter's view back, and setPresenter may replace the presenter
        // later.
        feedbackPresenter = FeedbackPresenter(this)
        // The listener is registered on the root's ViewTreeObserver, so it runs on every global
        // layout pass for as long as the activity lives.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(
            KeyboardVisibilityListener(binding.root, this)
        )

    }


    /**
     * Runs on every onResume, so each listener set here either replaces the previous one, as
     * setOnClickListener and setOnEditorActionListener do, or is guarded by fieldsInitialized.
     */
    override fun setupViews() {
        val headerView = binding.root.findViewById<View>(R.id.included_header)!!
        backButton = headerView.findViewById<MaterialButton>(R.id.back_button)!!
        headerView.findViewById<ConstraintLayout>(R.id.number_shape)!!.visibility = View.INVISIBLE
        backButton.visibility = View.VISIBLE
        backButton.setOnClickListener(FeedbackClickListener(this, 0))
        titleView = headerView.findViewById<TextView>(R.id.header_title)!!
        // The key is compared with one fixed concept key, ignoring case. The flag chooses how the
        // phone is prefilled, whether a guest gets a generated email, and whether the email field
        // is hidden.
        val isSpecialConcept = AppPrefs.getInstance().getConceptKey().equals("CQcFAwgLDA0", ignoreCase = true)
        var phoneHint = "+966 XXXX XXXX"
        
        val allowedCountries = CountryUtils.distinctCountries(AppPrefs.getInstance().getConcept().allowedCountries)
        if (!allowedCountries.isNullOrEmpty()) {
            // Only the first distinct allowed country is used. For example, a dialCode of 971
            // gives the hint "+971 XXXX XXXX".
            phoneHint = "+" + allowedCountries.first().dialCode + " XXXX XXXX"
        }
        binding.phoneInput.hint = phoneHint
        if (UserSession.getInstance().isLoggedIn()) {
            val userInfo = UserSession.getInstance().getCustomer()
            val name = userInfo.getAttributes().getFirstName() + " " + userInfo.getAttributes().getLastName()
            if (!fieldsInitialized) {
                binding.nameInput.setText(name)
                binding.emailInput.setText(userInfo.getAttributes().getEmail())
            }
            if (isSpecialConcept) {
                // substring(1) drops the first character of the stored mobile number before the
                // concept dialing code is prefixed. For example, "966" and "0501234567" become
                // "966501234567" before formatting. This branch overwrites the field on every
                // resume.
                binding.phoneInput.setText(NumberFormatter.formatPhoneNumber(AppPrefs.getInstance().getConcept().dialingCode + userInfo.getAttributes().getMobile().substring(1)))
            } else {
                val formattedNumber = NumberFormatter.formatPhoneNumber(userInfo.getAttributes().getMobile())
                // The field is filled only when phoneText is empty and the formatted number passes
                // validation; otherwise the field keeps its current text.
                if (phoneText.isEmpty() && NumberFormatter.isValidPhoneNumber(formattedNumber)) {
                    binding.phoneInput.setText(formattedNumber)
                }
            }
        }else{
            // A guest on the special concept gets a new generated email on every resume. The email
            // field and its label are hidden just below.
            if (isSpecialConcept) {
                val random = Random()
                // nextInt(1000) gives 0 to 999, and %02d pads only to two digits, so 7 becomes
                // "07" while 123 stays "123". Locale.ENGLISH keeps the formatted digits in ASCII.
                val randomSuffix = String.format(Locale.ENGLISH, "%02d", random.nextInt(1000))
                // The address joins "dev", the current epoch milliseconds, two random letters from
                // the 52-letter alphabet and the padded suffix.
                val devEmail = "dev" + System.currentTimeMillis() + 
                    "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz"[random.nextInt(52)] + 
                    "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz"[random.nextInt(52)] + 
                    NumberFormatter.normalizeDigits(randomSuffix) + 
                    "@shop.example"
                binding.emailInput.setText(devEmail)
            }
        }
        binding.emailLabel.visibility = if (isSpecialConcept) View.GONE else View.VISIBLE
        binding.emailHint.visibility = if (isSpecialConcept) View.GONE else View.VISIBLE
        // A new watcher is created on each call, but it is attached only on the first call.
        val phoneFilter = FeedbackTextWatcher(this, 1)
        binding.commentInput.setOnEditorActionListener(EditorActionListener(this, 5))
        if (!fieldsInitialized) {
            binding.phoneInput.addTextChangedListener(phoneFilter)
            binding.commentInput.addTextChangedListener(FeedbackTextWatcher(this, 0))
            fieldsInitialized = true
        }
        binding.addImageButton.setOnClickListener(FeedbackClickListener(this, 1))
        binding.uploadButton.setOnClickListener(FeedbackClickListener(this, 2))
        binding.sendButton.setOnClickListener(FeedbackClickListener(this, 3))
    }

    /**
     * backButton and titleView are lateinit fields assigned in setupViews, so this method must run
     * after it, as onResume ensures.
     */
    override fun setupTranslations() {
        ViewUtils.translateButton("back", "Back", backButton)
        ViewUtils.translateText(titleView, "feedback")
        ViewUtils.translateTextWithDefault(
            "feedback_message",
            "We value your opinion, so please tell us about your experience with our app or about your meal.",
            binding.messageText
        )
        ViewUtils.translateTextWithDefault("add_an_image_caps", "ADD AN IMAGE", binding.addImageText)
        ViewUtils.translateButton("upload_image_caps", "UPLOAD IMAGE", binding.uploadButton)
        ViewUtils.translateText(binding.fullNameLabel, "full_name")
        ViewUtils.translateText(binding.emailLabel, "email_address")
        ViewUtils.translateText(binding.phoneLabel, "phone_number")
        ViewUtils.translateText(binding.commentLabel, "your_comment")
        binding.commentInput.hint = AppPrefs.getInstance().translateOrDefault("tell_us_about_your_experience_here", "Tell us about your experience here")
        ViewUtils.translateButton("send_feedback_caps", "SEND FEEDBACK", binding.sendButton)
    }

    override fun setupFonts() {
        throw NullPointerException()
    }

    /**
     * setupViews must come before setupTranslations because it assigns the header views that the
     * translations use. The cast throws if the presenter's view is not a FeedbackActivity.
     */
    override fun onResume() {
        super.onResume()
        val view = feedbackPresenter.view as FeedbackActivity
        view.setupViews()
        view.setupTranslations()
    }

    /**
     * A null argument or a presenter of any other type throws at the cast.
     */
    override fun setPresenter(presenter: Any?) {
        feedbackPresenter = presenter as FeedbackPresenter
    }

    /**
     * eventName, error and loadingTime are ignored. Every call logs "LeaveReview" with only the
     * given params.
     */
    override fun logEvent(eventName: String?, params: HashMap<String, String>?, error: String?, loadingTime: Double) {
        logEventAttributesMetric("LeaveReview", params, "", 0.0)
    }

    /**
     * An empty string hides the error. Any other text shows it and calls dismissDialogs. A null
     * argument throws at the !! check. The three methods below follow the same pattern.
     */
    fun showNameError(error: String?) {
        if (error!!.isEmpty()) {
            binding.nameError.visibility = View.GONE
        } else {
            binding.nameError.text = error
            binding.nameError.visibility = View.VISIBLE
            dismissDialogs()
        }
    }

    fun showPhoneError(error: String?) {
        if (error!!.isEmpty()) {
            binding.phoneError.visibility = View.GONE
        } else {
            binding.phoneError.text = error
            binding.phoneError.visibility = View.VISIBLE
            dismissDialogs()
        }
    }

    fun showEmailError(error: String?) {
        if (error!!.isEmpty()) {
            binding.emailError.visibility = View.GONE
        } else {
            binding.emailError.text = error
            binding.emailError.visibility = View.VISIBLE
            dismissDialogs()
        }
    }

    /**
     * This method drives the comment field's error view, messageError.
     */
    fun showMessage(error: String?) {
        if (error!!.isEmpty()) {
            binding.messageError.visibility = View.GONE
        } else {
            binding.messageError.text = error
            binding.messageError.visibility = View.VISIBLE
            dismissDialogs()
        }
    }

    /**
     * These setters only delegate. The comment error goes to showMessage, which uses messageError.
     */
    fun setNameError(error: String?) = showNameError(error)

    fun setEmailError(error: String?) = showEmailError(error)

    fun setCommentError(error: String?) = showMessage(error)

    /**
     * ImageDecoder needs API 28 or later. The full bitmap is decoded, re-encoded as a JPEG at
     * quality 30 into a new IMG_*.jpg file in cacheDir, and then the preview is loaded from the
     * original uri.
     */
    fun handleImageUri(imageUri: Uri) {
        val bitmap = ImageDecoder.decodeBitmap(
            ImageDecoder.createSource(
                contentResolver,
                imageUri
            )
        )
        // Create temp file
        tempImageFile = File.createTempFile(
            "IMG_",
            ".jpg",
            cacheDir
        )
        // Compress and save bitmap
        FileOutputStream(tempImageFile).use { out ->
            bitmap.compress(
                Bitmap.CompressFormat.JPEG,
                30,
                out
            )
        }
        // Recycling comes after use has finished compressing and closed the stream. The preview
        // below loads from imageUri rather than from this bitmap.
        bitmap.recycle() // Clear original bitmap from memory
        // Load the picked image into the preview
        Glide.with(this)
            .asDrawable()
            .load(imageUri)
            .into(binding.imagePreview)

        // Update UI
        binding.imageContainer.visibility = View.VISIBLE
        // Showing the image card and hiding the placeholder switches the image area from its empty
        // state to the preview.
        binding.imagePlaceholder.visibility = View.GONE
    }
}
