/*
 * Dispatches taps on the feedback screen by the mode fixed at construction: 0 calls onBackPressed,
 * 1 drops the attached image, 2 opens an image-source dialog, and any other value runs submit.
 * Submit reads and trims the four fields and validates each one independently, so every failing
 * field shows its error in the same tap. Only when all four pass does it build text/plain
 * multipart parts and enqueue one of two FeedbackApi calls, chosen by whether an image is
 * attached. The activity's tempImageFile, imagePicker and binding are the shared state read and
 * written here.
 */
package feedback.listeners

import android.view.View
import androidx.core.view.isVisible
import app.api.FeedbackApi
import callbacks.CallableWrapper
import com.ixravel.feedback.FeedbackActivity
import config.ApiConfig
import app.cart4.MenuItemRepository
import app.cart4.MultiTask
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import app.cart.AppPrefs
import feedback.FeedbackPresenter
import app.analytics.util.NumberFormatter

/**
 * mode selects the branch in onClick; every value other than 0, 1 and 2 falls into the submit
 * path.
 */
class FeedbackClickListener(
    private val activity: FeedbackActivity,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // back
                activity.onBackPressed()
            }
            1 -> {
                // remove attached image
                activity.tempImageFile = null
                // Clearing the file is not enough on its own: the preview layout is hidden and the
                // attach layout shown so the screen matches the null tempImageFile, which submit
                // later reads to pick the call without a file.
                activity.binding.attachedImageLayout.isVisible = false
                activity.binding.attachImageLayout.isVisible = true
            }
            2 -> {
                // choose image source
                val activity     = activity
                val pickCallable = CallableWrapper(activity, 18)
                val dialog       = ImageSourceDialog()
                dialog.callback = pickCallable
                // The dialog is stored on activity.imagePicker before it is shown because
                // ImageSourceClickListener dismisses it through that field, and it reads the
                // activity back from this callback's owner.
                activity.imagePicker = dialog
                dialog.isCancelable  = true
                activity.imagePicker?.show(
                    activity.supportFragmentManager,
                    ImageSourceDialog::class.java.toString()
                )
            }
            else -> {
                // submit

                // gets
                activity.showLoadingDialog()
                val presenter = activity.feedbackPresenter
                // trim { it <= ' ' } strips leading and trailing spaces and control characters, so
                // input made only of whitespace becomes empty and fails the required checks below.
                val name = activity.binding.nameInput.text.toString().trim { it <= ' ' }
                val email = activity.binding.emailInput.text.toString().trim { it <= ' ' }
                // Plus signs are removed before cleanAndFormatPhone, so "+1 555" reaches it as "1
                // 555"; the formatted result is what is both validated and sent.
                val phone = NumberFormatter.cleanAndFormatPhone(activity.binding.phoneInput.text.toString().trim { it <= ' ' }.replace("+",""))
                val message = activity.binding.commentInput.text.toString().trim { it <= ' ' }
                // Read once here; a null value selects the request without an image part.
                val imageFile = activity.tempImageFile
                // The cast lets the code reach the per-field error setters; it throws
                // ClassCastException if the presenter's view is not a FeedbackActivity.
                val view = presenter.view as FeedbackActivity

                //Validations

                var isOk = true
                // name validation
                when {
                    name.isEmpty() -> {
                        view.setNameError(AppPrefs.getInstance().translate("full_name_required"))
                        isOk = false
                    }
                    NumberFormatter.isValidName(name) -> {
                        view.setNameError("")
                    }
                    else -> {
                        view.setNameError(AppPrefs.getInstance().translateOrDefault("name_validation", "Name fields should not accept numbers and special character."))
                        isOk = false
                    }
                }

                //email validation
                when {
                    email.isEmpty() -> {
                        view.setEmailError(AppPrefs.getInstance().translate("email_address_required"))
                        isOk = false
                    }
                    NumberFormatter.isValidEmail(email) -> {
                        view.setEmailError("")
                    }
                    else -> {
                        view.setEmailError(AppPrefs.getInstance().translate("email_address_invalid"))
                        isOk = false
                    }
                }

                //Phone validation
                when {
                    phone.isEmpty() -> {
                        view.showMessage(AppPrefs.getInstance().translate("phone_number_required"))
                        isOk = false
                    }
                    NumberFormatter.isValidPhone(phone) -> {
                        view.showMessage("")
                    }
                    else -> {
                        view.showMessage(AppPrefs.getInstance().translate("phone_number_invalid"))
                        isOk = false
                    }
                }

                //Comment validation
                when {
                    // The comment is only checked for emptiness; no length or content rule is
                    // applied here.
                    message.isEmpty() -> {
                        view.setCommentError(AppPrefs.getInstance().translate("comment_required"))
                        isOk = false
                    }
                    else -> {
                        view.setCommentError("")
                    }
                }

                if (isOk) {
                    val companyName = AppPrefs.getInstance().concept.label
                    // Every submission carries the concept label followed by ": Customer
                    // Feedback", so a label "Cafe" gives "Cafe: Customer Feedback".
                    val companyWithSuffix = "$companyName: Customer Feedback"

                    // sharedInstance must already be set; the !! throws NullPointerException
                    // otherwise.
                    val service: FeedbackApi = MultiTask.sharedInstance!!.createService(FeedbackApi::class.java) as FeedbackApi
                    // payload bundles the presenter with the same values being sent and is handed
                    // to the FeedbackPresenter callback when the call is enqueued.
                    val payload = MenuItemRepository(presenter, name, email, phone, companyWithSuffix, message)

                    val nameReq: RequestBody = RequestBody.create("text/plain".toMediaTypeOrNull(), name)
                    val emailReq: RequestBody = RequestBody.create("text/plain".toMediaTypeOrNull(), email)
                    val phoneReq: RequestBody = RequestBody.create("text/plain".toMediaTypeOrNull(), phone)
                    val companyReq: RequestBody = RequestBody.create("text/plain".toMediaTypeOrNull(), companyWithSuffix)
                    val messageReq: RequestBody = RequestBody.create("text/plain".toMediaTypeOrNull(), message)

                    val call = if (imageFile != null) {
                        val imageRequestBody: RequestBody = RequestBody.create("image/*".toMediaTypeOrNull(), imageFile)
                        // The file part uses the form field name "image" and keeps the file's own
                        // name.
                        val filePart = MultipartBody.Part.createFormData("image", imageFile.name, imageRequestBody)
                        service.submitFeedbackWithFile(
                            ApiConfig.instance.headers(),
                            nameReq,
                            emailReq,
                            phoneReq,
                            companyReq,
                            messageReq,
                            filePart
                        )
                    } else {
                        service.submitFeedback(
                            ApiConfig.instance.headers(),
                            nameReq,
                            emailReq,
                            phoneReq,
                            companyReq,
                            messageReq
                        )
                    }

                    // enqueue runs the request asynchronously; its result goes to the
                    // FeedbackPresenter built from payload, not back to this method.
                    call.enqueue(FeedbackPresenter(payload, 10))
                }
            }
        }
    }
}
