/*
 * Keeps nullable strings in the private preferences file "local_storage"; save and read are
 * aliases of putString and getString.
 */
package storage

import android.content.Context

/** Small values that a screen keeps on the device between runs, by key. */
object LocalStorage {
    private const val FILE = "local_storage"

    @JvmStatic
    fun putString(context: Context, key: String, value: String?) {
        // apply updates memory at once and writes to disk in the background; a null value removes
        // the key.
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putString(key, value).apply()
    }

    @JvmStatic
    fun getString(context: Context, key: String): String? =
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getString(key, null)

    @JvmStatic
    fun save(context: Context, key: String, value: String?) = putString(context, key, value)

    @JvmStatic
    fun read(context: Context, key: String): String? = getString(context, key)
}
