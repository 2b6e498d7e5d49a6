package text

import app.analytics.util.NumberFormatter
import app.cart.AppPrefs

/** Calories as the item screen shows them: the number in the app's digits and the word for calories. */
object CalorieFormatter {
    @JvmStatic
    fun format(calories: String): String =
        "${NumberFormatter.localizeDigits(calories)} ${AppPrefs.getInstance().translateOrDefault("cal", "cal")}"
}
