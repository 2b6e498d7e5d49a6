/*
 * Counts down in one-second ticks and drives one of two screens, chosen by type. Type 0 shows
 * mm:ss on an OrderFragment, turns the timer red below three minutes and, when time runs out,
 * starts a green chronometer counting the time past zero. Any other type shows mm:ss on a
 * LoyaltyQrActivity and, when time runs out, dims the QR code and shows help text. t is untyped
 * and cast in every callback, so type and target must match. The countdown begins only when the
 * caller calls start().
 */
package app.menu.actions

import android.os.CountDownTimer
import android.os.SystemClock
import android.view.View
import android.widget.Chronometer
import androidx.core.content.ContextCompat
import app.analytics.util.NumberFormatter
import app.cart.LocaleManager
import com.ixravel.R
import com.ixravel.base.BaseActivity
import com.ixravel.history.views.OrderFragment
import com.ixravel.loyalty.LoyaltyQrActivity
import java.util.Locale
import java.util.concurrent.TimeUnit

class OrderCountdownTimer(
    private val t: Any,
    time: Long,
    private val type: Int,
) : CountDownTimer(time, 1000) {
    override fun onTick(l: Long) {
        when (type) {
            0 -> {
                val fragment = t as OrderFragment
                // l is the remaining time in milliseconds; zero or less shows 00:00.
                val text = if (l > 0) {
                    val minutes = String.format(
                        Locale.getDefault(),
                        "%d",
                        TimeUnit.MILLISECONDS.toMinutes(l)
                    )

                    // Seconds within the current minute: total seconds minus whole minutes. For
                    // example, l = 125000 gives minutes 2 and seconds 125 − 120 = 5.
                    val s =
                        String.format(
                            Locale.getDefault(),
                            "%d",
                            TimeUnit.MILLISECONDS.toSeconds(l) - TimeUnit.MINUTES.toSeconds(
                                TimeUnit.MILLISECONDS.toMinutes(l)
                            )
                        )
                    // Single digits get a leading zero, so "5" and "2" become "05" and "02",
                    // giving "02:05" before NumberFormatter.pad.
                    val sec = if (s.length == 1) "0".plus(s) else s

                    val min = if (minutes.length == 1) "0".plus(minutes) else minutes

                    NumberFormatter.pad(min) + ":" + NumberFormatter.pad(sec)
                } else
                    (NumberFormatter.pad("00") + ":" + NumberFormatter.pad("00"))
                fragment.binding.timerText.text = text
                // 180000 ms is three minutes. From then on the red style is applied again on every
                // tick, and it is skipped while the fragment has no BaseActivity host.
                if (l <= 180000) {
                    if (fragment.activity != null) {
                        val mBaseActivity = fragment.activity as? BaseActivity
                        if (mBaseActivity != null) {
                            fragment.binding.timerText.setTextColor(
                                ContextCompat.getColor(
                                    mBaseActivity,
                                    R.color.white
                                )
                            )
                            fragment.binding.timerText.background =
                                ContextCompat.getDrawable(mBaseActivity, R.drawable.timer_red_bg)
                        }
                    }
                }
            }
            else -> {
                val activity = t as LoyaltyQrActivity
                val minutes = TimeUnit.MILLISECONDS.toMinutes(l)
                // Subtracts the whole minutes before converting, so l = 65400 gives 1 minute and 5
                // seconds, shown as "01:05".
                val seconds = TimeUnit.MILLISECONDS.toSeconds(l - TimeUnit.MINUTES.toMillis(minutes))
                // Formats with the default locale; if normalize returns null, the text is left
                // empty.
                val text = NumberFormatter.normalize(
                    String.format(
                        "%02d:%02d",
                        minutes,
                        seconds
                    )
                ) ?: ""

                activity.binding.countdownText.text = text
            }
        }
    }

    /**
     * The type decides the finish action: type 0 switches to a count-up chronometer, and other
     * types mark the QR code as expired.
     */
    override fun onFinish() {
        when (type) {
            0 -> {
                val fragment = t as OrderFragment

                if (fragment.activity != null) {
                    val mBaseActivity = fragment.activity as? BaseActivity
                    if (mBaseActivity != null) {
                        fragment.binding.timerText.setTextColor(ContextCompat.getColor(mBaseActivity,
                            R.color.green))
                        fragment.binding.timerText.background =
                            ContextCompat.getDrawable(mBaseActivity, R.drawable.timer_green_bg)
                    }
                }
                // For delivery or pickup sessions the minus sign comes before the elapsed time;
                // for other sessions it comes after.
                fragment.binding.chronometer.format =
                    if (LocaleManager.session().isDelivery() || LocaleManager.session().isPickup()) "-%s" else "%s-"
                // Setting base to the current time makes the chronometer start at 00:00 and count
                // the time since the countdown ended.
                fragment.binding.chronometer.base =
                    SystemClock.elapsedRealtime()
                fragment.binding.chronometer.start()
                // The green style is applied again on every chronometer tick, and only while the
                // fragment is attached to a BaseActivity.
                fragment.binding.chronometer.onChronometerTickListener =
                    Chronometer.OnChronometerTickListener {
                        val mBaseActivity = fragment.activity as? BaseActivity
                        if (mBaseActivity != null) {
                            fragment.binding.chronometer.setBackground(
                                ContextCompat.getDrawable(
                                    mBaseActivity,
                                    R.drawable.timer_green_bg
                                )
                            )
                            fragment.binding.chronometer.setTextColor(
                                ContextCompat.getColor(
                                    mBaseActivity, R.color.green
                                )
                            )
                        }
                    }
            }
            else -> {
                val activity = t as LoyaltyQrActivity
                activity.binding.qrImage.alpha = 0.3f
                activity.binding.expiryText.alpha = 0.6f
                activity.binding.expiryText.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.red
                    )
                )
                activity.binding.progressLayout.visibility = View.GONE
                activity.binding.helpText.visibility = View.VISIBLE
                // Clears the activity's dialog reference once the code has expired.
                activity.dialog = null
            }
        }
    }

}
