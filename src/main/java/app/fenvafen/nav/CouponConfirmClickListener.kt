/*
 * When the dialog is confirmed, clears the stored coupon code, name and pending coupon, shows a
 * loading dialog, then gives the campaign to the fragment's presenter as Gson JSON. The cart order
 * is submitted only after that coupon is loaded.
 */
package app.fenvafen.nav

import app.cart.AppPrefs
import android.content.DialogInterface
import com.google.gson.Gson
import com.ixravel.base.BaseActivity
import com.ixravel.fenvafen.views.FenvaFenFragment
import com.ixravel.solosdk.api.models.objects.Campaign

internal class CouponConfirmClickListener(
    val activity: BaseActivity,
    val fragment: FenvaFenFragment,
    val campaign: Campaign
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        AppPrefs.getInstance().setCouponCode(null)
        AppPrefs.getInstance().setCouponName(null)
        AppPrefs.getInstance().setCouponToAdd(null)
        activity.showLoadingDialog()
        fragment.fenvaFenPresenter.loadCoupon(Gson().toJson(campaign))
        fragment.fenvaFenPresenter.submitCartOrder()
    }
}
