/*
 * Links formatters into a chain. Each subclass changes the text, then this base forwards the
 * result to the next link, or returns it when no link follows.
 */
package com.peldalio.shared.securevault.formatters

internal open class BaseFormat : TextFormatter {

	/**
	 * A null value ends the chain, so format and removeFormat return the text as it is.
	 */
	var nextFormatter: TextFormatter? = null

	override fun format(text: String): String {
		return nextFormatter?.format(text) ?: text
	}

	override fun removeFormat(text: String): String {
		return nextFormatter?.removeFormat(text) ?: text
	}

}
