/*
 * Runnable that sets the cart badge, cart bar and total label for either the menu fragment or the
 * menu home page, chosen by which public constructor built it. Each branch first hides badge and
 * bar, then shows them only for a non-zero cart count. On that path it asks CartStore to run
 * dispatch function 9 with the fragment's presenter and a callback. The empty path writes a zero
 * total label instead.
 */
package app.newmenu.ordertype

import android.view.View
import app.base.BaseFragment
import app.cart.AppPrefs
import app.cart.CartStore
import app.cart.LocaleManager
import app.callbacks.DispatchFunction
import app.analytics.util.NumberFormatter
import app.util.CommonUtils
import com.ixravel.newmenu.views.NewMenuFragment
import com.ixravel.newmenu.views.NewMenuHomePageFragment
import home.HomeCallback

// Refreshes the cart badge, bottom bar and total label of a menu fragment; [hidden] treats the cart as empty.
class NewMenuVisibilityTask private constructor(val kind: Int, val hidden: Boolean, val fragment: BaseFragment) : Runnable {

    /**
     * This constructor gives kind 0, the NewMenuFragment branch; the home page constructor's kind
     * 1 falls into the else branch.
     */
    constructor(fragment: NewMenuFragment, hidden: Boolean) : this(0, hidden, fragment)
    constructor(fragment: NewMenuHomePageFragment, hidden: Boolean) : this(1, hidden, fragment)

    override fun run() {
        when (kind) {
            0 -> {
                val fmt = fragment as NewMenuFragment
                var cartCount = AppPrefs.getInstance().cartItemCount
                if (hidden) cartCount = 0
                // Hiding first leaves badge and bar in a known state before the count decides what
                // to show.
                fmt.binding.cartBadge.visibility = View.GONE
                fmt.binding.bottomBar.visibility = View.GONE
                if (cartCount != 0) {
                    fmt.binding.cartBadge.text = NumberFormatter.formatNumber(cartCount.toString())
                    fmt.binding.cartBadge.visibility = View.VISIBLE
                    // The bar stays hidden in menu-only apps and for home screen design option-4,
                    // compared case-insensitively, even though the badge is shown.
                    if (!AppPrefs.getInstance().application.attributes.menuOnly && !AppPrefs.getInstance().application.attributes.homeScreenDesign.equals("option-4", true)) {
                        fmt.binding.bottomBar.visibility = View.VISIBLE
                        // The bag in the bar, which the menu hid while the cart was empty (animateViewBag).
                        fmt.binding.viewBagButton.visibility = View.VISIBLE
                    }
                    val presenter = fmt.menuPresenter
                    val cb = MenuFragmentConsumer(fmt, 1)
                    CartStore.execute(DispatchFunction(9, presenter, cb))
                } else {
                    fmt.binding.cartBadge.visibility = View.GONE
                    fmt.binding.bottomBar.visibility = View.GONE
                    // The empty-cart label is the zero amount followed by the translated "total"
                    // word, which defaults to TOTAL.
                    fmt.binding.totalText.text = "${CommonUtils.formatCurrencySimple(0.0, true)} ${AppPrefs.getInstance().translateOrDefault("total", "TOTAL")}"
                }
            }
            else -> {
                val fmt = fragment as NewMenuHomePageFragment
                val presenter = fmt.menuPresenter
                var cartCount = AppPrefs.getInstance().cartItemCount
                if (hidden) cartCount = 0
                fmt.binding.cartBadge.visibility = View.GONE
                fmt.binding.cartBar.visibility = View.GONE
                // Unlike the menu fragment branch, menu-only apps here also take the empty-cart
                // path, so their badge stays hidden.
                if (AppPrefs.getInstance().application.attributes.menuOnly || cartCount == 0) {
                    fmt.binding.cartBadge.visibility = View.GONE
                    fmt.binding.cartBar.visibility = View.GONE
                    val lang = LocaleManager.getInstance()
                    // In RTL locales the word comes before the amount; otherwise the amount comes
                    // first.
                    fmt.binding.cartTotal.text = if (lang.isRtl()) {
                        AppPrefs.getInstance().translateOrDefault("total", "TOTAL") + " " + CommonUtils.formatCurrencySimple(0.0, true)
                    } else {
                        "${CommonUtils.formatCurrencySimple(0.0, true)} ${AppPrefs.getInstance().translateOrDefault("total", "TOTAL")}"
                    }
                } else if (fmt.binding.cartButton.visibility == View.VISIBLE) {
                    // The callback gets 0 in RTL locales and 1 otherwise.
                    CartStore.execute(DispatchFunction(9, presenter, HomeCallback(fmt, if (LocaleManager.getInstance().isRtl()) 0 else 1)))
                    fmt.binding.cartBadge.text = NumberFormatter.formatNumber(cartCount.toString())
                    fmt.binding.cartBadge.visibility = View.VISIBLE
                    // Design option-4 shows the badge but keeps the cart bar hidden.
                    if (!AppPrefs.getInstance().application.attributes.homeScreenDesign.equals("option-4", true)) {
                        fmt.binding.cartBar.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
