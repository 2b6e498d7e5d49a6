// Stand-ins for Play services' common internals (obfuscated): argument checks, client identities and remote cancel tokens.
package common

import android.os.IBinder
import android.os.IInterface
import binders.BinderProxy

object Checks {
    @JvmStatic
    fun <T> requireNonNull(value: T?): T = value ?: throw NullPointerException("null reference")

    @JvmStatic
    fun <T> checkNotNull(value: T?, message: String): T = value ?: throw NullPointerException(message)

    @JvmStatic
    fun checkArgument(condition: Boolean, format: String, arg: Any?) {
        if (!condition) throw IllegalArgumentException(String.format(format, arg))
    }

    @JvmStatic
    fun checkCondition(message: String, condition: Boolean) {
        if (!condition) throw IllegalArgumentException(message)
    }

    @JvmStatic
    fun checkState(condition: Boolean, message: String) {
        if (!condition) throw IllegalStateException(message)
    }
}

class ClientIdentity(@JvmField val uid: Int, @JvmField val packageName: String?)

interface RemoteCancelToken : IInterface

class BinderInterfaceProxy(remote: IBinder, descriptor: String, kind: Int) : BinderProxy(remote, descriptor), RemoteCancelToken
