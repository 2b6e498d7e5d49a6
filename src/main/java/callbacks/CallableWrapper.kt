package callbacks

import android.content.Intent
import android.provider.MediaStore
import com.github.dhaval2404.imagepicker.ImagePickerActivity
import com.ixravel.feedback.FeedbackActivity

/**
 * Starts the picker of the image source that the user chose, for its owner (kind 18: the feedback
 * form, whose result listeners attach the picked image).
 */
class CallableWrapper(@JvmField val owner: Any, @JvmField val kind: Int) {
    fun pick(fromCamera: Boolean) {
        val activity = owner as FeedbackActivity
        if (fromCamera) {
            activity.takePhotoLauncher.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE))
        } else {
            activity.pickImageLauncher.launch(
                Intent(activity, ImagePickerActivity::class.java)
                    .putExtra("extra.mime_types", arrayOf("image/png", "image/jpg", "image/jpeg"))
            )
        }
    }
}
