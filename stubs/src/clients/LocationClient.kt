// Stand-ins for Play services' fused location client internals (obfuscated): the client that registers location updates and the request it takes.
package clients

import listeners.ListenerHolder
import listeners.StatusCallback

/** The location request as the client sends it. */
class LocationRequestData(@JvmField val request: com.google.android.gms.location.LocationRequest? = null)

/** A connected location client. */
interface LocationClient {
    fun requestUpdates(data: LocationRequestData, holder: ListenerHolder, callback: StatusCallback)
}
