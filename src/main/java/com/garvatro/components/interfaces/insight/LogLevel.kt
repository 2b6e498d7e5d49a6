/*
 * Severity of a report, each with its lower-case wire name.
 */
package com.garvatro.components.interfaces.insight

enum class LogLevel(val value: String) {
    INFO("info"),
    WARN("warn"),
    ERROR("error"),
}
