// Stand-in for the Firebase app instance (obfuscated internal): its context and persistence key.
package core

import android.content.Context

class AppInstance(@JvmField val context: Context, private val name: String) {
    fun checkActive() {}

    fun persistenceKey(): String = name
}
