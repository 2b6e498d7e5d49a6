// Stand-ins for Play services location settings client internals (obfuscated).
package settingsapi

import android.os.IBinder

class SettingsServiceProxy(@JvmField val remote: IBinder, @JvmField val descriptor: String)

interface SettingsClientImpl {
    fun getService(): Any
}

object SettingsParcels {
    @JvmField
    val MARKER = Any()
}
