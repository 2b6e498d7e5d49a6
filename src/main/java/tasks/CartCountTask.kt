package tasks

import com.ixravel.main.MainActivity

/** Shows the cart's count on the main screen's toolbar (posted to the main thread). */
class CartCountTask(private val target: Any, private val count: Int, private val kind: Int) : Runnable {
    override fun run() {
        val activity = target as MainActivity
        activity.updateCartBadge()
    }
}
