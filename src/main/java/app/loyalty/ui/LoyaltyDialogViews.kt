package app.loyalty.ui

import android.view.View

/** The views of the customer's loyalty QR dialog that it fills: its close button, the QR image and the title. */
class LoyaltyDialogViews {
    @JvmField
    var button: View? = null
    @JvmField
    var image: View? = null
    @JvmField
    var title: View? = null

    /** The QR image, under the name that the drawing step sets it by. */
    val qrImage: View?
        get() = image
}
