/*
 * Builds the feedback form's image-source list dialog with labels from the concept's translations
 * and hands the choice to the owner's callback.
 */
package feedback.listeners

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import app.cart.AppPrefs

/** Offers the camera and the gallery as an image's source, and a cancel button. */
class ImageSourceDialog : ImagePicker() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val prefs = AppPrefs.getInstance()
        val sources = arrayOf(
            prefs.translateOrDefault("camera", "Camera"),
            prefs.translateOrDefault("gallery", "Gallery")
        )
        return AlertDialog.Builder(requireContext())
            .setItems(sources) { _, which ->
                dismiss()
                // Position 0 is the camera, so pick gets true for it and false for the gallery;
                // with no callback the dialog only closes.
                callback?.pick(which == 0)
            }
            .setNegativeButton(prefs.translateOrDefault("cancel", "Cancel")) { _, _ -> dismiss() }
            .create()
    }
}
