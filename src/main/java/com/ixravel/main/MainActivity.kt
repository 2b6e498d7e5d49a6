/*
 * Runs the app's main screen: a drawer layout whose toolbar, side menu and navigation host are
 * bound by hand in onCreate. onCreate also picks the graph's start destination from the stored
 * MODE_KEY and the home design, then drives the MainPresenter's setup callbacks. The field id
 * holds a destination id that decides which navigation action the cart, notification and badge
 * methods use, and every navigation passes through navigateIfPossible. onResume consumes one-shot
 * inputs (intent extras, shared deep-link fields, preference flags, a pending order id) and clears
 * each one so a later resume does not repeat it. The toolbar's notification bell and cart button
 * are never shown together.
 */
package com.ixravel.main

import analytics.Analytics
import animation.RotateAnimator
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import app.analytics2.ApiClient
import app.api.CmsApi
import app.api.CustomerApi
import app.util.MainBinding
import cartlinks.CartLinkFactory
import cartroutes.CartRouteFactory
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.card.MaterialCardView
import com.google.android.material.navigation.NavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.ixravel.browser.BrowserActivity
import com.ixravel.browser.PDFViewActivity
import com.ixravel.cart.views.CartFragment
import com.ixravel.R
import com.ixravel.country.CountriesActivity
import com.ixravel.newmenu.views.NewMenuFragment
import com.ixravel.newmenu.views.NewMenuHomePageFragment
import com.ixravel.solosdk.api.models.objects.Campaign
import com.ixravel.solosdk.api.models.objects.Concept
import com.ixravel.solosdk.api.models.objects.Customer
import com.ixravel.solosdk.api.models.objects.PaymentType
import com.ixravel.solosdk.api.models.objects.cms.CmsPage
import common.LanguageSwitchBinding
import common.MainPresenter
import config.BuildInfo
import dagger.hilt.android.AndroidEntryPoint
import app.constants.CardConstants as DeepLinkHolder
import app.tasks.CallbackDispatcher
import app.tasks.DispatchTask
import app.tasks.DispatchingCallback
import app.tasks.MultiTaskRunnable
import extensions.ViewExtensions
import app.analytics.util.NumberFormatter
import helpers.ViewUtils
import java.util.Locale
import layouts.MenuBinding
import layouts.ToolbarBinding
import listeners.SubscriptionClickListener
import app.main.CmsPageClickListener
import app.main.DestinationChangedListener as DestinationChangeListener
import app.main.DrawerToggleListener as DrawerToggle
import app.main.MenuItemClickListener as MenuClickListener
import app.main.OrderResponseCallback
import app.main.OrderScreenView
import app.main.CampaignLoadCallback as PromoDeepLinkCallback
import app.newmenu.ordertype.NewMenuVisibilityTask
import network.RequestHeaders
import requests.RequestManager
import app.cart.AppPrefs
import app.cart.CartStore
import app.cart.LocaleManager as LanguageManager
import app.cart.UserSession
import tasks.CartCountTask
import viewtools.ViewHelpers

/**
 * Implements OrderScreenView for MainPresenter: onCreate builds the presenter with this activity,
 * then calls setupViews, setupFonts, setupTranslations and showCartCount through the presenter's
 * view.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), OrderScreenView {

    /**
     * Assembled field by field in onCreate before setContentView; any method that reaches binding
     * before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: MainBinding

    /**
     * Assigned in onCreate and replaceable through setPresenter. onPause and onDestroy read it
     * without a check, so they throw if onCreate never reached the assignment;
     * updateNotificationBadge checks isInitialized instead.
     */
    lateinit var mainPresenter: MainPresenter

    /**
     * Set in onStart from the resources' configuration and compared in onRestart with the display
     * locale; a mismatch stores the new value and recreates the activity.
     */
    var currentLocale: Locale? = null
    /**
     * Taken from the NavHostFragment in onCreate, where the graph is also set, so the navigation
     * helpers need onCreate to have finished.
     */
    lateinit var navController: NavHostController

    /**
     * Registered as a field initializer, because registerForActivityResult must be called before
     * the activity reaches STARTED; the country picker launched from the drawer flag goes through
     * it, and its result is handled by the CallbackDispatcher.
     */
    val resultLauncher = registerForActivityResult(
        androidx.fragment.app.Z_2(3),
        CallbackDispatcher(this, 4)
    )

    /**
     * True when the business's homeScreenDesign equals "default" (set in onCreate). It selects
     * between the two parallel sets of navigation actions in openOrderHistory, openNotifications,
     * showCampaign and the forced-location branch of onResume. It also makes mode 1 start at
     * vendorsFragment rather than categoryFragment.
     */
    var isDefaultHomeDesign = false

    /**
     * Set in setupViews when any social link button is shown, and read by setupTranslations to
     * choose the social header text, so setupViews must run first, as onCreate does.
     */
    var hasSocialLink = false

    /**
     * Opens url with whatever app handles ACTION_VIEW; when none does, ActivityNotFoundException
     * is printed and the call returns without any visible feedback.
     */
    fun openUrl(url: String) {

        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(url)
        }

        try {
            startActivity(intent)
        }

        catch (exception: ActivityNotFoundException) {
            exception.printStackTrace()
        }

    }

    // Refreshes the adapters of the visible menu fragment
    fun refreshMenuFragments() {

        // The primary navigation fragment is the navigation host, and its first child is the
        // destination on screen. Any null along the chain leaves fragment null, both type checks
        // below fail, and nothing is refreshed.
        val navHost = supportFragmentManager.primaryNavigationFragment
        val fragment = navHost?.childFragmentManager?.fragments?.firstOrNull()

        if (fragment is NewMenuFragment) {

            // notifyDataSetChanged re-binds every row. The three home page adapters below get the
            // same call; any of them may be null and is then skipped.
            fragment.menuAdapter.value.notifyDataSetChanged()

        }

        if (fragment is NewMenuHomePageFragment) {

            // An exception from any adapter is printed and swallowed, so adapters after the
            // failing one are not refreshed.
            try {

                fragment.primaryAdapter?.notifyDataSetChanged()
                fragment.secondaryAdapter?.notifyDataSetChanged()
                fragment.tertiaryAdapter?.notifyDataSetChanged()

            }

            catch (exception: Exception) {
                exception.printStackTrace()
            }

        }

    }

    /**
     * runOnUiThread runs the task at once when already on the main thread and posts it otherwise,
     * so this can be called from any thread; the ratings list and id go into the MultiTaskRunnable
     * unchanged.
     */
    override fun showRatingPrompt(id: String, ratings: ArrayList<*>) {

        this.runOnUiThread(
            MultiTaskRunnable(
                ratings,
                this@MainActivity,
                id,
                4
            )
        )
    }

    /**
     * Reads the count from CartStore instead of taking it as a parameter. The cart button is
     * touched only while the notification bell is GONE, because updateNotificationBadge hides the
     * cart whenever the bell is shown; otherwise nothing changes. Example: count 3 shows the count
     * label with the localized "3", while count 0 hides the label but keeps the cart button
     * visible. Any exception is printed.
     */
    fun updateCartBadge() {
        try {
            val count = CartStore.getCount()

            if (binding.toolbar.notificationButton.visibility == View.GONE)  {

                binding.toolbar.cartButton.visibility = View.VISIBLE

                if (count != 0) {
                    binding.toolbar.cartCount.visibility = View.VISIBLE
                    binding.toolbar.cartCount.text = NumberFormatter.localize("$count")
                }

                else binding.toolbar.cartCount.visibility = View.GONE
            }
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** The badge after the cart changed elsewhere (the count is read from the cart again). */
    fun updateCartBadge(count: Int) = updateCartBadge()

    /**
     * page must not be null, since the !! throws NullPointerException. The title is looked up for
     * LanguageManager's current language. The underline flag is OR-ed into the existing paint
     * flags, so other flags stay set. Clicks open the page through CmsPageClickListener.
     */
    override fun showCaloriesPage(page: CmsPage?) {

        val title = page!!.attributes.title.getValue(LanguageManager.getInstance().getLanguage())

        binding.sideMenu.cmsPageLink.text = title
        binding.sideMenu.cmsPageLink.setPaintFlags(binding.sideMenu.cmsPageLink.getPaintFlags() or android.graphics.Paint.UNDERLINE_TEXT_FLAG)
        binding.sideMenu.cmsPageLink.setOnClickListener(
            CmsPageClickListener(
                this,
                page,
                0
            )
        )
        binding.sideMenu.cmsPageLink.visibility = View.VISIBLE
    }

    /**
     * A destination id that other methods compare with navigation ids; it is -1 until onCreate
     * sets the start destination. updateNotificationBadge, showCount and openCart act only on the
     * destinations they list, and selectedNavId exposes it read-only.
     */
    var id: Int = -1

    /**
     * Closes the drawer first, then picks the order-history action for the current home design. If
     * the destination on screen has no such action, navigateIfPossible does nothing and only the
     * drawer closes.
     */
    fun openOrderHistory() {

        val analyticsSet = HashSet<String?>()

        if (analyticsSet.contains(BuildInfo.getFlavor())) {

            val analyticsTracker = Analytics.tracker
            if (analyticsTracker != null) {
                if (!analyticsTracker.isDisabled()) {
                    analyticsTracker.track(null, "view_order_history")
                }
            }

        }

        binding.drawerLayout.closeDrawers()

        if (isDefaultHomeDesign) {

            navigateIfPossible(navController, R.id.action_main_home_to_orders, Bundle())
            return

        }

        navigateIfPossible(navController, R.id.action_home_to_orders, Bundle())
    }

    /**
     * A null title clears the toolbar title, since a TextView shows null text as empty.
     */
    fun setToolbarTitle(s: String?) {
        binding.toolbar.toolbarTitle.text = s
    }

    fun setHeaderText(s: String?) {
        binding.toolbar.headerText.text = s
    }


    /**
     * Recomputes every sign-in-dependent row of the drawer from UserSession and AppPrefs; onResume
     * calls it on each resume. Three states drive it: logged out, guest (logged in with an
     * accountType other than "full", ignoring case) and full member. MODE_KEY 2 adds subscription
     * mode, which hides the member items.
     */
    fun updateSignInViews() {

        val customer: Customer? = UserSession.getInstance().getCustomer()

        // A missing key reads as 0; only 2 counts as subscription mode here.
        val mode =
            AppPrefs.getInstance().preferences.getInt("MODE_KEY", 0)
        val isSubscriptionMode = mode == 2
        // The guest check below dereferences the customer with !!, so a logged-in session without
        // a customer throws NullPointerException. Example: accountType "Full" counts as a member,
        // while "guest" or any other value counts as a guest.
        val isLoggedIn: Boolean = UserSession.getInstance().isLoggedIn()

        // Guest flag
        val isGuest = isLoggedIn && !customer!!.attributes.accountType.equals("full", ignoreCase = true)

        // Texts
        val notSignedInText =
            AppPrefs.getInstance().getTranslation("you_are_currently_not_signed_in", "You are currently not signed in")
        val welcomeBackText =
            AppPrefs.getInstance().getTranslation("welcome_back", "Welcome back,")
        val guestModeText =
            AppPrefs.getInstance().getTranslation("you_are_currently_signed_in_as_a_guest", "You are currently signed in as a guest")

        // -------- Menu Text (top label) --------
        binding.sideMenu.welcomeText.text =
            if (!isLoggedIn) {
                // Not signed in
                notSignedInText
            }

            else if (isGuest) {
                // Guest + loggedIn → show guest mode
                guestModeText
            }

            else {
                // Full member
                welcomeBackText
            }

        // -------- Name Row --------
        binding.sideMenu.customerNameText.visibility = if (isLoggedIn && !isGuest) View.VISIBLE else View.GONE

        // Set even for guests, whose name row is hidden; when logged out the text is cleared.
        binding.sideMenu.customerNameText.text =
            if (isLoggedIn) "${customer!!.attributes.firstName} ${customer.attributes.lastName}" else ""

        // The account row shows for guests and members alike; the active-subscription row needs
        // both subscription mode and a login.
        binding.sideMenu.accountText.visibility = if (isLoggedIn) View.VISIBLE else View.GONE

        binding.sideMenu.activeSubscriptionText.visibility =
            if (isSubscriptionMode && isLoggedIn) View.VISIBLE else View.GONE

        // Guest sign-in is offered only while logged out, and only when the concept's
        // socialLoginOption contains that option.
        if (!isLoggedIn && AppPrefs.getInstance().getConcept().socialLoginOption.contains("solo-guest")) {

            binding.sideMenu.guestSignInText.visibility = View.VISIBLE

        }

        else {

            binding.sideMenu.guestSignInText.visibility = View.GONE

        }

        // -------- Sign-In Button --------
        binding.sideMenu.signInText.visibility = if (isLoggedIn) View.GONE else View.VISIBLE

        // Register is hidden only for full members: logged-out users and guests both see it.
        binding.sideMenu.registerText.visibility = if (isLoggedIn && !isGuest) {

            View.GONE

        }

        else {

            View.VISIBLE

        }

        // Order history, notifications and favorites share this value: visible only when logged in
        // outside subscription mode. Example: a guest in mode 0 sees them, while a member in mode
        // 2 does not.
        val memberItemsVisibility = if (isLoggedIn && !isSubscriptionMode) {

            View.VISIBLE

        }

        else {

            View.GONE

        }

        binding.sideMenu.orderHistoryText.visibility = memberItemsVisibility

        // Loyalty needs LOYALTY among the business's delivery payment types or its pickup payment
        // types.
        val showLoyalty = AppPrefs.getInstance().getBusiness().attributes.getDeliverPaymentTypes().contains(PaymentType.LOYALTY) ||
                AppPrefs.getInstance().getBusiness().attributes.getPickupPaymentTypes().contains(PaymentType.LOYALTY)

        // isGuest already requires isLoggedIn, so this equals isLoggedIn alone.
        val allowLoyalty = isLoggedIn || isGuest

        AppPrefs.getInstance().getConcept().isNotificationCenterEnabled

        binding.sideMenu.loyaltyText.visibility = if (showLoyalty && allowLoyalty) {

            View.VISIBLE

        }

        else{

            View.GONE

        }

        binding.sideMenu.notificationsText.visibility = memberItemsVisibility

        binding.sideMenu.favoritesText.visibility = memberItemsVisibility

        // The extra options block is hidden on every call.
        binding.sideMenu.extraOptionsLayout.visibility = View.GONE

        // Shown only for a non-null, non-empty value that is not the literal text "null" in any
        // case. This method never hides the button, so a value removed later leaves it as it was.
        val whatsappLink = AppPrefs.getInstance().getConcept().whatsappNumber

        if (whatsappLink != null) {
            try {
                if (whatsappLink.isNotEmpty() && whatsappLink.equals("null", ignoreCase = true).not()) {
                    binding.sideMenu.whatsappButton.visibility = View.VISIBLE
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Controlled by the locally stored isContactUsEnabled flag; when the flag is absent the
        // row is hidden.
        if (AppPrefs.getInstance().preferences.getBoolean("isContactUsEnabled", false)) {

            val contactView = binding.sideMenu.contactSupportText

            ViewExtensions.show(contactView)

            contactView.setOnClickListener(MenuClickListener(this, 0))

        }

        else {

            ViewExtensions.hide(binding.sideMenu.contactSupportText)

        }

        binding.sideMenu.logoImage.visibility = View.VISIBLE

        // A non-empty concept logo goes to ViewHelpers.loadImage; otherwise the placeholder
        // drawable is shown.
        val concept = AppPrefs.getInstance().getConcept()
        val brandLogo = concept.logo
        val appLogo = concept.appBrandLogo

        if (brandLogo != null && brandLogo.isNotEmpty()) {

            binding.sideMenu.logoImage.visibility = View.VISIBLE
            ViewHelpers.loadImage(binding.sideMenu.logoImage, brandLogo)

        }

        else{

            binding.sideMenu.logoImage.setImageResource(R.drawable.menu_logo_placeholder)

        }

        // Powered-by logo, first match wins. removeBranding hides it; otherwise a non-empty
        // appBrandLogo is loaded. Next, the country's soloLogo decides: a missing country or a
        // null flag counts as true and shows the first built-in drawable. The second drawable
        // needs a country with soloLogo false and its other logo flag true; otherwise the logo is
        // hidden. Example: when getCountry() returns null, the third branch always applies.
        if (concept.removeBranding) {

            binding.sideMenu.poweredByLogo.visibility = View.GONE

        }

        else if (appLogo != null && concept.appBrandLogo.isNotEmpty()) {

            ViewHelpers.loadImage(binding.sideMenu.poweredByLogo, appLogo)
            binding.sideMenu.poweredByLogo.visibility = View.VISIBLE

        }

        else if (AppPrefs.getInstance().getCountry()?.soloLogo ?: true ) {

            binding.sideMenu.poweredByLogo.setImageResource(R.drawable.powered_by_solo)
            binding.sideMenu.poweredByLogo.visibility = View.VISIBLE

        }

        else if (AppPrefs.getInstance().getCountry()?.foodicsLogo ?: false) {

            binding.sideMenu.poweredByLogo.setImageResource(R.drawable.powered_by_foodics)
            binding.sideMenu.poweredByLogo.visibility = View.VISIBLE
        }

        else binding.sideMenu.poweredByLogo.visibility = View.GONE
    }

    /**
     * Hides the bell and its badge when logged out or when the notification center is off. On any
     * destination other than categoryFragment and vendorsFragment it hides the bell but leaves the
     * badge untouched. Otherwise it shows the bell with the stored notificationCount as its badge
     * and requests a fresh count from the presenter. Showing the bell hides the cart and secondary
     * action buttons, which is why updateCartBadge checks the bell first.
     */
    fun updateNotificationBadge() {
        val isEnabled = UserSession.getInstance().isLoggedIn() &&
                AppPrefs.getInstance().getConcept().isNotificationCenterEnabled
        if (!isEnabled) {
            binding.toolbar.notificationButton.visibility = View.GONE
            binding.toolbar.notificationBadge.visibility = View.GONE
            return // Hide the bell when logged out or the notification center is off
        }

        if (id != R.id.categoryFragment && id != R.id.vendorsFragment) {
            binding.toolbar.notificationButton.visibility = View.GONE
            return
        }

        binding.toolbar.notificationButton.visibility = View.VISIBLE // Ensure it's visible first

        binding.toolbar.notificationIcon.visibility = View.VISIBLE

        if (AppPrefs.getInstance().getConcept().isNotificationCenterEnabled) {

            // Example: notificationCount 4 shows "4", and 0 hides the badge. The value stays until
            // showCount stores a new one.
            if (notificationCount > 0) {
                binding.toolbar.notificationBadge.text = notificationCount.toString()
                binding.toolbar.notificationBadge.visibility = View.VISIBLE
            }

            else {
                binding.toolbar.notificationBadge.visibility = View.GONE
            }

            // The isInitialized guard lets this run before a presenter has been assigned; the
            // badge then keeps the stored count.
            if (::mainPresenter.isInitialized) {
                mainPresenter.loadNotificationCount()
            }
        }

        binding.toolbar.cartButton.visibility = View.GONE
        binding.toolbar.secondaryActionButton.visibility = View.GONE
    }

    /**
     * Uses the action id below when the home design is default or vendorsFragment is on screen,
     * and the menu's notifications action otherwise. Navigation is skipped when the current
     * destination lacks that action.
     */
    fun openNotifications() {

        val analyticsSet = HashSet<String?>()

        if (analyticsSet.contains(BuildInfo.getFlavor())) {

            val analyticsTracker = Analytics.tracker

            if (analyticsTracker != null) {

                if (!analyticsTracker.isDisabled()) {

                    analyticsTracker.track(null, "view_notifications")
                }
            }
        }

        if (isDefaultHomeDesign || id == R.id.vendorsFragment) {

            navigateIfPossible(navController, R.id.branch_image_container, Bundle())

        }

        else{

            navigateIfPossible(navController, R.id.action_new_menu_to_notifications, Bundle())

        }
    }

    /**
     * Does nothing for menuOnly businesses. Otherwise the action and its arguments depend on id;
     * destinations not listed fall to the empty else and nothing happens.
     */
    fun openCart() {

        if (!AppPrefs.getInstance().getBusiness().attributes.menuOnly) {

            val analyticsSet = HashSet<String?>()

            if (analyticsSet.contains(BuildInfo.getFlavor())) {

                val analyticsTracker = Analytics.tracker

                if (analyticsTracker != null) {

                    if (!analyticsTracker.isDisabled()) {

                        analyticsTracker.track(null, "view_cart")
                    }
                }
            }

            // Each branch uses an action defined on that destination. The boolean arguments are
            // isBranchPreselected, read from AppPrefs, and isFromPromotions, which is always false
            // here.
            when (id) {

                2131363187 -> {
                    val cartArgs = CartLinkFactory.forSource(3)
                    navigateIfPossible(navController, R.id.action_open_cart_link, cartArgs.toBundle())
                }

                2131363188 -> {
                    val cartArgs = CartRouteFactory.forSource(3)
                    navigateIfPossible(navController, R.id.action_open_cart_route, cartArgs.toBundle())
                }

                2131363189 -> {
                    val branchPreselected = AppPrefs.getInstance().isBranchPreselected()
                    navigateIfPossible(
                        navController,
                        R.id.action_open_cart_2,
                        ViewUtils.bundleOfBooleans("isBranchPreselected", "isFromPromotions", branchPreselected, false)
                    )
                }

                R.id.categoryFragment -> {
                    val branchPreselected = AppPrefs.getInstance().isBranchPreselected()
                    navigateIfPossible(
                        navController,
                        R.id.action_new_menu_to_cart,
                        ViewUtils.bundleOfBooleans("isBranchPreselected", "isFromPromotions", branchPreselected, false)
                    )
                }

                R.id.vendorsFragment -> {
                    val branchPreselected = AppPrefs.getInstance().isBranchPreselected()
                    navigateIfPossible(
                        navController,
                        R.id.action_main_home_to_cart,
                        ViewUtils.bundleOfBooleans("isBranchPreselected", "isFromPromotions", branchPreselected, false)
                    )
                }

                R.id.navigation_item -> {
                    val branchPreselected = AppPrefs.getInstance().isBranchPreselected()
                    navigateIfPossible(
                        navController,
                        R.id.action_item_to_cart,
                        ViewUtils.bundleOfBooleans("isBranchPreselected", "isFromPromotions", branchPreselected, false)
                    )
                }

                R.id.popularNowFragment -> {
                    val branchPreselected = AppPrefs.getInstance().isBranchPreselected()
                    navigateIfPossible(
                        navController,
                        R.id.action_open_cart_3,
                        ViewUtils.bundleOfBooleans("isBranchPreselected", "isFromPromotions", branchPreselected, false)
                    )
                }

                // This branch passes false for isBranchPreselected whatever value is stored.
                2131363204 -> {
                    navigateIfPossible(
                        navController,
                        R.id.action_open_cart_4,
                        ViewUtils.bundleOfBooleans("isBranchPreselected", "isFromPromotions", false, false)
                    )
                }

                else -> {}
            }
        }

    }

    // Navigates only when the current destination has the action and its target exists in the graph
    private fun navigateIfPossible(controller: NavController, actionId: Int, args: Bundle?) {

        // Returns at once if there is no current destination, or if it lacks this action. The
        // graph is the destination itself when it is a NavGraph, else its parent. An action whose
        // destinationId is 0 has no target and is skipped, as is one whose target findNode cannot
        // locate. Only then does navigate run; its null NavOptions means the action's own options
        // apply. This avoids the IllegalArgumentException that navigate throws for an unknown
        // action, at the cost of silent no-ops.
        val destination = controller.currentDestination ?: return
        val action = destination.getAction(actionId) ?: return
        val graph = if (destination is NavGraph) destination else destination.parent

        if (action.destinationId != 0 && graph != null &&
            graph.findNode(action.destinationId) != null) {

            controller.navigate(actionId, args, null)

        }

    }

    /**
     * Calls dismissDialogs before showing the short toast.
     */
    override fun showError(message: String) {

        dismissDialogs()
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

    }

    /**
     * Passes the campaign to the details screen as a JSON string.
     */
    override fun showCampaign(campaign: Campaign?) {

        // Dialogs are dismissed, then the campaign travels as Gson JSON under digital_coupon; a
        // null campaign serializes to the text "null". The default design uses the
        // branch_container id as the action; other designs use the menu's campaign action.
        dismissDialogs()

        if (isDefaultHomeDesign) {

            val campaignJson = Gson().toJson(campaign)

            navigateIfPossible(
                navController,
                R.id.branch_container,
                Bundle().apply {

                    this.putString("digital_coupon", campaignJson)

                }
            )

            return
        }

        val campaignJson = Gson().toJson(campaign)

        navigateIfPossible(
            navController,
            R.id.action_new_menu_to_campaign,
            Bundle().apply {

                this.putString("digital_coupon", campaignJson)

            }
        )
    }

    fun setBrandButtonVisible(visible: Boolean) {

        binding.toolbar.toolbarTitle.visibility = if (visible) View.VISIBLE else View.GONE

    }

    fun setSearchVisible(visible: Boolean) {

        binding.toolbar.searchButton.visibility = if (visible) View.VISIBLE else View.GONE

    }

    fun setHelpVisible(visible: Boolean) {

        binding.toolbar.helpButton.visibility = if (visible) View.VISIBLE else View.GONE

    }

    /**
     * Wires the drawer once per onCreate. It starts the asynchronous CMS pages request, whose
     * OrderResponseCallback is bound to the presenter, and shows each social button only for a
     * non-null, non-empty link. It attaches a MenuClickListener with a distinct code to each
     * control, fills the version text and makes the drawer scrim transparent.
     */
    override fun setupViews() {

        binding.sideMenu.logoImage.setImageResource(R.drawable.menu_logo_placeholder)

        val presenter = mainPresenter
        val cmsClient = ApiClient.cmsClient()
        val cmsCallback = OrderResponseCallback(presenter, 1)
        cmsClient.enqueue((cmsClient.api as CmsApi).getPages(RequestHeaders.instance.build()), cmsCallback)

        binding.drawerLayout.setScrimColor(Color.TRANSPARENT)

        // Reset before the five link checks; showing any one of the buttons sets it back to true.
        hasSocialLink = false

        if (AppPrefs.getInstance().getConcept().facebookLink == null ||
            AppPrefs.getInstance().getConcept().facebookLink.isEmpty()) {

            binding.sideMenu.facebookButton.visibility = View.GONE

        }

        else {

            binding.sideMenu.facebookButton.visibility = View.VISIBLE
            hasSocialLink = true
            binding.sideMenu.facebookButton.setOnClickListener(
                MenuClickListener(
                    this,
                    15
                )
            )
        }

        if (AppPrefs.getInstance().getConcept().twitterLink == null ||
            AppPrefs.getInstance().getConcept().twitterLink.isEmpty()) {
            binding.sideMenu.twitterButton.visibility = View.GONE
        }

        else {

            binding.sideMenu.twitterButton.visibility = View.VISIBLE
            hasSocialLink = true
            binding.sideMenu.twitterButton.setOnClickListener(
                MenuClickListener(
                    this,
                    16
                )
            )
        }

        if (AppPrefs.getInstance().getConcept().instagramLink == null ||
            AppPrefs.getInstance().getConcept().instagramLink.isEmpty()
        ) {
            binding.sideMenu.instagramButton.visibility = View.GONE
        }

        else {
            binding.sideMenu.instagramButton.visibility = View.VISIBLE
            hasSocialLink = true
            binding.sideMenu.instagramButton.setOnClickListener(
                MenuClickListener(
                    this,
                    17
                )
            )
        }

        if (AppPrefs.getInstance().getConcept().youtubeLink == null ||
            AppPrefs.getInstance().getConcept().youtubeLink.isEmpty()
        ) {
                binding.sideMenu.youtubeButton.visibility = View.GONE
        }

        else {
            binding.sideMenu.youtubeButton.visibility = View.VISIBLE
            hasSocialLink = true
            binding.sideMenu.youtubeButton.setOnClickListener(
                MenuClickListener(
                    this,
                    18
                )
            )
        }

        if (AppPrefs.getInstance().getConcept().websiteLink == null ||
            AppPrefs.getInstance().getConcept().websiteLink.isEmpty()
        ) {
                binding.sideMenu.websiteButton.visibility = View.GONE
        }

        else {
            binding.sideMenu.websiteButton.visibility = View.VISIBLE
            hasSocialLink = true
            binding.sideMenu.websiteButton.setOnClickListener(
                MenuClickListener(
                    this,
                    19
                )
            )
        }

        binding.sideMenu.shareButton.setOnClickListener(
            MenuClickListener(
                this,
                20
            )
        )

        // menuOnly businesses get the view-only banner in the toolbar, and openCart does nothing
        // for them.
        if (AppPrefs.getInstance().getBusiness().attributes.menuOnly) {

            binding.toolbar.viewOnlyLayout.visibility = View.VISIBLE

        }

        else{

            binding.toolbar.viewOnlyLayout.visibility = View.GONE

        }

        val drawerLayout = binding.drawerLayout
        val drawerToggle = DrawerToggle(this, drawerLayout)

        binding.drawerLayout.addDrawerListener(drawerToggle)

        binding.sideMenu.signInText.setOnClickListener(
            MenuClickListener(
                this,
                21
            )
        )

        binding.sideMenu.whatsappButton.setOnClickListener(
            MenuClickListener(
                this,
                6
            )
        )

        binding.sideMenu.registerText.setOnClickListener(
            MenuClickListener(
                this,
                7
            )
        )

        binding.sideMenu.guestSignInText.setOnClickListener(
            MenuClickListener(
                this,
                8
            )
        )

        binding.sideMenu.orderHistoryText.setOnClickListener(
            MenuClickListener(
                this,
                9
            )
        )

        binding.sideMenu.loyaltyText.setOnClickListener(
            MenuClickListener(
                this,
                10
            )
        )

        binding.sideMenu.feedbackText.setOnClickListener(
            MenuClickListener(
                this,
                11
            )
        )

        binding.sideMenu.menuOptionButton.setOnClickListener(
            MenuClickListener(
                this,
                12
            )
        )

        binding.sideMenu.accountText.setOnClickListener(
            MenuClickListener(
                this,
                13
            )
        )

        binding.sideMenu.favoritesText.setOnClickListener(
            MenuClickListener(
                this,
                14
            )
        )

        binding.sideMenu.quickOrderLayout.setOnClickListener(
            MenuClickListener(
                this,
                22
            )
        )

        binding.sideMenu.subscriptionsLayout.setOnClickListener(
            MenuClickListener(
                this,
                23
            )
        )

        binding.sideMenu.activeSubscriptionText.setOnClickListener(
            SubscriptionClickListener(1)
        )

        try {

            // If getPackageInfo throws NameNotFoundException, the version row is not made visible.
            // Example: the translation "Version (x)" with versionName 2.5 becomes "Version 2.5",
            // with the number localized by NumberFormatter.
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            val versionName = packageInfo.versionName
            val versionCode = packageInfo.versionCode.toString()

            binding.sideMenu.versionText.text = AppPrefs.getInstance().getTranslation("version", "Version (x)")
                .replace("(x)", NumberFormatter.localize(versionName))

            binding.sideMenu.versionText.visibility = View.VISIBLE

        }

        catch (exp: PackageManager.NameNotFoundException) {
            exp.printStackTrace()
        }

        binding.toolbar.menuButton.setOnClickListener(
            MenuClickListener(
                this,
                1
            )
        )

        binding.toolbar.backButton.setOnClickListener(
            MenuClickListener(
                this,
                2
            )
        )

        binding.toolbar.cartButton.setOnClickListener(
            MenuClickListener(
                this,
                3
            )
        )

        binding.toolbar.notificationButton.setOnClickListener(
            MenuClickListener(
                this,
                4
            )
        )

        binding.sideMenu.promotionsText.setOnClickListener(
            MenuClickListener(
                this,
                5
            ))

        // The country's flag opens the country picker from the menu (fromMenu: it closes back here).
        binding.sideMenu.flag.setOnClickListener {
            binding.drawerLayout.closeDrawers()
            // The drawer is closed before the launch; the picker's result arrives in
            // resultLauncher's CallbackDispatcher.
            resultLauncher.launch(Intent(this, CountriesActivity::class.java).putExtra("fromMenu", true))
        }
    }

    /**
     * Left empty; onCreate still calls it in the setup order.
     */
    override fun setupFonts() {}

    /**
     * Each call passes a translation key and, for most rows, an English default text. The social
     * header depends on hasSocialLink, which setupViews sets earlier.
     */
    override fun setupTranslations() {

        ViewUtils.translateKey("close", binding.toolbar.closeButton)
        ViewUtils.translate("brands", "Brands", binding.sideMenu.brandsText)
        ViewUtils.translate("promotions", "Promotions", binding.sideMenu.promotionsText)
        ViewUtils.translate("view_only", "View Only", binding.toolbar.viewOnlyLabel)
        ViewUtils.translate("live_chat", "Live Chat", binding.sideMenu.liveChatText)
        ViewUtils.translateButton("back", "Back", binding.toolbar.backButton)
        ViewUtils.translateView(binding.sideMenu.signInText, "sign_in")
        ViewUtils.translate("register", "Register", binding.sideMenu.registerText)
        ViewUtils.translate("tap_here_to_schedule_your_order", "Tap here to schedule your order", binding.scheduleOrderText)
        ViewUtils.translate("sign_in_as_guest", "Sign in as guest", binding.sideMenu.guestSignInText)
        ViewUtils.translateView(binding.sideMenu.orderHistoryText, "order_history")
        ViewUtils.translate("loyalty", "Loyalty", binding.sideMenu.loyaltyText)
        ViewUtils.translate("feedback", "Feedback", binding.sideMenu.feedbackText)
        ViewUtils.translateView(binding.sideMenu.accountText, "account")
        ViewUtils.translateView(binding.sideMenu.favoritesText, "favorites")
        ViewUtils.translate("active_subscription", "Active Subscription", binding.sideMenu.activeSubscriptionText)
        ViewUtils.translate("quick_order", "Quick Order", binding.sideMenu.quickOrderText)
        ViewUtils.translate("subscriptions", "Subscriptions", binding.sideMenu.subscriptionsText)
        ViewUtils.translate("notifications", "Notifications", binding.sideMenu.notificationsText)

        if (hasSocialLink) {

            ViewUtils.translate("reach_us_through", "Reach us through:", binding.sideMenu.socialHeaderText)

        }

        else {

            ViewUtils.translate("share_our_app", "Share our app:", binding.sideMenu.socialHeaderText)

        }

        ViewUtils.translate("contact_support", "Contact Support", binding.sideMenu.contactSupportText)
    }

    /**
     * The cast requires a non-null MainPresenter, and anything else throws. The new presenter
     * replaces the one assigned in onCreate.
     */
    override fun setPresenter(presenter: Any?) {

        mainPresenter = presenter as MainPresenter

    }

    /**
     * Shows a positive count only when the notification center is on, categoryFragment or
     * vendorsFragment is current, the bell is visible and no deep link is pending. Otherwise it
     * falls through: a count of zero or less resets notificationCount, while a positive count that
     * cannot be shown leaves the old value. Example: count 5 on another destination keeps
     * notificationCount, hides the badge and makes the drawer dot INVISIBLE.
     */
    override fun showCount(count: Int) {

        if (count > 0 && AppPrefs.getInstance().getConcept().isNotificationCenterEnabled && (
                    id == R.id.categoryFragment ||
                            id == R.id.vendorsFragment)) {

            if (binding.toolbar.notificationButton.visibility == View.VISIBLE &&
                DeepLinkHolder.sDeepLink.isEmpty()) {

                // Stored so that updateNotificationBadge can show it again without waiting for a
                // new count. The badge's own condition repeats the outer destination test, so the
                // badge is always VISIBLE here.
                notificationCount = count

                binding.toolbar.notificationBadge.text = "" + count
                binding.sideMenu.notificationDot.visibility = View.VISIBLE
                binding.toolbar.notificationBadge.visibility =
                    if ((id == R.id.categoryFragment ||
                                id == R.id.vendorsFragment
                        ))
                        View.VISIBLE
                    else View.GONE

                return
            }

        }

        // A count of zero or less is stored. The drawer dot becomes INVISIBLE, keeping its space,
        // while the toolbar badge becomes GONE.
        if (count <= 0) notificationCount = 0
        binding.sideMenu.notificationDot.visibility = View.INVISIBLE
        binding.toolbar.notificationBadge.visibility = View.GONE
    }

    /**
     * CartCountTask runs on the main thread whichever thread calls this; onCreate and onResume
     * call it with CartStore's count.
     */
    override fun showCartCount(count: Int) {

        runOnUiThread(CartCountTask(this, count, 2))

    }

    /**
     * Refreshes the badge, then either reloads the menu with refreshMenu(true) or, on the home
     * page, runs NewMenuVisibilityTask on the fragment's activity. A detached home page fragment
     * has no activity and is skipped. onResume calls this when an earlier resume saw an order_id.
     */
    fun refreshAfterOrder() {
        updateCartBadge()

        val navHost = supportFragmentManager.primaryNavigationFragment
        val fragment = navHost?.childFragmentManager?.fragments?.firstOrNull()

        if (fragment is NewMenuFragment) {

            fragment.refreshMenu(true)

        }

        if (fragment is NewMenuHomePageFragment) {

            val activity = fragment.activity

            if (activity != null) {

                activity.runOnUiThread(
                    NewMenuVisibilityTask(
                        fragment,
                        true
                    )
                )

            }

        }

    }

    /** After the cart changed behind the screen (it expired): the badge and an open cart show it. */
    fun refreshCart() {
        updateCartBadge()
        refreshCartFragment()
    }

    /**
     * Only an open CartFragment is refreshed; on other destinations the call does nothing.
     */
    fun refreshCartFragment() {

        val navHost = supportFragmentManager.primaryNavigationFragment
        val fragment = navHost?.childFragmentManager?.fragments?.firstOrNull()

        if (fragment is CartFragment) {

            fragment.refreshCart()

        }

    }

    /**
     * The same reload that onResume triggers for the reload extra.
     */
    fun reloadData() {
        mainPresenter.reload()
    }

    /**
     * page must not be null. A non-empty url opens in PDFViewActivity when its text after the last
     * dot is exactly "pdf" (case-sensitive), and in BrowserActivity otherwise; both get the title
     * and url extras. A null or empty url only closes the drawer.
     */
    fun openCmsPage(page: CmsPage?) {

        val title = page!!.attributes.title.getValue(LanguageManager.getInstance().getLanguage())

        binding.drawerLayout.closeDrawers()

        val pageUrl: String? = page.attributes.url

        if (pageUrl != null && pageUrl.isNotEmpty()) {

            // split drops trailing empty pieces. Example: a url ending in "menu.pdf" gives "pdf"
            // as its last piece, while one ending in "menu.PDF" gives "PDF" and opens the browser.
            val parts = pageUrl.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()

            val isPdf = parts[parts.size - 1] == "pdf"

            val intent = Intent(

                this,

                if (isPdf) PDFViewActivity::class.java
                else BrowserActivity::class.java
            )

            intent.putExtra("title", title)
            intent.putExtra("url", pageUrl)

            startActivity(intent)
        }

    }

    /**
     * DispatchTask carries the pages to the main thread; runOnUiThread runs it at once if the
     * caller is already there.
     */
    override fun showCmsPages(pages: ArrayList<CmsPage>) {

        runOnUiThread(DispatchTask(10, pages, this))

    }

    /**
     * Passing null removes the close button's click handling.
     */
    fun setCloseButton(listener: View.OnClickListener?) {

        binding.toolbar.closeButton.setOnClickListener(listener)

    }

    override fun logEvent(eventName: String?, attributes: HashMap<String, String>?, label: String?, value: Double) {
        logEventAttributesMetric("ChangeLanguage", attributes, "", 0.0)
    }

    /**
     * The switch is shown only if the concept's secondaryLanguage is supported; a null concept
     * gives "" for that check. Otherwise each of the three buttons shows only when its code is in
     * the supported list (ignoring case). The group starts at 0 for French, 1 for English, or 2
     * for anything else. supportedLangs!! throws if the list is null. Hiding uses INVISIBLE, so
     * the switch keeps its space.
     */
    fun updateLanguageButtons() {

        val concept: Concept? = AppPrefs.getInstance().getConcept()
        val supportedLangs = LanguageManager.getSupportedLanguages()
        val secondryLang: String? = if (concept != null) concept.secondaryLanguage else ""

        if (!LanguageManager.isSupported(secondryLang)) {

            binding.sideMenu.languageSwitch.container.visibility = View.INVISIBLE

        }

        else{

            val languageSwitch = binding.sideMenu.languageSwitch

            val french = supportedLangs!!.firstOrNull { it.equals("fr", ignoreCase = true) }
            languageSwitch.frenchButton.visibility =
                if (!french.isNullOrEmpty()) View.VISIBLE
                else View.GONE

            val english = supportedLangs.firstOrNull { it.equals("en-us", ignoreCase = true) }
            languageSwitch.englishButton.visibility =
                if (!english.isNullOrEmpty()) View.VISIBLE
                else View.GONE

            val arabic = supportedLangs.firstOrNull { it.equals("ar-sa", ignoreCase = true) }
            languageSwitch.arabicButton.visibility =
                if (!arabic.isNullOrEmpty()) View.VISIBLE
                else View.GONE

            val buttonGroup = binding.sideMenu.languageSwitch.buttonGroup

            // Example: a current language that is neither French nor English selects position 2.
            val position = when {
                LanguageManager.getInstance().isFrench() -> 0
                LanguageManager.getInstance().isEnglish() -> 1
                else -> 2
            }

            buttonGroup.setPosition(position, true)

            // The DispatchingCallback holds the group and this activity, and is attached only
            // after the starting position is set.
            buttonGroup.setOnPositionChangedListener(
                DispatchingCallback(4, buttonGroup, this)
            )

            binding.sideMenu.languageSwitch.container.visibility = View.VISIBLE

        }

    }

    /**
     * On the address screen reached through a forced location, back clears forceLocation and sets
     * wasBackPressedFromCart before the default handling runs.
     */
    override fun onBackPressed() {

        if (forceLocation && id == R.id.navigation_address) {

            forceLocation = false
            wasBackPressedFromCart = true

        }

        super.onBackPressed()

    }

    /**
     * setIntent makes the new intent the one onResume reads next, so its reload, order_id,
     * isFromLogOut and from_delete extras are acted on.
     */
    override fun onNewIntent(intent: Intent) {

        super.onNewIntent(intent)

        setIntent(intent)

    }

    /**
     * The default DISPLAY locale is compared with the one captured in onStart. Example: if the
     * language changed while the activity was stopped, the two differ, the new one is stored and
     * the activity is recreated.
     */
    override fun onRestart() {

        super.onRestart()

        val newLocale: Locale = Locale.getDefault(Locale.Category.DISPLAY)

        if (newLocale != currentLocale) {

            currentLocale = newLocale

            recreate()

        }

    }

    /**
     * Routes up through the back dispatcher, then still returns the default result.
     */
    override fun onSupportNavigateUp(): Boolean {

        onBackPressedDispatcher.onBackPressed()

        return super.onSupportNavigateUp()

    }

    /**
     * After the default teardown, cancels through the RequestManager singleton's dispatcher. The
     * presenter is only the run receiver and is otherwise unused, yet reading it throws if
     * onCreate never assigned it. onPause performs the same cancel.
     */
    override fun onDestroy() {

        super.onDestroy()

        // Cancel the presenter's pending requests
        mainPresenter.run { RequestManager.instance.getDispatcher().cancelAll() }

    }

    /**
     * Order matters. First come the forced-location and language flags, then the reload extra, the
     * badges, the cart state and the sign-in rows. Next comes whichever of deep link, order_id
     * extra or forced location is found first, and last the logout and deletion extras. Each
     * one-shot input is cleared where it is used.
     */
    override fun onResume() {

        super.onResume()

        // A forced location is raised after a logout only when the business's forceLocation is 1,
        // and only then is the Logout preference reset; for other businesses the preference stays
        // true.
        if (!forceLocation)

            if (AppPrefs.getInstance().preferences.getBoolean("Logout", false))

                if (AppPrefs.getInstance().getBusiness().attributes.forceLocation == 1) {

                    ViewUtils.putBoolean(
                        AppPrefs.getInstance().preferences,
                        "Logout",
                        false
                    )

                    forceLocation = true

                }

        // fromChangeLanguage comes from the intent in onCreate; the rotation from 90 to 0 degrees
        // runs once, on the first resume after a language change.
        if (fromChangeLanguage) {

            fromChangeLanguage = false

            RotateAnimator.animate(
                90f,
                0f,
                false,
                findViewById<View>(R.id.drawer_layout),
                windowManager,
                null
            )

        }

        // Points at this activity from its latest resume; this class never clears it.
        instance = this@MainActivity

        if (intent.extras != null) {

            val bundle = intent.extras

            // The reload extra is removed before reloading so that later resumes do not reload
            // again.
            if (bundle!!.getBoolean("reload", false)) {

                intent.removeExtra("reload")

                mainPresenter.reload()

            }

        }

        updateNotificationBadge()

        dismissDialogs()

        // For menuOnly businesses the expiry flag and the stored items are cleared on every
        // resume.
        if (AppPrefs.getInstance().getBusiness().attributes.menuOnly) {

            AppPrefs.getInstance().setCartExpired(false)
            AppPrefs.getInstance().clearCartItems()

        }

        // Set by an earlier resume that saw an order_id extra; this resume clears the expiry flag
        // and refreshes the badge and menu for it.
        if (hasPendingOrderId) {

            hasPendingOrderId = false
            AppPrefs.getInstance().setCartExpired(false)
            refreshAfterOrder()

        }

        // An expired cart is cleared. Otherwise the presenter's view gets the current count and,
        // when logged in, the customer's orders are requested with an OrderResponseCallback bound
        // to the presenter.
        if (AppPrefs.getInstance().preferences.getBoolean("CartExpired", false)) {

            AppPrefs.getInstance().setCartExpired(false)

            clearCart()

        }

        else {

            mainPresenter.view.showCartCount(CartStore.getCount())

            val presenter = mainPresenter

            if (UserSession.getInstance().isLoggedIn()) {

                val customer = UserSession.getInstance().getCustomer()
                val customerClient = ApiClient.customerClient()
                val customerId = customer.id
                val customerCallback = OrderResponseCallback(presenter, 2)

                customerClient.enqueue(
                    (customerClient.api as CustomerApi).getCustomerOrders(RequestHeaders.instance.build(), customerId, "desc", 1),
                    customerCallback
                )

            }

        }

        updateSignInViews()

        // Reset on every resume.
        if (backToCheckoutStep) {

            backToCheckoutStep = false

        }

        // Deep links come from the shared DeepLinkHolder fields. A link containing promos shows a
        // loading dialog and loads campaigns with its id; one containing cart opens the cart; one
        // containing order is just discarded. In each handled case both fields are cleared; any
        // other link is left in place. While a link is pending, the order_id extra and forced
        // location wait for a later resume.
        if (!DeepLinkHolder.sDeepLink.isEmpty()) {

            if (DeepLinkHolder.sDeepLink.isNotEmpty()) {

                if (DeepLinkHolder.sDeepLink.contains("promos")) {

                    showLoadingDialog()

                    val presenter = mainPresenter
                    val deepLinkId = DeepLinkHolder.sDeepLinkId

                    // The presenter and the link id go into the callback, and the fields are
                    // cleared right away, before the campaigns arrive.
                    ApiClient.campaignClient().loadCampaigns(PromoDeepLinkCallback(presenter, deepLinkId))

                    DeepLinkHolder.sDeepLink = ""
                    DeepLinkHolder.sDeepLinkId = ""

                }

                else if (DeepLinkHolder.sDeepLink.contains("cart")) {

                    openCart()

                    DeepLinkHolder.sDeepLink = ""
                    DeepLinkHolder.sDeepLinkId = ""

                }

                else if (DeepLinkHolder.sDeepLink.contains("order")) {

                    DeepLinkHolder.sDeepLink = ""
                    DeepLinkHolder.sDeepLinkId = ""

                }

            }

        }

        else if (intent.extras != null && intent.extras!!.containsKey("order_id")) {

            // Set before navigating; the next onResume sees it, clears the cart's expiry flag and
            // calls refreshAfterOrder.
            hasPendingOrderId = true

            var orderIdStr = intent.getStringExtra("order_id")

            // A missing value becomes "", which is still stored as lastOrderId but starts no
            // navigation.
            if (orderIdStr == null) orderIdStr = ""

            intent.removeExtra("order_id")

            val editor = AppPrefs.getInstance().preferences.edit()
            editor.putString("lastOrderId", orderIdStr)

            editor.apply()

            if (orderIdStr != "") {

                val analyticsSet = HashSet<String?>()

                if (analyticsSet.contains(BuildInfo.getFlavor())) {

                    val analyticsTracker = Analytics.tracker

                    if (analyticsTracker != null) {

                        if (!analyticsTracker.isDisabled()) {
                            analyticsTracker.track(null, "view_order_details")
                        }

                    }

                }

                // Navigation uses the controller found from the on-screen fragment and that
                // fragment's order-view action; only the menu, home page and cart fragments are
                // handled.
                val navHost = supportFragmentManager.primaryNavigationFragment
                val currentFragment = navHost?.childFragmentManager?.fragments?.firstOrNull()

                if (currentFragment is NewMenuFragment) {

                    val fragmentNavController = ViewExtensions.findNavController(currentFragment)

                    if (fragmentNavController != null)

                        navigateIfPossible(fragmentNavController, R.id.action_new_menu_to_order_view, Bundle().apply {
                            this.putString("order_id", orderIdStr)
                        })

                }

                if (currentFragment is NewMenuHomePageFragment) {

                    val fragmentNavController = ViewExtensions.findNavController(currentFragment)

                    if (fragmentNavController != null)

                        navigateIfPossible(fragmentNavController, R.id.action_home_page_to_order_view, Bundle().apply {
                            this.putString("order_id", orderIdStr)
                        })

                }

                if (currentFragment is CartFragment) {

                    val fragmentNavController = ViewExtensions.findNavController(currentFragment)

                    if (fragmentNavController != null)

                        navigateIfPossible(fragmentNavController, R.id.action_cart_to_order_view, Bundle().apply {
                            this.putString("order_id", orderIdStr)
                        })

                }

            }

        }

        else if (forceLocation) {

            // Consumes forceLocation and sets checkoutPending, then opens the location screen with
            // fromCart and checkout false and a null storeId; the action follows the home design.
            forceLocation = false

            checkoutPending = true

            if (!isDefaultHomeDesign) {

                navigateIfPossible(
                    navController,
                    R.id.action_new_menu_to_location,
                    ViewUtils.bundleOfBooleans("fromCart", "checkout", false, false).apply {
                        putString("storeId", null)
                    }
                )

            }

            else {

                navigateIfPossible(
                    navController,
                    R.id.action_home_page_to_location,
                    ViewUtils.bundleOfBooleans("fromCart", "checkout", false, false).apply {
                        putString("storeId", null)
                    }
                )

            }

        }

        val bundle = intent.extras

        if (bundle != null) {
            // Both extras are read and removed on every resume that has extras. The menu is
            // refreshed after a logout that left no session or after an account deletion, and both
            // flags are then reset.
            isFromLogOut = bundle.getBoolean("isFromLogOut", false)
            isFromDelete = bundle.getBoolean("from_delete", false)
            intent.removeExtra("isFromLogOut")
            intent.removeExtra("from_delete")

            // Refresh menu fragments if this came from logout or account deletion
            if ((isFromLogOut && !UserSession.getInstance().isLoggedIn()) || isFromDelete) {

                isFromLogOut = false
                isFromDelete = false

                refreshMenuFragments()

            }

        }

    }

    /**
     * Runs the same cancel as onDestroy each time the activity pauses.
     */
    override fun onPause() {

        super.onPause()

        // Cancel the presenter's pending requests
        mainPresenter.run { RequestManager.instance.getDispatcher().cancelAll() }

    }

    /**
     * Captures the configuration locale for onRestart to compare.
     */
    override fun onStart() {

        super.onStart()
        currentLocale = resources.configuration.locale

    }

    /**
     * Looks a child up by id and throws NullPointerException naming the resource when it is
     * absent, so a layout lacking any id used in onCreate fails at startup with that name.
     */
    private fun requireChildView(id: Int, parent: View): View =
        ViewHelpers.findChildViewById(id, parent)
            ?: throw NullPointerException("Missing required view with ID: ".plus(parent.resources.getResourceName(id)))

    /**
     * Builds the layout and its bindings, reads intent extras and sets up the navigation graph for
     * the stored mode. It then creates the presenter and runs setup through it. binding must be
     * set before any of the setup calls, and setupViews must precede setupTranslations because of
     * hasSocialLink.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Initialize binding
        val root = layoutInflater.inflate(R.layout.activity_main, null, false)

        // Views whose lookups are not kept, here and inside the also blocks, are still required: a
        // missing one throws, so the layout must contain every listed id.
        val appBarLayout = requireChildView(R.id.app_bar, root) as AppBarLayout
        val contentLayout = requireChildView(R.id.main_content, root) as ConstraintLayout
        requireChildView(R.id.collapsing_toolbar, root) as CollapsingToolbarLayout
        // The inflated root itself is the DrawerLayout, and it becomes the content view.
        val drawerLayout = root as DrawerLayout
        val mainLayout = requireChildView(R.id.drawer_main_layout, root) as ConstraintLayout
        requireChildView(R.id.main_logo_image, root) as ImageView
        requireChildView(R.id.nav_host_fragment, root) as FragmentContainerView
        val toolbar = ToolbarBinding.bind(requireChildView(R.id.toolbar, root))
        val navigationView = requireChildView(R.id.navigation_view, root) as NavigationView
        requireChildView(R.id.main_background, root) as AppCompatImageView
        val scheduleOrderText = requireChildView(R.id.schedule_order_text, root) as TextView
        val sideMenuView = requireChildView(R.id.side_menu, root)

        val sideMenu = MenuBinding(
            requireChildView(R.id.menu_account_text, sideMenuView) as TextView,
            (requireChildView(R.id.menu_active_subscription_text, sideMenuView) as TextView)
                .also { requireChildView(R.id.menu_active_subscription_arrow, sideMenuView) as ImageView },
            requireChildView(R.id.menu_brands_text, sideMenuView) as TextView,
            requireChildView(R.id.menu_cms_page_link, sideMenuView) as TextView,
            requireChildView(R.id.menu_option_button, sideMenuView) as ConstraintLayout,
            requireChildView(R.id.menu_facebook_button, sideMenuView) as ImageView,
            requireChildView(R.id.menu_contact_support_text, sideMenuView) as TextView,
            requireChildView(R.id.menu_customer_name_text, sideMenuView) as TextView,
            requireChildView(R.id.menu_favorites_text, sideMenuView) as TextView,
            (requireChildView(R.id.menu_feedback_text, sideMenuView) as TextView)
                .also {
                    requireChildView(R.id.menu_feedback_layout, sideMenuView) as LinearLayout
                    requireChildView(R.id.menu_feedback_container, sideMenuView) as ConstraintLayout
                },
            requireChildView(R.id.menu_guest_sign_in_text, sideMenuView) as TextView,
            requireChildView(R.id.menu_live_chat_text, sideMenuView) as TextView,
            requireChildView(R.id.menu_instagram_button, sideMenuView) as ImageView,
            (requireChildView(R.id.menu_logo_image, sideMenuView) as ImageView)
                .also { requireChildView(R.id.menu_logo_badge, sideMenuView) as ImageView },
            requireChildView(R.id.menu_powered_by_logo, sideMenuView) as ImageView,
            requireChildView(R.id.menu_share_button, sideMenuView) as ImageView,
            requireChildView(R.id.menu_twitter_button, sideMenuView) as ImageView,
            requireChildView(R.id.menu_website_button, sideMenuView) as ImageView,
            requireChildView(R.id.menu_whatsapp_button, sideMenuView) as ImageView,
            requireChildView(R.id.menu_youtube_button, sideMenuView) as ImageView,
            LanguageSwitchBinding.bind(requireChildView(R.id.menu_language_switch, sideMenuView)),
            requireChildView(R.id.menu_extra_options_layout, sideMenuView) as LinearLayout,
            requireChildView(R.id.menu_loyalty_text, sideMenuView) as TextView,
            requireChildView(R.id.menu_notification_dot, sideMenuView) as LinearLayout,
            (requireChildView(R.id.menu_notifications_text, sideMenuView) as TextView)
                .also { requireChildView(R.id.menu_notifications_container, sideMenuView) as ConstraintLayout },
            requireChildView(R.id.menu_order_history_text, sideMenuView) as TextView,
            requireChildView(R.id.menu_promotions_text, sideMenuView) as TextView,
            requireChildView(R.id.menu_quick_order_layout, sideMenuView) as LinearLayout,
            (requireChildView(R.id.menu_quick_order_card, sideMenuView) as MaterialCardView)
                .also { requireChildView(R.id.menu_quick_order_icon, sideMenuView) as AppCompatImageView },
            requireChildView(R.id.menu_quick_order_text, sideMenuView) as TextView,
            requireChildView(R.id.menu_register_text, sideMenuView) as TextView,
            requireChildView(R.id.menu_settings_layout, sideMenuView) as LinearLayout,
            requireChildView(R.id.menu_sign_in_text, sideMenuView) as TextView,
            requireChildView(R.id.menu_subscriptions_layout, sideMenuView) as LinearLayout,
            (requireChildView(R.id.menu_subscriptions_card, sideMenuView) as MaterialCardView)
                .also { requireChildView(R.id.menu_subscriptions_icon, sideMenuView) as AppCompatImageView },
            requireChildView(R.id.menu_subscriptions_text, sideMenuView) as TextView,
            requireChildView(R.id.menu_social_header_text, sideMenuView) as TextView,
            requireChildView(R.id.menu_version_text, sideMenuView) as TextView,
            requireChildView(R.id.menu_welcome_text, sideMenuView) as TextView
        )

        // binding is assigned before setContentView and before the presenter exists, so every
        // later callback sees the full binding.
        val mainBinding = MainBinding()
        mainBinding.appBarLayout = appBarLayout
        mainBinding.contentLayout = contentLayout
        mainBinding.drawerLayout = drawerLayout
        mainBinding.mainLayout = mainLayout
        mainBinding.toolbar = toolbar
        mainBinding.navigationView = navigationView
        mainBinding.scheduleOrderText = scheduleOrderText
        mainBinding.sideMenu = sideMenu
        binding = mainBinding

        setContentView(drawerLayout)

        // Firebase analytics
        if (UserSession.getInstance().isLoggedIn()) {

            // The analytics user id is set only when a session exists at creation.
            val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            firebaseAnalytics.setUserId(UserSession.getInstance().getCustomer().id)

        }

        // Intent extras
        intent.extras?.let { bundle ->

            if (bundle.containsKey("fromChangeLanguage")) {

                // fromChangeLanguage is read only when its key is present, while forceLocation is
                // reset to false when its key is missing. Both keep their current values when
                // there are no extras.
                fromChangeLanguage = bundle.getBoolean("fromChangeLanguage", false)

            }

            if (bundle.containsKey("forceLocation")) {

                forceLocation = bundle.getBoolean("forceLocation", false)

            }

            else{

                forceLocation = false

            }

        }

        // Navigation setup
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment

        // The graph is inflated separately so that its start destination can be changed before
        // setGraph applies it with the intent extras.
        navController = navHostFragment.navController as NavHostController
        val navGraph = navController.navInflater.inflate(R.xml.main_navigation)

        // Exact, case-sensitive match against "default".
        isDefaultHomeDesign = AppPrefs.getInstance().getBusiness().attributes.homeScreenDesign == "default"

        // Theme / drawer setup

        val mode = AppPrefs.getInstance().preferences.getInt("MODE_KEY", 0)

        // MODE_KEY 1 starts on vendorsFragment for the default design and on categoryFragment
        // otherwise. Any other value, including the default 0 and subscription mode 2, starts on
        // the subscription menu. id is set to the same start destination. Example: with no stored
        // mode the value reads as 0 and the screen starts on navigation_subscription_menu.
        if (mode == 1) {

            isAlternateMode = false

            // Color.parseColor throws IllegalArgumentException when the stored primary colour is
            // not a parseable colour string.
            binding.sideMenu.quickOrderCard.setStrokeColor(Color.parseColor(AppPrefs.getInstance().getPrimaryColor()))
            binding.sideMenu.quickOrderText.setTextColor(Color.parseColor(AppPrefs.getInstance().getPrimaryColor()))
            binding.sideMenu.subscriptionsCard.setStrokeColor(ContextCompat.getColor(this, android.R.color.transparent))
            binding.sideMenu.subscriptionsText.setTextColor(Color.parseColor("#1E1E1E"))


            val newId: Int

            if (isDefaultHomeDesign) {

                val analyticsSet = HashSet<String?>()

                if (analyticsSet.contains(BuildInfo.getFlavor())) {

                    val analyticsTracker = Analytics.tracker

                    if (analyticsTracker != null) {

                        if (!analyticsTracker.isDisabled()) {
                            analyticsTracker.track(null, "view_menu")
                        }

                    }

                }

                newId = R.id.vendorsFragment

                navGraph.setStartDestination(R.id.vendorsFragment)

            }

            else {

                newId = R.id.categoryFragment

                navGraph.setStartDestination(R.id.categoryFragment)

            }

            id = newId

        }

        else {

            // Highlights the subscriptions card instead of quick order, hides the cart and its
            // count, and shows the schedule button only if the concept allows advance orders.
            isAlternateMode = true

            binding.sideMenu.quickOrderCard.setStrokeColor(ContextCompat.getColor(this, android.R.color.transparent))
            binding.sideMenu.quickOrderText.setTextColor(Color.parseColor("#1E1E1E"))
            binding.sideMenu.subscriptionsCard.setStrokeColor(Color.parseColor(AppPrefs.getInstance().getPrimaryColor()))
            binding.sideMenu.subscriptionsText.setTextColor(Color.parseColor(AppPrefs.getInstance().getPrimaryColor()))

            binding.toolbar.cartContainer.visibility = View.GONE
            binding.toolbar.cartCount.visibility = View.GONE
            binding.toolbar.scheduleButton.visibility =

                if (!AppPrefs.getInstance().getConcept().allowAdvanceOrder)
                    View.GONE
                else
                    View.VISIBLE

            ViewUtils.translate(
                "subscription_menu",
                "SUBSCRIPTION MENU",
                binding.toolbar.headerText
            )


            id = R.id.navigation_subscription_menu

            navGraph.setStartDestination(R.id.navigation_subscription_menu)

        }

        // Apply the graph with the intent extras as start arguments
        navController.setGraph(navGraph, intent.extras)

        // Destination listener
        navController.addOnDestinationChangedListener(DestinationChangeListener(this, 0))

        // By now the graph is set and the destination listener, which receives this activity, is
        // registered.
        binding.navigationView.setBackgroundResource(R.color.side_menu_background)

        mainPresenter = MainPresenter(this)

        val presenterView = mainPresenter.view
        presenterView.setupViews()
        presenterView.setupFonts()
        presenterView.setupTranslations()
        presenterView.showCartCount(CartStore.getCount())

        // The brands row is hidden and the logo and brands clicks are removed on every creation.
        binding.sideMenu.brandsText.visibility = View.GONE


        // Clear logo and brands clicks
        binding.sideMenu.logoImage.setOnClickListener(null)
        binding.sideMenu.brandsText.setOnClickListener(null)

        updateLanguageButtons()

    }

    // ----- State Variables -----

    var isAlternateMode: Boolean = false
    /**
     * The last positive count that showCount displayed; showCount resets it to 0 for a count of
     * zero or less, and updateNotificationBadge displays it.
     */
    var notificationCount: Int = 0

    companion object {

        /**
         * Static, so shared by all instances; onResume resets it to false.
         */
        @JvmField
        var backToCheckoutStep: Boolean = false

        /**
         * Static reference set on each onResume.
         */
        @JvmField
        var instance: MainActivity? = null

        /** Set when the cart sends the customer on to order (the cart keeps its state for the return). */
        @JvmField
        var orderFlagRequested: Boolean = false

    }

    /**
     * Carries an order_id from one resume to the next.
     */
    var hasPendingOrderId: Boolean = false

    /**
     * Set from the forceLocation extra in onCreate or after a logout in onResume. It is consumed
     * by the next onResume that reaches its branch, or by back on the address screen.
     */
    var forceLocation: Boolean = false

    /**
     * Set only by onBackPressed in this class.
     */
    var wasBackPressedFromCart: Boolean = false

    /**
     * Set to true when a forced location opens the location screen; nothing in this class clears
     * it.
     */
    var checkoutPending: Boolean = false

    /**
     * Read from the extras in onResume and reset after triggering a menu refresh.
     */
    var isFromLogOut: Boolean = false

    /**
     * Read from the from_delete extra in onResume and reset after triggering a menu refresh.
     */
    var isFromDelete: Boolean = false

    /**
     * Read from the extras in onCreate and consumed by the first onResume.
     */
    var fromChangeLanguage: Boolean = false

    /** Whether the menu's next load comes from a tapped notification (the menu reads and clears it). */
    var fromNotification: Boolean = false

    /** Whether the menu is to load again from the server (the home page reads and clears it). */
    var reloadRequested: Boolean = false

    /** The destination that the navigation shows now. */
    val selectedNavId: Int
        get() = id

}
