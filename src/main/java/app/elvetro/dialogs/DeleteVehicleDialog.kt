/*
 * Shows a confirmation dialog before a vehicle is deleted. Its view takes translated title,
 * message and button texts, with English fallbacks. The two buttons hand their clicks to
 * VehicleDialogClickListener: kind 0 runs the delete and kind 1 only closes the dialog. Cancelling
 * or dismissing this dialog also dismisses the editor fragment's selectionDialog. parentHolder
 * must be set before the dialog is shown, because all of these paths read it.
 */
package app.elvetro.dialogs

import com.ixravel.R
import android.content.DialogInterface
import android.graphics.Color.TRANSPARENT
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.cart.AppPrefs
import app.util.ViewUtils
import elvetro.ElvetroCarEditor
import java.util.Locale

open class DeleteVehicleDialog : DialogFragment() {
    /**
     * Read by onCancel, onDismiss and both click listeners, so reading it before it is assigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var parentHolder : ElvetroCarEditor

    final override fun onCancel(dialog: DialogInterface) {
        // The !! throws if the editor fragment has no selectionDialog when the user cancels.
        parentHolder.fragment.selectionDialog!!.dismiss()
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, b: Bundle?): View? {
        val d = dialog
        // Removes the title bar. This runs in onCreateView, before the returned view becomes the
        // dialog's content.
        d!!.requestWindowFeature(Window.FEATURE_NO_TITLE)

        val rootView = inflater.inflate(R.layout.delete_vehicle_dialog, container, false)

        val yesButton = rootView.requireViewById<TextView>(R.id.ActionApply)
        val noButton = rootView.requireViewById<TextView>(R.id.ActionCancel)
        // Despite its name, this view shows the body message set below and takes no click
        // listener.
        val cleanButton = rootView.requireViewById<TextView>(R.id.deleteMessage)
        val deleteWarning = rootView.requireViewById<TextView>(R.id.deleteWarning)

        val message = AppPrefs.getInstance()
            .translateOrDefault(
                "delete_vehicle_message",
                "Are you sure you want to delete this vehicle? We won’t be able to undo this action."
            )

        cleanButton.text = message

        val title = AppPrefs.getInstance().translateOrDefault("delete_this_vehicle", "Delete this vehicle?")

        deleteWarning.text = title

        val deletet = AppPrefs.getInstance().translateOrDefault("delete", "DELETE")
        val cancelt = AppPrefs.getInstance().translateOrDefault("cancel", "CANCEL")

        // Uppercases with the device locale, so a translation such as "Delete" is shown as
        // "DELETE".
        yesButton.text = deletet.uppercase(Locale.getDefault())
        noButton.text = cancelt.uppercase(Locale.getDefault())

        // Both listeners hold this dialog so they can reach parentHolder when clicked.
        yesButton.setOnClickListener(VehicleDialogClickListener(this, 0))
        noButton.setOnClickListener(VehicleDialogClickListener(this, 1))
        return rootView
    }

    final override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        parentHolder.fragment.selectionDialog!!.dismiss()
    }

    final override fun onStart() {
        super.onStart()
        val d = dialog
        if (d != null) {
            // Makes the window fill the screen width and wrap its content height, with a
            // transparent background.
            ViewUtils.getDialogWindow(d, MATCH_PARENT, WRAP_CONTENT).setBackgroundDrawable(ColorDrawable(TRANSPARENT))

            // Pans the window instead of resizing it when the soft keyboard opens.
            d.getWindow()!!.setSoftInputMode(SOFT_INPUT_ADJUST_PAN)

            val value = TypedValue()
            ViewUtils.getStatusBarWindow(d, 0x80000000.toInt()).setStatusBarColor(value.data)
        }
    }
}
