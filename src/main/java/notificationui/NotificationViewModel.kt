/*
 * Moves the id to and from a Bundle under the "id" key, which toBundle writes and fromBundle
 * reads.
 */
package notificationui

import android.os.Bundle
import androidx.navigation.NavArgs

/** The notification screen's argument: the id of the notification to show. */
class NotificationViewModel(val id: String) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putString("id", id) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotificationViewModel {
            bundle.classLoader = NotificationViewModel::class.java.classLoader
            // A missing or null id throws here instead of building an object with a null id.
            val id = bundle.getString("id") ?: throw IllegalArgumentException("Required argument \"id\" is missing")
            return NotificationViewModel(id)
        }
    }
}
