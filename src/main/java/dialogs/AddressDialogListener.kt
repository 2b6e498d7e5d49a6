package dialogs

import android.app.Dialog
import com.ixravel.places.PlacesActivity
import listeners.SaveListener

/**
 * The add-address dialog's save on the places screen (kind 27): the dialog closes and the picked
 * place is saved with the phone number, label and note that were typed.
 */
class AddressDialogListener(private val host: Any, private val kind: Int) : SaveListener {
    override fun onSave(dialog: Dialog, phoneNumber: String?, label: String?, note: String?) {
        dialog.dismiss()
        val activity = host as PlacesActivity
        activity.showLoadingDialog()
        activity.presenter.saveAddress(phoneNumber, label, note)
    }
}
