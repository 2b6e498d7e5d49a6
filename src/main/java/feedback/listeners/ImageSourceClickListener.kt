/*
 * Handles the image-source dialog's buttons by mode: 0 cancels, 1 takes the camera route, and any
 * other value opens the gallery. Every branch reaches the FeedbackActivity through
 * dialog.callback's owner and ends by dismissing activity.imagePicker. Both must already be set,
 * as FeedbackClickListener does before it shows the dialog.
 */
package feedback.listeners

import alert.AlertDialog2
import alert.AlertDialogParams
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import app.loyalty.ui.DismissDialogListener
import com.github.dhaval2404.imagepicker.R
import com.ixravel.base.BaseActivity
import com.ixravel.feedback.FeedbackActivity
import app.cart4.MultiTask
import app.cart4.SessionHandler
import dialogs.AlertDialogBuilder
import serialization.SwitchFunction
import pickers.CancelListener
import pickers.DismissListener
import pickers.SourcePickListener
import sources.ImageSource

class ImageSourceClickListener(
    private val dialog: ImageSourceDialog,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // Cancel button
                val result = dialog.callback!!
                val activity = result.owner as FeedbackActivity
                activity.imagePicker!!.dismiss()
            }
            1 -> {
                // Camera button
                val result = dialog.callback!!
                // The MultiTask is built from BaseActivity.currentActivity rather than the
                // feedback activity, and that activity is also the context for the dialog built
                // below.
                val latestActivity = BaseActivity.currentActivity
                val task = MultiTask(latestActivity)
                task.source = ImageSource.CAMERA   // default → open camera

                val activity = result.owner as FeedbackActivity
                // intentHandler receives the intent produced by task.createImagePickerIntent() in
                // the single-source path.
                val intentHandler = SwitchFunction(activity, 7)

                if (task.source === ImageSource.BOTH) {
                    // 3-button path (camera, gallery, cancel)
                    val listener = SessionHandler(9, task, intentHandler)

                    val dialogView = LayoutInflater.from(latestActivity)
                        .inflate(R.layout.dialog_choose_app, null)

                    val builder = AlertDialogBuilder(latestActivity)
                    val params  = builder.params as AlertDialogParams
                    params.title = params.context.getText(R.string.title_choose_image_provider)
                    params.view = dialogView
                    params.onCancelListener = CancelListener()

                    val cancelClick = DismissDialogListener(listener)
                    params.negativeButtonText = params.context.getText(R.string.action_cancel)
                    params.negativeButtonListener = cancelClick
                    params.onDismissListener = DismissListener()

                    val alert: AlertDialog2 = builder.create()
                    alert.show()

                    // The row listeners are attached after show; index 0 is given to the camera
                    // row and 1 to the gallery row, both sharing the same SessionHandler and
                    // alert.
                    dialogView.findViewById<View>(R.id.lytCameraPick)
                        .setOnClickListener(SourcePickListener(listener, alert, 0))
                    dialogView.findViewById<View>(R.id.lytGalleryPick)
                        .setOnClickListener(SourcePickListener(listener, alert, 1))
                } else {
                    // single-source → straight to intent
                    intentHandler.invoke(task.createImagePickerIntent())
                }

                // The source dialog is dismissed after the picker is started or the chooser is
                // shown, in either path.
                activity.imagePicker!!.dismiss()
            }
            else -> {
                // Gallery button
                val result = dialog.callback!!
                val activity = result.owner as FeedbackActivity

                val intent = Intent(Intent.ACTION_PICK).apply { type = "image/*" }
                activity.takePhotoLauncher.launch(intent)

                activity.imagePicker!!.dismiss()
            }
        }
    }
}
