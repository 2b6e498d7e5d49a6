/*
 * Describes one logger as a name, two levels and the name of the appender it refers to, and writes
 * them as a flat JSON object. Both levels are stored as LogLevel2 values and written as their
 * toString() text. Equality and hashing cover all four fields.
 */
package app.telemetry

import org.json.JSONObject

class LoggerResponse : JsonSerializable {
    val name: String
    val severity: LogLevel2
    val callStackSeverity: LogLevel2
    val appenderRef: String

    constructor(
        name: String,
        severity: LogLevel2,
        callStackSeverity: LogLevel2,
        appenderRef: String
    ) {
        this.name = name
        this.severity = severity
        this.callStackSeverity = callStackSeverity
        this.appenderRef = appenderRef
    }

    override fun toJson(): JSONObject {
        return JSONObject().apply {
            put("name", name)
            // Converting with toString() makes the JSON hold the level's text form rather than the
            // LogLevel2 object, and the same applies to callStackSeverity below.
            put("severity", severity.toString())
            put("callStackSeverity", callStackSeverity.toString())
            put("appenderRef", appenderRef)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoggerResponse) return false
        return name == other.name &&
            severity == other.severity &&
            callStackSeverity == other.callStackSeverity &&
            appenderRef == other.appenderRef
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + severity.hashCode()
        result = 31 * result + callStackSeverity.hashCode()
        result = 31 * result + appenderRef.hashCode()
        return result
    }

    override fun toString(): String {
        return "LoggerResponse(name=$name, severity=$severity, callStackSeverity=$callStackSeverity, " +
            "appenderRef=$appenderRef)"
    }
}
