/*
 * Handles a dialog button click by a mode fixed at construction: most modes dismiss the dialog,
 * while 5, 6 and 7 pass the dialog and the clicked button id to a static method elsewhere and do
 * not dismiss it here.
 */
package app.account

import android.content.DialogInterface
import com.ixravel.account.views.EditProfileActivity
import company.tap.gosellapi.internal.activities.GoSellPaymentActivity
import company.tap.gosellapi.internal.custom_views.OTPFullScreenDialog
import company.tap.gosellapi.open.controllers.SDKSession

/**
 * Any idx not listed, such as 9 or -1, falls to the else branch, which dismisses the dialog.
 */
class DialogClickListener(private val idx: Int) :
        DialogInterface.OnClickListener {

    override fun onClick(view: DialogInterface, id: Int) {
        when (idx) {
            0 -> {
                EditProfileActivity.DEFAULT_INDEX
                view.dismiss()
            }
            1 -> view.dismiss()
            2 -> view.dismiss()
            3 -> view.dismiss()
            4 -> view.dismiss()
            // The button id is passed through unchanged, for example
            // DialogInterface.BUTTON_POSITIVE.
            5 ->
                    GoSellPaymentActivity.m2(
                            view,
                            id,
                    )
            6 ->
                    OTPFullScreenDialog.t2(
                            view,
                            id,
                    )
            7 ->
                    SDKSession.a(
                            view,
                            id,
                    )
            8 -> view.dismiss()
            else -> {
                view.dismiss()
            }
        }
    }
}
