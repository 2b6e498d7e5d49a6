/*
 * Saves the edits from the car dialog when its apply button is tapped. It copies the plate field
 * into the dialog's CustomerCar, closes the dialog, shows loading when an activity is attached,
 * builds a JSON body from that car and enqueues an update call on CarApi. The reply goes to a
 * CustomerCarResponseHandler built with the fragment's presenter and the editor's index.
 */
package com.ixravel.elvetro.dialog

import android.view.View
import app.analytics2.ApiClient
import app.api.CarApi
import com.google.gson.JsonObject
import com.ixravel.base.BaseActivity
import com.ixravel.elvetro.ElvetroFragment
import com.ixravel.solosdk.api.models.objects.elvetro.CustomerCar
import config.ApiConfig
import elvetro.ElvetroCarEditor
import elvetro.CustomerCarResponseHandler
import ui.ViewUtils

class ApplyChangesListener(val dialog: EditCarDialog) : View.OnClickListener {

    override fun onClick(p0: View?) {
        // Text made only of spaces or control characters clears the plate to null; otherwise the
        // untrimmed text is kept, so " AB1 " is stored with its spaces.
        if (dialog.plateNumberText.text.toString().trim { it <= ' ' }.isEmpty())
            dialog.customerCar.attributes.plateNumber = null
        else
            dialog.customerCar.attributes.plateNumber = dialog.plateNumberText.text.toString()

        val editor: ElvetroCarEditor = dialog.editor
        val carToEdit: CustomerCar = dialog.customerCar
        val elvetroFragment: ElvetroFragment = editor.fragment

        //Dismiss Dialog
        elvetroFragment.editCarDialog!!.dismiss()

        // Show loading
        val activity = elvetroFragment.activity
        if (activity != null) {
            // Throws ClassCastException if the host activity is not a BaseActivity.
            val ba = (activity as BaseActivity)
            ba.showLoadingDialog()
            BaseActivity.hideKeyboard(ba)
        }

        // API Call
        val jsonRequest = JsonObject()
        jsonRequest.addProperty("color", carToEdit.attributes.color)

        // A maker id wins over a maker name; the id string is sent as a number, so "12" becomes
        // 12, and a non-numeric id throws NumberFormatException.
        if (carToEdit.attributes.carMakerId != null) {
            jsonRequest.addProperty("car-maker-id", carToEdit.attributes.carMakerId.toInt())
        } else {
            if (carToEdit.attributes.carMakerName != null) jsonRequest.addProperty(
                "car-maker-name",
                carToEdit.attributes.carMakerName
            )
        }
        if (carToEdit.attributes.plateNumber != null) jsonRequest.addProperty(
            "plate-number",
            carToEdit.attributes.plateNumber
        )


        val presenter = elvetroFragment.presenter
        // The update targets the id of editor.car, while the body is built from the dialog's
        // customerCar.
        val id = editor.car.id
        val index: Int = editor.index
        val apiClient = ApiClient.getInstance()
        val authToken = ViewUtils.getAuthToken()
        val handler = CustomerCarResponseHandler(presenter, index, 0)
        apiClient.enqueue(
            (apiClient.service as CarApi).updateCustomerCar(
                ApiConfig.instance.getRequestHeader(),
                authToken,
                id,
                jsonRequest
            ), handler
        )
    }
}
