// Stand-ins for the fused location provider's client internals (obfuscated, not served under these names).
package fused

import android.os.Binder
import android.os.IBinder
import binders.BinderProxy
import com.google.android.gms.location.LocationRequest
import features.ApiFeature

/** A location request with its options. */
class LocationRequestSpec(@JvmField val request: LocationRequest) {
    @JvmField var maxUpdateAgeMillis: Long = Long.MAX_VALUE
    @JvmField val clients = ArrayList<Any>()
    @JvmField var flagged: Boolean = false

    fun setMaxUpdateAge(millis: Long) {
        maxUpdateAgeMillis = millis
    }

    companion object {
        @JvmStatic
        fun from(request: LocationRequest): LocationRequestSpec = LocationRequestSpec(request)
    }
}

class LocationServiceProxy(remote: IBinder) : BinderProxy(remote, "com.google.android.gms.location.internal.IGoogleLocationManagerService")

/** The connected location client. */
interface LocationClient {
    fun getAvailableFeatures(): Array<ApiFeature>?
    fun getService(): Any
    fun requestLocationUpdates(spec: LocationRequestSpec, holder: Any, callback: Any)
}

class LocationResultBinder(@JvmField val completionSource: Any?) : Binder()

class LocationListenerAdapter(@JvmField val resultBinder: LocationResultBinder, @JvmField val tokenListener: Any?)

class UpdateCallbackBinder(@JvmField val resultBinder: LocationResultBinder, @JvmField val kind: Int) : Binder()
