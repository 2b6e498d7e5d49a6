/*
 * Builds a two-digit month from raw input. Digits are kept, a zero is prefixed at the start where
 * needed, and the result is cut to two characters, so "a7" becomes "07" and "123" becomes "12".
 */
package com.peldalio.shared.securevault.formatters

internal class ExpireMonthFormatter : TextFormatter {

    private val formatter: TextFormatter = NumericFormat().apply {
        nextFormatter = ZeroLeadingFormat().apply {
            nextFormatter = LimitFormat(2)
        }
    }

    override fun format(text: String): String {
        return formatter.format(text)
    }

    override fun removeFormat(text: String): String {
        return formatter.removeFormat(text)
    }
}
