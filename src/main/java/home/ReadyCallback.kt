package home

import app.cart.AppPrefs
import com.ixravel.newmenu.views.NewMenuHomePageFragment

/** Once the menu home is ready: the pending order it goes on to is taken, so that it is shown once. */
class ReadyCallback(val fragment: NewMenuHomePageFragment, val kind: Int) : Runnable {
    override fun run() {
        AppPrefs.getInstance().setPendingOrder(null)
    }
}
