package com.garvatro.components.kmp.rememberme.logging

/** Where the remember-me SDK reports what goes wrong. */
interface RememberMeLogger {
    fun logError(message: String, event: String, details: String)

    fun logWarning(message: String, event: String, details: String)
}
