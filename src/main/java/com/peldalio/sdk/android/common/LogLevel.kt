package com.peldalio.sdk.android.common

import java.util.Locale

/** Defines the supported log levels for SDK logging. */
public enum class LogLevel(public val level: String) {
    Verbose("VERBOSE"),
    Debug("DEBUG"),
    Info("INFO"),
    Warn("WARN"),
    Error("ERROR"),
    Assert("ASSERT"),
    ;

    public companion object {
        /**
         * Gets the corresponding LogLevel from the given level string.
         *
         * @param level the log level as a string (e.g., "DEBUG", "INFO", "WARN").
         * @return the corresponding LogLevel, or defaults to Info if the level is not found.
         */
        public fun from(level: String): LogLevel {
            // The match ignores case and uses Locale.ROOT so device locale rules cannot alter it.
            // For example, "warn", "Warn" and "WARN" all give Warn.
            val logLevel = entries.firstOrNull {
                it.level.lowercase(Locale.ROOT) == level.lowercase(Locale.ROOT)
            }
            // Unrecognised input, including an empty string, falls back to Info instead of
            // throwing.
            return logLevel ?: Info
        }
    }
}
