/*
 * Click handler for LoyaltyQrActivity, chosen by kind. Kind 0 goes back. Any other kind shows a
 * loading dialog and redeems the activity's points through its presenter, but does nothing when
 * points is 0.
 */
package app.loyalty.ui

import android.view.View
import com.ixravel.loyalty.LoyaltyQrActivity

class LoyaltyQrClickListener(@JvmField val activity: LoyaltyQrActivity,
                             @JvmField val kind: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val activity = this.activity
                activity.onBackPressed()
            }
            else -> {
                val activity = this.activity
                if (activity.points != 0) {
                    activity.showLoadingDialog()
                    activity.presenter!!.redeemPoints(activity.points)
                }
            }
        }
    }

}
