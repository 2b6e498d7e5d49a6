package app.callback

import android.os.Handler
import android.os.Looper
import app.adapters2.CartPresenter
import app.cart.AppPrefs
import com.ixravel.database.AppDatabase
import com.ixravel.solosdk.api.models.objects.Campaign
import com.ixravel.solosdk.api.models.objects.MenuItem
import com.ixravel.solosdk.api.models.objects.MenuItemAttributes

/**
 * Keeps the item that a coupon or campaign gives (kind 2: the cart's promotion item), off the main
 * thread, then shows it on the cart with the campaign's quote that waited for it.
 */
class CouponRunnable(
    val presenter: CartPresenter,
    val database: AppDatabase,
    val item: MenuItem,
    val attributes: MenuItemAttributes?,
    val campaign: Campaign?,
    val kind: Int,
) : Runnable {
    override fun run() {
        val prefs = AppPrefs.getInstance()
        if (campaign != null) prefs.campaignPromotionMenuItem = item else prefs.couponMenuItem = item
        Handler(Looper.getMainLooper()).post {
            presenter.view.showCouponMenuItem(item)
            val quote = presenter.orderData
            if (campaign != null && quote != null) {
                presenter.updateTotals(true, quote, 0.0)
                presenter.view.showCampaign(campaign)
            }
        }
    }
}
