// Stand-in for the payment SDK's amount (a renamed model): a value in a currency.
package app.common

data class Amount(val value: Double, val currency: String? = null)
