// Stand-ins for the Maps SDK's remote map delegates (obfuscated internals): binder proxies of the map and its UI settings.
package mapdelegates

import android.os.IBinder
import binders.BinderProxy

open class MapDelegateProxy(remote: IBinder) : BinderProxy(remote, "com.google.android.gms.maps.internal.IGoogleMapDelegate")

class UiSettingsProxy(remote: IBinder, descriptor: String, kind: Int) : BinderProxy(remote, descriptor)
