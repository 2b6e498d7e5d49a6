package menu

import app.cart.AppPrefs
import app.menu.MenuPresenter
import app.menu.MenuView
import app.solo.util.ResponseCallback
import com.ixravel.newmenu.views.NewMenuFragment
import com.ixravel.util.handler.ErrorHandler
import managers.LoyaltyManager
import org.json.JSONObject

/**
 * The answers that the menu screens wait for: the application's settings, whose default menu
 * reloads the menu when it changed (kind 1); the brand's menu file (2); the customer's loyalty
 * balance, which the rewards row shows with the rewards it is asked for next (3).
 */
class MenuCallback(val presenter: MenuPresenter, val kind: Int) : ResponseCallback {
    override fun onSuccess(response: Any?) {
        when (kind) {
            1 -> {
                val attributes = (response as? JSONObject)?.optJSONArray("data")?.optJSONObject(0)?.optJSONObject("attributes")
                val menuId = attributes?.optString("default-menu-id", "") ?: ""
                if (menuId.isNotEmpty() && menuId != AppPrefs.getInstance().getMenuId()) {
                    presenter.reloadMenu(true)
                }
            }
            2 -> presenter.menu = response
            else -> {
                val attributes = (response as? JSONObject)?.optJSONObject("data")?.optJSONObject("attributes") ?: return
                val balance = attributes.optInt("current-balance", 0)
                LoyaltyManager.getInstance().loyaltyAccount.attributes.currentBalance = balance
                val fragment = presenter.view as? NewMenuFragment ?: return
                fragment.requireCategoryAdapter().currentBalance = balance
                fragment.requireCategoryAdapter().notifyDataSetChanged()
                presenter.loadRewardItems()
            }
        }
    }

    override fun onError(error: Any?) {
        if (kind == 2) {
            (presenter.view as MenuView).showError(ErrorHandler.getErrorMessage(error, "", ""))
        }
    }
}
