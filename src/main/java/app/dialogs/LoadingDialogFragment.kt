/*
 * Builds the dialog's view in code: a centred vertical column of picture, store name, pickup time,
 * optional coordinates and a confirm button. Every field is read only once, in onCreateView, so
 * each must be set before the dialog is shown, and later changes don't reach the views. The
 * confirm button only calls listener and does not dismiss the dialog itself.
 */
package app.dialogs

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.cart.AppPrefs
import com.bumptech.glide.Glide
import com.google.android.gms.maps.model.LatLng
import com.ixravel.solosdk.api.models.objects.OrderType

/**
 * The store that a pickup order goes to, shown before checkout: its picture, name, pickup time and
 * place, with a confirm button that hands on to listener.
 */
class LoadingDialogFragment : DialogFragment() {
    var listener: View.OnClickListener? = null
    var orderType: OrderType? = null
    var location: LatLng? = null
    var pickupTime: Int = 0
    var storeName: String? = null
    var image: String? = null
    var hasOrderDetails: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val prefs = AppPrefs.getInstance()
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        layout.gravity = Gravity.CENTER_HORIZONTAL
        // The padding and the picture size below are raw pixels, so they look smaller on denser
        // screens.
        layout.setPadding(48, 48, 48, 48)
        val picture = ImageView(context)
        layout.addView(picture, LinearLayout.LayoutParams(240, 240))
        // With no image URL the picture stays empty but keeps its 240-pixel square.
        if (!image.isNullOrEmpty()) Glide.with(this).load(image).into(picture)
        val name = TextView(context)
        name.text = storeName
        layout.addView(name)
        val time = TextView(context)
        // A pickupTime of 15 reads as the pickup_time text, then ": 15 ", then the minutes text.
        time.text = prefs.translateOrDefault("pickup_time", "Pickup time") + ": " + pickupTime + " " +
            prefs.translateOrDefault("minutes", "min")
        layout.addView(time)
        location?.let {
            val place = TextView(context)
            // Locale.ENGLISH keeps a dot as the decimal separator; a position at 40.7128, -74.006
            // shows as "40.71280, -74.00600".
            place.text = String.format(java.util.Locale.ENGLISH, "%.5f, %.5f", it.latitude, it.longitude)
            layout.addView(place)
        }
        val confirm = Button(context)
        confirm.text = prefs.translateOrDefault("confirm", "CONFIRM")
        confirm.setOnClickListener(listener)
        layout.addView(confirm)
        return layout
    }
}
