/*
 * Handles clicks inside EditCarDialog, with the action picked by kind. Kind 0 shows a
 * CarColorOptions list filled from colorOptions, and kind 1 shows a CarColorPicker filled from
 * carMakers. Each shown fragment is stored on the dialog and gets CarDialogCallbacks carrying this
 * listener and the same kind. Any other kind closes the editor fragment's editCarDialog.
 */
package app.elvetro.dialogs

import android.view.View
import com.ixravel.elvetro.dialog.CarDialogCallbacks
import com.ixravel.elvetro.dialog.EditCarDialog

class EditCarDialogClickListener(val dialog: EditCarDialog, val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val makerSelect = CarColorOptions()

                val itemsToChoose = dialog.colorOptions

                val makerCallbacks = CarDialogCallbacks(this, 0)

                makerSelect.colors = itemsToChoose
                makerSelect.callbacks = makerCallbacks

                // The edit dialog keeps the shown list in helper, while kind 1 stores its picker
                // in colorPicker instead.
                dialog.helper = makerSelect
                makerSelect.setCancelable(true)

                // The child fragment manager ties the list to the edit dialog's lifecycle. The tag
                // is the Class string, e.g. "class app.elvetro.dialogs.CarColorOptions".
                makerSelect.show(dialog.childFragmentManager, CarColorOptions::class.java.toString())
            }

            1 -> {

                val colorsPicker = CarColorPicker()


                val itemsToPick = dialog.carMakers

                val colorCallbacks = CarDialogCallbacks(this, 1)

                colorsPicker.makers = itemsToPick
                colorsPicker.callbacks = colorCallbacks

                dialog.colorPicker = colorsPicker
                colorsPicker.setCancelable(true)

                colorsPicker.show(dialog.childFragmentManager, CarColorPicker::class.java.toString())
            }

            else -> dialog.editor.fragment.editCarDialog!!.dismiss()
        }
    }
}
