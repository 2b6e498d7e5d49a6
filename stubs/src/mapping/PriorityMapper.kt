// Adapter: the transport runtime's priority numbers (com.google.android.datatransport.runtime.util.PriorityMapping) under the name the code uses.
package mapping

import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.util.PriorityMapping

object PriorityMapper {
    @JvmStatic
    fun toInt(priority: Priority): Int = PriorityMapping.toInt(priority)
}
