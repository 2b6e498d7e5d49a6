/*
 * Runs one cart UI action on the main activity, chosen by the constructor mode. Mode 0 only hides
 * the toast overlay. Any other mode vibrates, closes open dialogs, shows a translated "added to
 * cart" toast and refreshes the cart badge.
 */
package app.main

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.widget.Toast
import app.cart.AppPrefs
import com.ixravel.main.MainActivity

class CartToastRunnable(private val activity: MainActivity, private val mode: Int) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                activity.binding.toastLayout.visibility = View.GONE
            }

            else -> {
                // Any non-zero mode, for example 1 or -1, lands here. The vibration is a single
                // 500 ms pulse at the device's default strength.
                val vibrator = activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                vibrator.vibrate(
                    VibrationEffect.createOneShot(
                        500,
                        VibrationEffect.DEFAULT_AMPLITUDE
                    )
                )

                activity.dismissDialogs()

                Toast.makeText(
                    activity,
                    AppPrefs.getInstance().translateOrDefault(
                        "item_added_to_cart",
                        "Item added to cart"
                    ),
                    Toast.LENGTH_SHORT
                ).show()

                activity.updateCartBadge()
            }
        }
    }
}
