// Adapter: the data transport registrar's factory (obfuscated lambda name a), handed to the real transport runtime.
package firebase

import android.content.Context
import com.google.android.datatransport.cct.CCTDestination
import com.google.android.datatransport.runtime.TransportRuntime
import t6.p_2

object TransportRegistrar {
    @JvmStatic
    fun a(component: p_2): Any {
        TransportRuntime.initialize(component.a(Context::class.java))
        return TransportRuntime.getInstance().newFactory(CCTDestination.LEGACY_INSTANCE)
    }
}
