/*
 * Formatting keeps digits, cuts them to 19 and groups them in fours. Undoing passes through the
 * two plain links to CardFormat, which strips spaces, dashes and slashes but does not filter or
 * cut.
 */
package com.peldalio.shared.securevault.formatters

internal class CardNumberFormatter : TextFormatter {
    private val formatter: TextFormatter = NumericFormat().apply {
        nextFormatter = LimitFormat(19).apply {
            nextFormatter = CardFormat()
        }
    }

    override fun format(text: String): String {
        return formatter.format(text)
    }

    override fun removeFormat(text: String): String {
        return formatter.removeFormat(text)
    }
}
