package app.tasks

import androidx.navigation.fragment.NavHostFragment
import com.ixravel.notification.views.NotificationFragment

/**
 * A step that a screen posts to run a moment later, told apart by kind: 14 leaves the notification
 * screen (target: the fragment) once its notification is deleted.
 */
class DelayedActionRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            14 -> {
                val fragment = target as NotificationFragment
                if (fragment.isAdded) NavHostFragment.findNavController(fragment).popBackStack()
            }
        }
    }
}
