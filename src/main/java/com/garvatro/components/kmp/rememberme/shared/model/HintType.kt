/*
 * Declares three enum constants for email, phone and WhatsApp.
 */
package com.garvatro.components.kmp.rememberme.shared.model

internal enum class HintType {
    EMAIL,
    PHONE,
    WHATSAPP
}
