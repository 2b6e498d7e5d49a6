// Stand-ins for the Maps SDK's listener binders (obfuscated internals): the app's listeners handed to the remote map.
package maplisteners

import android.os.Binder

interface CameraEventListener
interface MapReadyCallback
interface MapTapListener
interface MarkerTapListener

class ListenerBinder(@JvmField val listener: Any) : Binder()
