/*
 * Handles three single-argument callbacks for the menu fragment, chosen by paramIndex. Index 0
 * reacts to a chosen order type: it saves return state, then starts NavigationActivity on its
 * order-type screen. Index 1 writes a formatted total into the footer. Any other index opens an
 * item dialog, or first shows a reward conflict dialog when reward items are stored.
 */
package app.newmenu.ordertype

import android.content.Intent
import app.cart.AppPrefs
import app.rewards.ConflictDialogFragment
import app.util.CommonUtils
import com.ixravel.R
import com.ixravel.main.MainActivity
import com.ixravel.main.NavigationActivity
import com.ixravel.newmenu.views.NewMenuFragment
import com.ixravel.solosdk.api.models.objects.MenuItem
import com.ixravel.solosdk.api.models.objects.OrderType
import compose.ProviderFunction0
import nortavik.DispatchFunction

class MenuFragmentConsumer(private val fragment: NewMenuFragment, private val paramIndex: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any = when (paramIndex) {
        0 -> {
            val type = p1 as OrderType
            // The flags and the current tab's category id are stored so the menu can restore its
            // place when the user comes back.
            fragment.returnedFromItem = true
            fragment.lastLocation = AppPrefs.getCouponCodeForStore()

            val category = fragment.menuPresenter.getMenuCategoryByPosition(fragment.selectedTabPosition)
            fragment.pendingCategoryId = category?.id ?: ""

            (fragment.activity as? MainActivity)?.forceLocation = false

            // This checks the stored order type, not the one just chosen. Car details are kept
            // only for elvetro.
            if (AppPrefs.getInstance().orderType != OrderType.ELVETRO) {
                AppPrefs.getInstance().elvetroCar = null
            }

            // With no stored store code, an empty storeId is sent rather than null.
            val storeId = AppPrefs.getCouponCodeForStore() ?: ""
            val intent = Intent(fragment.activity, NavigationActivity::class.java)
            intent.putExtra("navigation", R.id.orderTypeFragment)
            intent.putExtra("selectedOrderType", type.value)
            intent.putExtra("fromCart", false)
            intent.putExtra("checkout", false)
            intent.putExtra("storeId", storeId)
            fragment.activity?.startActivity(intent)
            Unit
        }
        1 -> {
            val total = p1 as Double
            val currentBinding = fragment.binding
            // The text is the formatted amount, a space, then the translation for "total", or
            // TOTAL by default.
            currentBinding.totalText.text = "${CommonUtils.formatCurrencySimple(total, true)} " +
                    AppPrefs.getInstance().translateOrDefault("total", "TOTAL")
            Unit
        }
        else -> {
            val item = p1 as MenuItem
            // When no reward menu items are stored, the item dialog opens at once. Otherwise a
            // conflict dialog that cannot be cancelled is kept in pendingDialog and shown. Its
            // change callback carries the item.
            if (AppPrefs.getInstance().rewardMenuItems.isEmpty()) {
                fragment.showItemDialog(item)
            } else {
                fragment.pendingDialog = ConflictDialogFragment().also {
                    it.onChange = DispatchFunction(5, fragment, item)
                    it.onKeep = ProviderFunction0(12)
                }
                fragment.pendingDialog!!.isCancelable = false
                fragment.pendingDialog?.show(
                    fragment.childFragmentManager,
                    ConflictDialogFragment::class.java.simpleName
                )
            }
            Unit
        }
    }
}
