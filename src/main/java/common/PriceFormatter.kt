package common

import app.util.CommonUtils

/** A price in the concept's currency format. */
object PriceFormatter {
    @JvmStatic
    fun format(amount: Double, withSpace: Boolean): CharSequence = CommonUtils.formatCurrencySimple(amount, withSpace)
}
