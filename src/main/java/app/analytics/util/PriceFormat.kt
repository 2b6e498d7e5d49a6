package app.analytics.util

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/** The amount as a price: thousands grouped, two decimals when it has a fraction. */
fun Double.formatPrice(): String =
    DecimalFormat(if (this % 1.0 == 0.0) "#,##0" else "#,##0.00", DecimalFormatSymbols(Locale.ENGLISH)).format(this)

/** A whole amount given as text, written as a price. */
fun String.formattedPriceWithCurrency(): String = toDouble().formatPrice()
