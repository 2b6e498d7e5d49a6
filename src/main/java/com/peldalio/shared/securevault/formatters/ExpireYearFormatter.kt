/*
 * Keeps only digits and cuts them to two characters, so "a1b23" becomes "12". removeFormat returns
 * the text unchanged because no link in the chain overrides it.
 */
package com.peldalio.shared.securevault.formatters

internal class ExpireYearFormatter : TextFormatter {

    private val formatter: TextFormatter = NumericFormat().apply {
        nextFormatter = LimitFormat(2)
    }

    override fun format(text: String): String {
        return formatter.format(text)
    }

    override fun removeFormat(text: String): String {
        return formatter.removeFormat(text)
    }
}
