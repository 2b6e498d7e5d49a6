package com.peldalio.shared.securevault.formatters

/**
 * Turns typed text into its shown form, and back.
 */
interface TextFormatter {
    fun format(text: String): String
    fun removeFormat(text: String): String
}
