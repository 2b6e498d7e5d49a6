/*
 * Handles the buttons of DeleteVehicleDialog. Kind 0 closes the selection dialog and shows a
 * loading dialog when an activity is attached. It then enqueues a deleteCustomerCar request for
 * the editor's car, and CustomerCarResponseHandler handles the reply. Every other kind only closes
 * the selection dialog.
 */
package app.elvetro.dialogs

import android.view.View
import app.analytics2.ApiClient
import app.api.CarApi
import app.config.ApiConfig
import app.util.ViewUtils
import com.ixravel.base.BaseActivity
import elvetro.CustomerCarResponseHandler

class VehicleDialogClickListener(val dialog: DeleteVehicleDialog, val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val editor = dialog.parentHolder
                val presenter = editor.fragment

                presenter.selectionDialog!!.dismiss()

                // The cast assumes the host is a BaseActivity. With no activity, the loader is
                // skipped but the request is still sent.
                if (presenter.activity != null)
                    (presenter.activity as BaseActivity).showLoadingDialog()

                val carPresenter = presenter.presenter

                val carId = editor.car.id
                // This row position goes to the response handler together with the presenter.
                val adapterPosition = editor.position

                val client = ApiClient.getInstance()
                val sessionToken = ViewUtils.getSessionToken()
                val handler = CustomerCarResponseHandler(carPresenter, adapterPosition, 1)
                client.enqueue(
                    (client.api as CarApi).deleteCustomerCar(
                        ApiConfig.instance.getHeaders(), sessionToken, carId
                    ), handler
                )
            }

            else -> dialog.parentHolder.fragment.selectionDialog!!.dismiss()
        }
    }
}
