// Adapter: helpers under one obfuscated name: the analytics tracker (a), the data transport's log (n error, k debug, handed to com.google.android.datatransport.runtime.logging.Logging) and kotlinx.serialization's descriptor builder (f).
package ab

import analytics.AnalyticsTracker
import com.google.android.datatransport.runtime.logging.Logging
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

object b_2 {
    @JvmField
    var a: AnalyticsTracker? = AnalyticsTracker.getInstance()

    @JvmStatic
    fun n(tag: String, message: String, e: Throwable?) {
        Logging.e(tag, message, e)
    }

    @JvmStatic
    fun k(tag: String, message: String, arg: Any?) {
        Logging.d(tag, message, arg)
    }

    @OptIn(InternalSerializationApi::class)
    @JvmStatic
    fun f(serialName: String, kind: SerialKind, typeParameters: Array<SerialDescriptor>): SerialDescriptor =
        buildSerialDescriptor(serialName, kind, *typeParameters)
}
