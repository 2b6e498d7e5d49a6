/*
 * Copies the chronometer's displayed text into the order screen's timer label on each tick; both
 * modes do the same.
 */
package app.menu.actions

import android.widget.Chronometer
import com.ixravel.history.views.OrderFragment

class ChronometerTickListener(
    private val fragment: OrderFragment,
    private val mode: Int
) : Chronometer.OnChronometerTickListener {

    override fun onChronometerTick(chronometer: Chronometer?) {
        when (mode) {
            0 -> {
                // A null chronometer writes the text "null".
                fragment.binding.timerText.text = chronometer?.text.toString()
            }
            else -> {
                fragment.binding.timerText.text = chronometer?.text.toString()
            }
        }
    }
}
