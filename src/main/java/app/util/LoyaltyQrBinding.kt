package app.util

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.button.MaterialButton

/**
 * The views of the loyalty QR screen that it fills: the header, the QR image, the points, the code
 * and the expiry texts.
 */
class LoyaltyQrBinding {
    /** The screen's toolbar: its close button and title. */
    class Header(@JvmField val closeButton: MaterialButton, @JvmField val titleText: TextView)

    lateinit var generateNewCodeText: TextView
    lateinit var codeLayout: LinearLayout
    lateinit var qrImage: ImageView
    lateinit var header: Header
    lateinit var claimInStoreText: TextView
    lateinit var scanHintText: TextView
    lateinit var claimDiscountText: TextView
    lateinit var orderHintText: TextView
    lateinit var expireText: TextView
    lateinit var expireTimeText: TextView
    lateinit var pointsText: TextView
}
