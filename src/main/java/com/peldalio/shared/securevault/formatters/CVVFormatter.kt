/*
 * Keeps only digits and cuts them to four characters. removeFormat returns the text unchanged,
 * because neither NumericFormat nor LimitFormat overrides it and the chain ends after LimitFormat.
 */
package com.peldalio.shared.securevault.formatters

internal class CVVFormatter : TextFormatter {

    private val formatter: TextFormatter = NumericFormat().apply {
        nextFormatter = LimitFormat(4)
    }

    override fun format(text: String): String {
        return formatter.format(text)
    }

    override fun removeFormat(text: String): String {
        return formatter.removeFormat(text)
    }
}
