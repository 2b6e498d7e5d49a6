package formatting

import app.util.CommonUtils

/** A price as the item screen shows it: the amount in the concept's format with its currency. */
object PriceFormatter {
    @JvmStatic
    fun formatCurrencySimple(amount: Double, withSpace: Boolean): CharSequence = CommonUtils.formatCurrencySimple(amount, withSpace)
}
