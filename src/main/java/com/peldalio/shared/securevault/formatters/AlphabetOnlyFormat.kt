/*
 * Drops every digit, keeps all other characters, and hands the rest down the chain.
 */
package com.peldalio.shared.securevault.formatters

internal class AlphabetOnlyFormat : BaseFormat() {


    override fun format(text: String): String {
        return super.format(text.filter { !it.isDigit() }.toString())
    }
}
