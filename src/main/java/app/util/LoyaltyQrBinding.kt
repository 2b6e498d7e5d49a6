package app.util

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.ixravel.R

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

    /** The loyalty code, shown in [codeLayout]. */
    val codeLabel: TextView
        get() = codeLayout.findViewById<android.view.View>(R.id.codeLabel) as TextView

    /** The expiry line with its countdown, shown while the code is valid. */
    val timerLayout: LinearLayout
        get() = expireText.parent as LinearLayout
    val progressLayout: LinearLayout
        get() = timerLayout

    /** The time left, ticking down. */
    val countdownText: TextView
        get() = expireTimeText
    val expiryText: TextView
        get() = expireText

    /** The way to a new code, shown once the code has expired. */
    val messageText: TextView
        get() = generateNewCodeText
    val helpText: TextView
        get() = generateNewCodeText
}
