package app.tasks

import android.content.Intent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.cart.UserSession
import app.sections.AppHelper
import app.solo.util.SoloCallbackHandler
import com.ixravel.account.views.EditProfileActivity
import com.ixravel.history.views.OrderFragment
import com.ixravel.main.MainActivity
import com.ixravel.main.NavigationActivity
import com.ixravel.notification.views.NotificationFragment

/**
 * A step that a screen posts to run a moment later, told apart by kind: 14 leaves the notification
 * screen (target: the fragment) once its notification is deleted; 10 signs the deleted account out
 * and takes the profile screen (target: the activity) back to the home screen as a guest; 4 takes
 * the cancel button off the order screen (target: the fragment) once the cancellation window is
 * over; 7 hides the cart's schedule tooltip again (target: NavigationActivity), as CartToastRunnable
 * 0 does on the main screen. Kind 16 (CartResponseCallback, after a background address load, which
 * no caller starts) does nothing: nothing tells what follows that load.
 */
class DelayedActionRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            4 -> (target as OrderFragment).binding.cancelButton.visibility = View.GONE
            7 -> AppHelper.hide((target as NavigationActivity).binding.tooltip)
            10 -> {
                val activity = target as EditProfileActivity
                SoloCallbackHandler.getInstance().clearToken()
                UserSession.getInstance().setCustomer(null)
                val intent = Intent(activity, MainActivity::class.java)
                intent.putExtra("home", true)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                activity.startActivity(intent)
                activity.finish()
            }
            14 -> {
                val fragment = target as NotificationFragment
                if (fragment.isAdded) NavHostFragment.findNavController(fragment).popBackStack()
            }
        }
    }
}
