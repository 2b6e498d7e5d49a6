// Adapter for the renamed holder of the SDK's shared Json settings (json.JsonNameRegistry): hands on to kotlinx.serialization's Json.
package json

import kotlinx.serialization.json.Json

object JsonNameRegistry {
    /** Json with the library's default settings. */
    val json: Json = Json
}
