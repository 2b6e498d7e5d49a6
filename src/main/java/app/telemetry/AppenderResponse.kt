/*
 * Describes one appender as its type, its name and an optional configuration map, and writes them
 * as a JSON object with the map nested under "config". Equality and hashing compare the map by
 * content.
 */
package app.telemetry

import org.json.JSONObject

class AppenderResponse : JsonSerializable {
    val type: String
    val name: String
    val config: Map<String, Any?>?

    constructor(type: String, name: String, config: LinkedHashMap<String, Any?>?) {
        this.type = type
        this.name = name
        this.config = config
    }

    override fun toJson(): JSONObject {
        return JSONObject().apply {
            put("type", type)
            put("name", name)
            // When config is null, the "config" key is left out entirely rather than written as an
            // empty object.
            if (config != null) {
                put("config", JSONObject().apply {
                    // Each value goes through put, which in org.json removes the key instead of
                    // storing JSON null, so null entries do not appear in the nested object.
                    config.forEach { (key, value) ->
                        put(key, value)
                    }
                })
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppenderResponse) return false
        return type == other.type &&
            name == other.name &&
            config == other.config
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (config?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AppenderResponse(type=$type, name=$name, config=$config)"
    }
}
