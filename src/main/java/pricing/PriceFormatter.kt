package pricing

import app.util.CommonUtils

/** A price as the app shows it: the amount in the concept's format with its currency. */
object PriceFormatter {
    @JvmStatic
    fun format(amount: Double, withSpace: Boolean): CharSequence = CommonUtils.formatCurrencySimple(amount, withSpace)
}
