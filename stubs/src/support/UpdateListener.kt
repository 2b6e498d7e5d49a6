// Stand-in for Play services' location update registration (obfuscated internal): the provider, the wrapped callback and its holder.
package support

import events.LocationCallbackWrapper
import listeners.ListenerHolder
import listeners.LocationProvider

class UpdateListener(
    @JvmField val provider: LocationProvider,
    @JvmField val callback: LocationCallbackWrapper,
    @JvmField val holder: ListenerHolder,
)
