package app.combo

import android.app.Activity
import com.ixravel.combo.ComboMealActivity

/**
 * Runs on the combo screen's UI thread once the combo meal was saved to the cart: kind 0 closes the
 * screen with a positive result, any other kind only closes the open dialogs.
 */
class ComboActivityRunnable(private val activity: ComboMealActivity, private val kind: Int) : Runnable {
    override fun run() {
        activity.dismissDialogs()
        if (kind == 0 && !activity.isFinishing) {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }
}
