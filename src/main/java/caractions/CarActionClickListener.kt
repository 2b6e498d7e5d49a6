/*
 * Opens the edit or delete dialog for one car of the customer's car list. Both paths wrap the
 * adapter's fragment, the car and its row index in an ElvetroCarEditor and give it to the new
 * dialog. Each path keeps its dialog on the fragment and shows it as cancelable on the fragment's
 * child fragment manager, tagged with the dialog's class name. Only a kind of 0 edits; every other
 * kind deletes.
 */
package caractions

import app.elvetro.dialogs.DeleteVehicleDialog
import com.ixravel.elvetro.adapter.CustomerCarAdapter
import com.ixravel.elvetro.dialog.EditCarDialog
import com.ixravel.solosdk.api.models.objects.elvetro.CarColor
import com.ixravel.solosdk.api.models.objects.elvetro.CustomerCar
import com.ixravel.solosdk.api.models.objects.elvetro.CustomerCarAttributes
import elvetro.ElvetroCarEditor
import android.view.View

/** A car row's edit (kind 0) and delete (kind 1) buttons: each opens its dialog over the car list. */
class CarActionClickListener(
    private val adapter: CustomerCarAdapter,
    private val car: CustomerCar,
    private val index: Int,
    private val kind: Int,
) : View.OnClickListener {
    /**
     * The presenter's colors are cast unchecked to List<CarColor>, so their element type is
     * checked only when an element is read as CarColor.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        val fragment = adapter.fragment
        val editor = ElvetroCarEditor(fragment, car, index)
        if (kind == 0) {
            val dialog = EditCarDialog()
            // The dialog edits a copy; the list's car changes only once the server has the edit.
            dialog.customerCar = CustomerCar().also { copy ->
                copy.id = car.id
                copy.type = car.type
                copy.attributes = CustomerCarAttributes().also {
                    it.carMakerId = car.attributes.carMakerId
                    it.carMakerName = car.attributes.carMakerName
                    it.carMakerImageUri = car.attributes.carMakerImageUri
                    it.plateNumber = car.attributes.plateNumber
                    it.color = car.attributes.color
                }
            }
            dialog.editor = editor
            // The maker and color choices are whatever the fragment's presenter holds at the
            // moment of the click.
            dialog.carMakers = fragment.presenter.makers
            dialog.colorOptions = fragment.presenter.colors as List<CarColor>
            fragment.editCarDialog = dialog
            dialog.isCancelable = true
            dialog.show(fragment.childFragmentManager, EditCarDialog::class.java.toString())
        } else {
            val dialog = DeleteVehicleDialog()
            dialog.parentHolder = editor
            fragment.selectionDialog = dialog
            dialog.isCancelable = true
            dialog.show(fragment.childFragmentManager, DeleteVehicleDialog::class.java.toString())
        }
    }
}
