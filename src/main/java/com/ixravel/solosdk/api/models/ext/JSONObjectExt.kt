/*
 * Reads a named field of a JSONObject as a String, Double, Int, Long or Boolean, taking
 * obj.opt(key) and converting it by runtime type with the same rules as the array readers. Each
 * reader has a fixed-fallback form and a form that takes the fallback as a parameter. The Long
 * form with a fallback is the toInt overload that takes a Long default. Extension functions at the
 * end expose the fixed-fallback readers as methods on JSONObject for Kotlin callers.
 */
package com.ixravel.solosdk.api.models.ext

import org.json.JSONObject

/**
 * Lenient readers for JSONObject values. A JSON null, whose string
 * representation is 'null', is replaced by the default value.
 */
class JSONObjectExt {
    companion object {
        @JvmStatic
        fun toString(obj: JSONObject, key: String): String {
            // A missing key makes opt return null, and a number comes back as its text, so
            // {"a":12} read at "a" gives "12".
            val value = obj.opt(key)?.toString() ?: ""
            if (value == "null") {
                return ""
            }
            return value
        }

        @JvmStatic
        fun toDouble(obj: JSONObject, key: String): Double {
            val value = obj.opt(key)
            if (value is String)
                return value.toDouble()
            if (value is Double)
                return value
            if (value is Int)
                return value.toDouble()
            return 0.0
        }

        @JvmStatic
        fun toInt(obj: JSONObject, key: String): Int {
            val value = obj.opt(key)
            if (value is String)
                // Text goes through Double, so "4.5" gives 4, and non-numeric text throws
                // NumberFormatException.
                return value.toDouble().toInt()
            if (value is Double)
                return value.toInt()
            if (value is Int)
                return value
            return 0
        }

        @JvmStatic
        fun toLong(obj: JSONObject, key: String): Long {
            val value = obj.opt(key)
            if (value is String)
                // Parsing through Double loses precision past 2^53, so "9007199254740993" gives
                // 9007199254740992.
                return value.toDouble().toLong()
            if (value is Double)
                return value.toLong()
            if (value is Int)
                return value.toLong()
            // Long is tested after Int, so whole numbers stored as Int still widen to Long before
            // this check is reached.
            if (value is Long)
                return value
            return 0
        }

        @JvmStatic
        fun toBoolean(obj: JSONObject, key: String): Boolean {
            val value = obj.opt(key)
            if (value is Boolean)
                return value
            if (value is String)
                // String.toBoolean gives true only for "true", ignoring case.
                return value.toBoolean()
            if (value is Double)
                // 0.9 truncates to 0 and gives false, while 1.0 gives true.
                return value.toInt() > 0
            if (value is Int)
                return value > 0
            return false
        }

        @JvmStatic
        fun toString(obj: JSONObject, key: String, default: String = ""): String {
            // A missing key and a JSON null both give the caller's default.
            val value = obj.opt(key)?.toString() ?: return default
            if (value == "null") {
                return default
            }
            return value
        }

        @JvmStatic
        fun toDouble(obj: JSONObject, key: String, default: Double = 0.0): Double {
            val value = obj.opt(key)
            if (value is String)
                return value.toDouble()
            if (value is Double)
                return value
            if (value is Int)
                return value.toDouble()
            return default
        }

        @JvmStatic
        fun toInt(obj: JSONObject, key: String, default: Int = 0): Int {
            val value = obj.opt(key)
            if (value is String)
                return value.toDouble().toInt()
            if (value is Double)
                return value.toInt()
            if (value is Int)
                return value
            return default
        }

        /**
         * Chosen over the Int-default overload only when the default argument is a Long, so
         * toInt(obj, "id", 0L) returns a Long.
         */
        @JvmStatic
        fun toInt(obj: JSONObject, key: String, default: Long = 0L): Long {
            val value = obj.opt(key)
            if (value is String)
                return value.toDouble().toLong()
            if (value is Double)
                return value.toLong()
            if (value is Int)
                return value.toLong()
            if (value is Long)
                return value
            return default
        }

        @JvmStatic
        fun toBoolean(obj: JSONObject, key: String, default: Boolean = false): Boolean {
            val value = obj.opt(key)
            if (value is Boolean)
                return value
            if (value is String)
                return value.toBoolean()
            if (value is Double)
                return value.toInt() > 0
            if (value is Int)
                return value > 0
            return default
        }
            // Extension forms, so Kotlin models can write obj.toString("key") after importing them.
        @JvmStatic @JvmName("toStringOf")
        fun JSONObject.toString(key: String): String = toString(this, key)

        /**
         * Each extension compiles to a static method that takes a JSONObject and a String, which
         * is the same JVM signature as the reader it wraps, so the JvmName keeps the two apart.
         * The call inside resolves to that two-argument companion reader.
         */
        @JvmStatic @JvmName("toDoubleOf")
        fun JSONObject.toDouble(key: String): Double = toDouble(this, key)

        @JvmStatic @JvmName("toIntOf")
        fun JSONObject.toInt(key: String): Int = toInt(this, key)

        @JvmStatic @JvmName("toLongOf")
        fun JSONObject.toLong(key: String): Long = toLong(this, key)

        @JvmStatic @JvmName("toBooleanOf")
        fun JSONObject.toBoolean(key: String): Boolean = toBoolean(this, key)
    }
}
