package listeners

import android.view.View
import com.ixravel.main.MainActivity

/** The side menu's "active subscription" entry: closes the drawer over the subscription menu that the screen shows. */
class SubscriptionClickListener(private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val activity = view.context as? MainActivity ?: return
        activity.binding.drawerLayout.closeDrawers()
    }
}
