/*
 * Hosts the order flow's navigation graph and opens it at the destination given by the launching
 * intent's "navigation" int extra, passing that screen's arguments through a bundle built from the
 * other extras. It also owns the shared toolbar. The start destination decides which of the cart
 * and location buttons are hidden. showCount decides whether the cart badge shows, partly from
 * selectedNavigationId, which this class sets only in onCreate. On each resume a set "CartExpired"
 * preference is reset and the cart is cleared, so an expiry is acted on once.
 */
package com.ixravel.main

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import bindings.NavigationBinding
import com.ixravel.R
import com.ixravel.base.BaseActivity
import com.ixravel.cart.views.CartFragment
import com.ixravel.solosdk.api.models.objects.Campaign
import com.ixravel.solosdk.api.models.objects.MenuItem
import com.ixravel.solosdk.api.models.objects.cms.CmsPage
import app.cart4.TaskHolder
import app.constants.CardConstants
import extensions.hide
import extensions.show
import app.cart.AppPrefs
import app.cart.CartStore
import app.main.DestinationChangedListener
import app.main.NavigationClickListener
import app.main.OrderScreenView
import app.menu.actions.MultiActionRunnable
import ui.ViewUtils
import java.util.ArrayList

class NavigationActivity : BaseActivity(), OrderScreenView {

    lateinit var binding: NavigationBinding

    lateinit var activityHelper: TaskHolder

    lateinit var navController: NavHostController
    /**
     * Last count written into the badge; only showCount updates it, and only when the badge is
     * shown, so it keeps its old value while the badge is hidden.
     */
    var badgeCount = 0

    /**
     * Stays -1 when the activity starts without extras; as a resource id it matches neither cart
     * nor payment, so showCount keeps the badge hidden.
     */
    var selectedNavigationId = -1

    /** The destination that the navigation shows now (as the cart screens read it). */
    val selectedNavId: Int
        get() = selectedNavigationId
    private var currentNavigationId = -1

    override fun setPresenter(presenter: Any?) {
        // no presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NavigationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        activityHelper = TaskHolder(this)

        // The layout must hold a NavHostFragment under this id, otherwise the cast throws before
        // any navigation is set up.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment
        navController = navHostFragment.navController as NavHostController
        val graph = navController.navInflater.inflate(R.xml.order_navigation)
        val bundle = Bundle()
        // Without extras the graph keeps its XML start destination and gets an empty argument
        // bundle. Missing keys read as false, 0 or null and are copied on as such.
        intent.extras?.run {
            val navigate = getInt("navigation")
            currentNavigationId = navigate
            selectedNavigationId = navigate
            // Set before setGraph below so the first screen shown is the requested one, not the
            // graph's default.
            graph.setStartDestination(navigate)

            // Only these destinations receive arguments or change the toolbar; any other id starts
            // with an empty bundle and the buttons as the layout defines them.
            when (navigate) {
                R.id.navigation_menu -> {
                    bundle.putBoolean("isBranchPreselected", getBoolean("isBranchPreselected"))
                    binding.toolbar.cartButton.hide()
                    binding.toolbar.locationButton.hide()
                }

                R.id.navigation_item, R.id.menuFragment -> {
                    bundle.putString("menu_category_id", getString("menu_category_id"))
                    bundle.putString("menu_item_id", getString("menu_item_id"))
                    bundle.putInt("cart_menu_item_position", getInt("cart_menu_item_position"))
                    binding.toolbar.locationButton.show()
                }

                R.id.navigation_address -> {
                    bundle.putInt("selectedOrderType", getInt("selectedOrderType"))
                    bundle.putString("storeId", getString("storeId"))
                    bundle.putBoolean("checkout", getBoolean("checkout"))
                    binding.toolbar.cartButton.hide()
                    binding.toolbar.locationButton.hide()
                }

                R.id.navigation_elvetro -> {
                    bundle.putBoolean("elvetro", getBoolean("elvetro"))
                    bundle.putInt("elvetroStorePosition", getInt("elvetroStorePosition"))
                    binding.toolbar.cartButton.hide()
                    binding.toolbar.locationButton.hide()
                }
            }
        }

        // The bundle becomes the start destination's arguments. The listener is added afterwards,
        // with action code 1.
        navController.setGraph(graph, bundle)
        navController.addOnDestinationChangedListener(DestinationChangedListener(this, 1))

        setupViews()
    }

    override fun onResume() {
        super.onResume()
        val sharedPref = AppPrefs.getInstance()

        // The flag is reset before clearCart, so a later resume does not clear the cart again for
        // the same expiry.
        if (sharedPref.preferences.getBoolean("CartExpired", false)) {
            sharedPref.setCartExpired(false)
            clearCart()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Routes the toolbar's up action through the back dispatcher, so registered back callbacks
        // run first.
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun setupViews() {
        binding.toolbar.backButton.show()
        ViewUtils.setTranslatedText("back", "Back", binding.toolbar.backButton)

        // The integer tells NavigationClickListener which button was pressed: 0 for back, 1 for
        // location.
        binding.toolbar.backButton.setOnClickListener(NavigationClickListener(0, this))
        binding.toolbar.locationButton.setOnClickListener(NavigationClickListener(1, this))
    }

    override fun showBadge(count: Int) {
        // Posted to the UI thread so callers on background threads can update the badge.
        runOnUiThread(MultiActionRunnable(count, this))
    }

    fun updateCartBadge(count: Int) = showBadge(count)

    /** After the cart changed behind the screen (it expired): the badge and an open cart show it. */
    fun refreshCart() {
        showBadge(CartStore.getCartQuantity())
        refreshCartFragment()
    }

    fun refreshCartFragment() {
        // Only the last child fragment of the primary navigation fragment is checked; if it is not
        // a CartFragment, or there is none, nothing is refreshed.
        val fragment = supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.lastOrNull() as? CartFragment
        fragment?.refreshCart()
    }

    @SuppressLint("SetTextI18n")
    override fun showCount(count: Int) {
        // All five conditions must hold. For example, count 3 with notifications enabled, cart
        // selected, cart button visible and an empty deep link shows "3". The same count on a menu
        // start hides the badge, because onCreate hid the cart button.
        if (count > 0 && AppPrefs.getInstance().concept.isNotificationCenterEnabled && (selectedNavigationId == R.id.navigation_cart || selectedNavigationId == R.id.navigation_payment) && binding.toolbar.cartButton.visibility == View.VISIBLE && CardConstants.sDeepLink.isEmpty()) {
            this.badgeCount = count
            binding.toolbar.badgeText.text = "$count"
            binding.toolbar.badgeText.visibility = if (selectedNavigationId == R.id.navigation_cart || selectedNavigationId == R.id.navigation_payment) View.VISIBLE else View.GONE
        } else {
            binding.toolbar.badgeText.visibility = View.GONE
        }
    }

    fun setTitleText(text: String) {
        binding.toolbar.titleText.text = text
    }

    fun setSubtitleText(text: String) {
        binding.toolbar.subtitleText.text = text
    }

    fun setTitleVisible(visible: Boolean) {
        binding.toolbar.titleText.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setBannerVisible(visible: Boolean) {
        binding.toolbar.bannerView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setFooterVisible(visible: Boolean) {
        binding.toolbar.footer.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showRatingPrompt(id: String, items: ArrayList<*>?) {
    }

    override fun showCaloriesPage(calorieCounts: CmsPage?) {
    }

    override fun showCmsPages(cmsPages: ArrayList<CmsPage>?) {
        TODO("Not yet implemented")
    }

    override fun showError(error: String?) {
    }

    override fun showCampaign(campaign: Campaign?) {
    }

    override fun setupTranslations() {
    }

    override fun setupFonts() {
    }
}
