// Stand-ins for the location client's update request internals (obfuscated).
package locationupdates

import android.os.Binder
import android.os.IBinder
import android.os.Parcel
import internals.BinderProxy

class UpdatesCallback(@JvmField val wrapper: Any?) : Binder()

interface UpdatesClient {
    fun getService(): Any
}

object UpdatesParcels {
    @JvmField
    val MARKER = Any()
}

class UpdatesServiceProxy(remote: IBinder) : BinderProxy(remote, "com.google.android.gms.location.internal.IGoogleLocationManagerService")
