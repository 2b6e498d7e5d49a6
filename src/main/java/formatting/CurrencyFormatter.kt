package formatting

import app.util.CommonUtils

/** An amount as the upsell step shows it: in the concept's format with its currency. */
object CurrencyFormatter {
    @JvmStatic
    fun formatCurrencySimple(amount: Double, withSpace: Boolean): CharSequence = CommonUtils.formatCurrencySimple(amount, withSpace)
}
