/*
 * Reads the element at an index of a JSONArray as a String, Double, Int or Boolean. The numeric
 * and boolean readers test the runtime type returned by opt in a fixed order and convert it, while
 * toString uses the value's text. Each type has a reader with a fixed fallback and another that
 * takes the fallback as a parameter. Values of any untested type, such as Long, also end in the
 * fallback.
 */
package com.ixravel.solosdk.api.models.ext

import org.json.JSONArray

/**
 * Lenient readers for JSONArray values. A JSON null, whose string
 * representation is 'null', is replaced by the default value.
 */
class JSONArrayExt {
    companion object {
        @JvmStatic
        fun toString(obj: JSONArray, index: Int): String {
            // An index outside the array makes opt return null, and a number comes back as its
            // text, so 5 gives "5".
            val value = obj.opt(index)?.toString() ?: ""
            if (value == "null") {
                return ""
            }
            return value
        }

        @JvmStatic
        fun toDouble(obj: JSONArray, index: Int): Double {
            val value = obj.opt(index)
            if (value is String)
                // Numeric text is parsed, so "2.5" gives 2.5, and text that is not a number throws
                // NumberFormatException.
                return value.toString().toDouble()
            if (value is Double)
                return value
            if (value is Int)
                return value.toDouble()
            return 0.0
        }

        @JvmStatic
        fun toInt(obj: JSONArray, index: Int): Int {
            val value = obj.opt(index)
            if (value is String)
                // Text goes through Double first, so "3.7" is accepted and truncated toward zero
                // to 3.
                return value.toString().toDouble().toInt()
            if (value is Double)
                return value.toInt()
            if (value is Int)
                return value
            return 0
        }


        @JvmStatic
        fun toBoolean(obj: JSONArray, index: Int, key: String): Boolean {
            val value = obj.opt(index)
            if (value is Boolean)
                return value
            if (value is String)
                // Only "true" in any letter case gives true; "1" or "yes" give false.
                return value.toBoolean()
            if (value is Double)
                // The Double is truncated before the test, so 0.5 gives false and 1.2 gives true.
                return value.toInt() > 0
            if (value is Int)
                return value > 0
            return false
        }
        
         @JvmStatic
        fun toString(obj: JSONArray, index: Int, default: String = ""): String {
            // An out-of-range index and a JSON null both give the caller's default.
            val value = obj.opt(index)?.toString() ?: return default
            if (value == "null") {
                return default
            }
            return value
        }

        @JvmStatic
        fun toDouble(obj: JSONArray, index: Int, default: Double = 0.0): Double {
            val value = obj.opt(index)
            if (value is String)
                return value.toString().toDouble()
            if (value is Double)
                return value
            if (value is Int)
                return value.toDouble()
            return default
        }

        @JvmStatic
        fun toInt(obj: JSONArray, index: Int, default: Int = 0): Int {
            val value = obj.opt(index)
            if (value is String)
                return value.toDouble().toInt()
            if (value is Double)
                return value.toInt()
            if (value is Int)
                return value
            return default
        }

        @JvmStatic
        fun toBoolean(obj: JSONArray, index: Int, default: Boolean = false): Boolean {
            val value = obj.opt(index)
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
    }
}
