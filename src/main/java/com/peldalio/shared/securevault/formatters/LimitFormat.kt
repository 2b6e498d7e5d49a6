/*
 * Cuts the text to its first limit characters before forwarding it. Shorter text passes whole, and
 * removeFormat is inherited and only delegates.
 */
package com.peldalio.shared.securevault.formatters

internal class LimitFormat(private val limit: Int) : BaseFormat() {

    override fun format(text: String): String {
        val formatted = text.take(limit)
        return nextFormatter?.format(formatted)
            ?: formatted
    }
}
