// Stand-ins for Play services' listener holder and remote operation (obfuscated internals).
package listeners

import android.os.Looper

class ListenerHolder(@JvmField val looper: Looper, @JvmField val listener: Any, @JvmField val tag: String)

/** A call made on a connected client, completing a task source. */
interface RemoteOperation {
    fun accept(obj: Any?, obj2: Any?)
}
