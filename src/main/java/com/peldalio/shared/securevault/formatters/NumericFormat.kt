/*
 * Drops every non-digit character and hands the remaining digits down the chain.
 */
package com.peldalio.shared.securevault.formatters

internal class NumericFormat : BaseFormat() {

    override fun format(text: String): String {
        return super.format(text.filter(Char::isDigit).toString())
    }
}
