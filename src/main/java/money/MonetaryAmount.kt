package money

import java.util.Locale

/** An amount of money in a currency, with the locale whose digits and separators show it. */
class MonetaryAmount(val amount: Double, val currency: String, val locale: Locale)
