/*
 * Handles results from image-picking activities and passes a returned URI to
 * activity.handleImageUri. Mode 0 also reports failures with a toast, using the intent's
 * extra.error text or "Unknown Error!" for the error code and "Task Cancelled" for anything else.
 * Other modes ignore every non-OK result silently.
 */
package feedback.listeners

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.ixravel.feedback.FeedbackActivity

class ImagePickResultListener(
    private val activity: FeedbackActivity,
    private val mode: Int
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when (mode) {
            0 -> {
                val data: Intent?   = result.data
                val code: Int       = result.resultCode
                when {
                    // An OK result whose intent carries no data URI does nothing and shows no
                    // toast.
                    code == Activity.RESULT_OK && data != null ->
                        data.data?.let { uri -> activity.handleImageUri(uri) }
                    // error result reported by the image picker
                    code == 64 ->
                        Toast.makeText(activity, data?.getStringExtra("extra.error") ?: "Unknown Error!", Toast.LENGTH_SHORT).show()
                    else ->
                        Toast.makeText(activity, "Task Cancelled", Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val data: Intent? = result.data
                    data?.data?.let { uri ->
                        activity.handleImageUri(uri)
                    }
                }
            }
        }
    }
}
