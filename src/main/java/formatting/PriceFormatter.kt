package formatting

import app.util.CommonUtils

/** A price as the item screen shows it: the amount in the concept's format with its currency. */
object PriceFormatter {
    @JvmStatic
    fun formatCurrencySimple(amount: Double, withSpace: Boolean): CharSequence = CommonUtils.formatCurrencySimple(amount, withSpace)

    /** The cart's total: the amount with its currency (the colour and size are the layout's). */
    @JvmStatic
    fun formatPrice(amount: Double, withSpace: Boolean, changeColors: Boolean, textSize: Int): CharSequence =
        CommonUtils.formatCurrencySimple(amount, withSpace)

    @JvmStatic
    fun formatAmount(amount: Double, withSpace: Boolean): CharSequence = CommonUtils.formatCurrencySimple(amount, withSpace)
}
