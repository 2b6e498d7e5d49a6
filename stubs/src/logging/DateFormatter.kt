// Adapter: the transport runtime's debug log (com.google.android.datatransport.runtime.logging.Logging.d) under the name the code uses.
package logging

import com.google.android.datatransport.runtime.logging.Logging

object DateFormatter {
    @JvmStatic
    fun debug(tag: String, message: String, arg: Any?) {
        Logging.d(tag, message, arg)
    }
}
