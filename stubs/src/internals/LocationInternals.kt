// Stand-ins for Play services location client internals (obfuscated): binder proxies and the calls' callbacks.
package internals

import android.os.Binder
import android.os.IBinder
import android.os.Parcel

/** A binder proxy that starts each call parcel with its interface token. */
open class BinderProxy(@JvmField val remote: IBinder, @JvmField val descriptor: String) {
    fun obtainParcel(): Parcel {
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(descriptor)
        return parcel
    }

    fun obtainRequestParcel(): Parcel = obtainParcel()

    fun send(code: Int, parcel: Parcel) = sendOneway(code, parcel)

    fun sendOneway(code: Int, parcel: Parcel) {
        try {
            remote.transact(code, parcel, null, IBinder.FLAG_ONEWAY)
        } finally {
            parcel.recycle()
        }
    }
}

class LocationServiceProxy(remote: IBinder) : BinderProxy(remote, "com.google.android.gms.location.internal.IGoogleLocationManagerService")

class LocationApiClient(@JvmField val packageName: String?)

interface LocationClientImpl {
    fun getService(): Any
}

object LocationParcels {
    @JvmField
    val MARKER = Any()
}

class LocationResultCallback(@JvmField val source: Any?) : Binder()

/** Makes the Java class file object of a class. */
object ReflectClassFactory {
    @JvmStatic
    fun create(klass: Class<*>): Any? = klass
}
