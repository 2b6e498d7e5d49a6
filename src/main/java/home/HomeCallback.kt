package home

import android.view.View
import app.cart.AppPrefs
import app.newmenu.ordertype.MenuHomeClickListener
import com.ixravel.newmenu.views.NewMenuHomePageFragment
import com.ixravel.solosdk.api.models.objects.OrderType
import com.ixravel.solosdk.api.models.objects.OrderTypeMenus
import pricing.PriceFormatter

/**
 * The menu home's answer to a result: the cart total for the cart bar, with the word first (kind 0,
 * right-to-left) or the amount first (kind 1); or the order type picked in its dialog (kind 2),
 * which is kept and leads on to choosing where the order goes.
 */
class HomeCallback(val fragment: NewMenuHomePageFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            0, 1 -> {
                if (!fragment.isAdded) return
                val total = PriceFormatter.format((result as? Number)?.toDouble() ?: 0.0, true)
                val word = AppPrefs.getInstance().translateOrDefault("total", "TOTAL")
                fragment.binding.cartTotal.text = if (kind == 0) "$word $total" else "$total $word"
            }
            else -> {
                val menu = result as OrderTypeMenus
                // The menus name the order types as the ordering API does ("deliver" for delivery).
                val type = when (menu.type?.lowercase()) {
                    "pickup" -> OrderType.PICKUP
                    "deliver" -> OrderType.DELIVERY
                    "dine-in", "eat-in" -> OrderType.DINE_IN
                    "elvetro" -> OrderType.ELVETRO
                    else -> null
                }
                if (type != null) {
                    AppPrefs.getInstance().setOrderType(type)
                }
                fragment.orderTypeDialog?.dismiss()
                fragment.orderTypeDialog = null
                MenuHomeClickListener(fragment, 11).onClick(fragment.binding.headerContainer)
            }
        }
    }
}
