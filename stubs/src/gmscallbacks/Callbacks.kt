// Stand-ins for Play services status callbacks and client options (obfuscated).
package gmscallbacks

import android.os.Binder

class StatusCallback(@JvmField val kind: Int, @JvmField val source: Any?) : Binder()

class ClientConfig
