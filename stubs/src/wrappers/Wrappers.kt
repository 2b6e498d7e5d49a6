// Stand-ins for a task wrapper and a sign-in result listener (obfuscated internals).
package wrappers

import org.json.JSONObject

/** Parsed settings and when they expire. */
class ParsedSettings(@JvmField val json: JSONObject, @JvmField val expiresAt: Long)

/** Holds a target (a task source, a listener, a file) under a kind; as a settings parser, reads their expiry. */
class TaggedHolder(@JvmField val target: Any?, @JvmField val kind: Int) {
    fun parseSettings(json: JSONObject): ParsedSettings =
        ParsedSettings(json, json.optLong("expires_at", System.currentTimeMillis() + json.optLong("cache_duration", 3600) * 1000))
}

interface ResultListener {
    fun onGoogleSignInResult(result: Any?)
}
