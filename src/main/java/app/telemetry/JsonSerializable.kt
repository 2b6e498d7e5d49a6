package app.telemetry

import org.json.JSONObject

/** A log record that can be written as JSON, to be stored and sent in batches. */
interface JsonSerializable {
    fun toJson(): JSONObject
}
