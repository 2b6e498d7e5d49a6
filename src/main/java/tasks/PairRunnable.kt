package tasks

import com.ixravel.base.BaseActivity
import com.ixravel.newmenu.views.NewMenuHomePageFragment
import com.ixravel.solosdk.api.models.objects.Campaign

/**
 * Work posted to the main thread by the menu home: ends the loading of its activity (kind 16),
 * shows a message (15) or a campaign (17).
 */
class PairRunnable(val kind: Int, val first: Any?, val second: Any?) : Runnable {
    override fun run() {
        when (kind) {
            15 -> {
                val activity = first as BaseActivity
                activity.dismissDialogs()
                activity.showAlertDialog("", second as String?)
            }
            16 -> (first as BaseActivity).dismissDialogs()
            else -> {
                val fragment = first as NewMenuHomePageFragment
                val campaign = second as Campaign
                (fragment.activity as? BaseActivity)?.showAlertDialog(campaign.attributes?.name ?: "", campaign.attributes?.description ?: "")
            }
        }
    }
}
