/*
 * Lays digits over a mask of four-digit groups separated by spaces. Undoing strips spaces, dashes
 * and slashes before forwarding the text.
 */
package com.peldalio.shared.securevault.formatters

internal class CardFormat : BaseFormat() {

    override fun format(text: String): String {

        val builder = StringBuilder()
        var append = 0

        // A separator is added only while digits remain, so no trailing space appears:
        // "4111111111" gives "4111 1111 11". Characters beyond the mask's 19 slots are dropped.
        for (mask in "#### #### #### #### ###") {
            when {
                mask == '#' -> {
                    if (append < text.length) builder.append(text[append++])
                }

                append < text.length -> builder.append(mask)
            }
        }
        return nextFormatter?.format(builder.toString()) ?: builder.toString()
    }

    override fun removeFormat(text: String): String {
        val formatted = text.replace(" ", "").replace("-", "").replace("/", "")
        return nextFormatter?.removeFormat(formatted) ?: formatted
    }
}
