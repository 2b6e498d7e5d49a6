/*
 * Contract for reporting errors (from a throwable, or from message, event and details), warnings,
 * and product events with their properties.
 */
package com.garvatro.components.interfaces.insight

/** Reports the components' errors and warnings. */
interface Logger {
    fun logError(error: Throwable, stack: String? = null)

    fun logError(message: String, event: String, details: String, additionalInfo: String? = null)

    fun logWarning(message: String, event: String, details: String, additionalInfo: String? = null)

    fun sendProductEvent(name: ProductEventName, properties: ProductEventProperties)
}
