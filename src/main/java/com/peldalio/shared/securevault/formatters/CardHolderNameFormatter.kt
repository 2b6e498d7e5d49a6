/*
 * Wraps a single AlphabetOnlyFormat, so formatting removes digits and keeps letters, spaces and
 * punctuation. removeFormat returns the text unchanged.
 */
package com.peldalio.shared.securevault.formatters

internal class CardHolderNameFormatter : TextFormatter {

    private val formatter: TextFormatter = AlphabetOnlyFormat()

    override fun format(text: String): String {
        return formatter.format(text)
    }

    override fun removeFormat(text: String): String {
        return formatter.removeFormat(text)
    }
}
