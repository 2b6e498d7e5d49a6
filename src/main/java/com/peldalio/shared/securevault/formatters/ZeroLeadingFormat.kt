/*
 * Pads a month typed as a single digit with a leading zero by rewriting only the start of the
 * text. The three replacements run in order, and each one sees the result of the one before.
 */
package com.peldalio.shared.securevault.formatters

internal class ZeroLeadingFormat : BaseFormat() {

    override fun format(text: String): String {
        // Traces: "7" becomes "07", "12" is unchanged, and "00" becomes "0". A string that already
        // starts with "0" is changed only by the last step.
        val formatted = text
            // zero leading 2 - 9
            .replace("""^([2-9])""".toRegex(), "0$1")
            // 10,11, 12 => stay the same
            // 13, 14, 15,16, 17, 18, 19 => zero leading
            .replace("""^1[3-9]""".toRegex(), "01")
            // remove duplicated 00s
            .replace("""^00""".toRegex(), "0")

        return nextFormatter?.format(formatted) ?: formatted
    }
}
