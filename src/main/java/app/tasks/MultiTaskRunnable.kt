/*
 * Runs one of thirty small jobs, chosen by the integer taskType, on three untyped arguments that
 * each branch casts to the types it expects; an argument of the wrong type makes that branch throw
 * ClassCastException. The jobs include finishing API requests, delivering HTTP callbacks,
 * rebuilding the menu tabs, navigating to an item screen, showing alert dialogs, finding
 * unorderable cart items, placing store markers, sizing an image, loading emoji fonts, running
 * billing queries by reflection, sending request messages and logging personalization choices. The
 * only state shared between instances is the companion's map of tab listeners, used by branch 5.
 * Many branches change views, so the caller has to post those branches to the main thread, as
 * Android requires for view changes.
 */
package app.tasks

import app.menu.actions.DatabaseTask
import dialog.AlertParams as AlertDialogParams
import analytics.AnalyticsLogger
import analytics.AnalyticsProvider
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavGraph
import billing.BillingClientWrapper
import billing.BillingManager
import billing.BillingProxyA
import billing.BillingProxyB
import billing.ProductType
import billing.ProxyCallback
import billing.PurchaseRequest
import billing.SubscriptionQueryListener
import app.account.DialogClickListener
import com.google.android.gms.internal.measurement.f1_2
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.perf.session.SessionManager
import com.ixravel.base.BaseActivity
import com.ixravel.cart.views.CartFragment
import com.ixravel.database.AppDatabase
import com.ixravel.database.entities.MenuCategoryEntity
import com.ixravel.database.entities.MenuItemEntity
import com.ixravel.main.MainActivity
import com.ixravel.newmenu.views.NewMenuFragment
import com.ixravel.newmenu.views.NewMenuHomePageFragment
import com.ixravel.newmenu.views.PopularNowFragment
import com.ixravel.order.views.OrderTypeFragment
import com.ixravel.popup.PopupFragment
import com.ixravel.ratings.views.RatingsBottomSheetDialogFragment
import com.ixravel.solosdk.api.models.objects.MenuCategory
import com.ixravel.solosdk.api.models.objects.MenuItem
import com.ixravel.solosdk.api.models.objects.OrderType
import com.ixravel.solosdk.api.models.objects.Store
import com.ixravel.views.CenteringTabLayout
import app.common.CommonUtils
import completion.CompletionLatch
import config.FeatureFlags
import config.FontProviderLookup
import crash.CrashReporter
import app.databinding.CartLayoutBinding
import app.databinding.ImageBinding
import app.constants.CardConstants as NavigationArgs
import dialogbuilder.AlertDialogBuilder as AlertDialogBuilder
import emoji.EmojiLoadResultHandler
import emoji.EmojiLoader
import emoji.EmojiLoaderState
import errors.ApiErrorException
import errors.ApiException
import fonts.FontRequestHolder
import app.ui2.BaseBindingFragment
import app.sections.AppHelper
import http.HttpCall
import http.HttpCallback
import http.HttpResponse2
import http.ProxyInvocationHandler
import images.ImageCallback
import layout.LayoutListener
import nortavik.DispatchFunction
import mapmarkers.MarkerOptions
import app.newmenu.ordertype.MenuFragmentRefresher
import app.data.OrderDetailsView
import app.data.StoreSelectionPresenter
import perf.SessionRecord
import perfproto.AddressInfo
import perfproto.ItemInfo
import perfproto.RequestMessage
import perfproto.ResponseListener
import perfproto.UserInfo
import personalization.PersonalizationManager
import personalizationdata.PersonalizationResponse
import app.cart.AppPrefs
import providers.ProviderHolder
import app.main.CampaignLoadCallback
import app.main.MainDismissListener
import app.sheet.ReflectionUtils
import results.ActivityResultCallbackWrapper
import routing.MenuRouting
import app.adapters2.ComposeUtils
import app.base.DialogShowListener
import app.menu3.TabSelectListener
import com.ixravel.R
import transport.RemoteRequestSender
import ui.ViewUtils
import java.io.File
import java.io.IOException
import java.lang.reflect.Proxy
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.ThreadPoolExecutor
import kotlin.jvm.internal.Ref

/**
 * Runs one of several small tasks, chosen by [taskType], on the three given arguments.
 */
class MultiTaskRunnable(
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val taskType: Int
) : Runnable {
    /**
     * The map holds its tab layout keys weakly and its listeners through WeakReference, so it
     * keeps neither alive. It is shared by every instance, and only branch 5 reads or writes it.
     */
    private companion object {
        // The tab listener last added to each tab layout, so a reload replaces it.
        private val tabListeners = WeakHashMap<CenteringTabLayout, WeakReference<TabSelectListener>>()
    }

    /**
     * The unchecked casts are to the generic List and ArrayList argument types used by several
     * branches.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Values 0 to 28 pick a branch; every other value, negatives included, runs the
        // personalization logging in the else branch.
        when (taskType) {
            // If process or the first complete throws ApiException, complete runs again with null
            // values and the exception, so the handler can be completed twice.
            0 -> {
                val handler = firstArg as FieldTextWatcher
                val request = secondArg as CartViewModel
                val values = thirdArg as Bundle?
                try {
                    // complete sees the values only after process has returned without throwing
                    // ApiException.
                    handler.process(request, values)
                    handler.complete(request, values, null)
                } catch (e: ApiException) {
                    handler.complete(request, null, e)
                }
            }
            // The ApiErrorException clause comes first. If that type is a subtype of ApiException,
            // its error type, message and code reach handleError instead of only the plain
            // message.
            1 -> {
                val session = firstArg as AppSession
                val request = secondArg as CartViewModel
                val values = thirdArg as Bundle?
                try {
                    session.process(request, values)
                    session.handleSuccess(request, values)
                } catch (e: ApiErrorException) {
                    val apiErrorResponse = e.error
                    // The numeric error code is passed as a string, which fits the string
                    // parameters used by the generic clause below.
                    session.handleError(request, apiErrorResponse.errorType, apiErrorResponse.errorMessage(), apiErrorResponse.errorCode.toString())
                } catch (e: ApiException) {
                    // A plain ApiException passes only its message; the error type and code are
                    // null.
                    session.handleError(request, null, e.message, null)
                }
            }
            // Passes an HTTP response to its callback, unless the call has been canceled by the
            // time this runs.
            2 -> {
                val holder = firstArg as f1_2
                val callback = secondArg as HttpCallback
                val response = thirdArg as HttpResponse2
                val httpCall = holder.c as HttpCall
                // Cancellation is checked when the response is delivered, not when it arrived. A
                // call canceled in between gets onFailure with IOException("Canceled"), and the
                // response is dropped.
                if (httpCall.canceller.isCanceled()) {
                    callback.onFailure(httpCall, IOException("Canceled"))
                } else {
                    callback.onResponse(httpCall, response)
                }
            }
            // Reports a failed HTTP call. The callback always receives an IOException: an
            // IOException is passed as it is, and any other Throwable, such as a RuntimeException,
            // is wrapped as the cause of a new IOException.
            3 -> {
                val holder = firstArg as f1_2
                val callback = secondArg as HttpCallback
                val th = thirdArg as Throwable
                callback.onFailure(holder.c as HttpCall, th as? IOException ?: IOException(th))
            }
            // Shows the ratings bottom sheet filled with the given list, using the string for its
            // CampaignLoadCallback adapter.
            4 -> {
                val list = firstArg as List<Nothing>
                val activity = secondArg as MainActivity
                val str = thirdArg as String
                val mainActivity = MainActivity.instance
                try {
                    val campaignLoadCallback = CampaignLoadCallback(activity, str)
                    val campaignResultHandler = RatingsBottomSheetDialogFragment()
                    // The adapter is set before show, so the sheet has it when it first draws.
                    campaignResultHandler.adapter = campaignLoadCallback
                    val ratings = campaignResultHandler.ratings
                    // Clearing first makes the sheet's ratings list equal the new list instead of
                    // adding to older entries.
                    ratings.clear()
                    ratings.addAll(list)
                    campaignResultHandler.show(activity.supportFragmentManager, "RatingsBottomSheetDialogFragment")
                    // The ?. call skips the dismiss listener when the fragment has no dialog yet
                    // at this point.
                    val dialog = campaignResultHandler.dialog
                    dialog?.setOnDismissListener(MainDismissListener())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Applies a loaded category list to the menu fragment. It rebuilds the tabs and their
            // listener, feeds the adapter, restores the selected category, applies the slider
            // category preference, schedules follow-up work and then handles a pending deep link.
            5 -> {
                val baseActivity = firstArg as BaseActivity
                val newMenuFragment = secondArg as NewMenuFragment
                val list = thirdArg as List<MenuCategory>

                baseActivity.dismissDialogs()
                val menuCategories = newMenuFragment.menuCategories
                // The fragment's list is filled here only when it shows menu items and is still
                // empty. Otherwise it is kept for the size comparison further down.
                if (newMenuFragment.showMenuItems && menuCategories.isEmpty()) {
                    menuCategories.addAll(list)
                }
                val arrayList = newMenuFragment.tabCardViews
                try {
                    // Tabs are rebuilt only while the fragment is attached to an activity. The
                    // listener swap below runs even when it is not.
                    if (newMenuFragment.activity != null) {
                        // Clearing the card list and all tabs first means a reload does not append
                        // duplicate tabs.
                        arrayList.clear()
                        val centeringTabLayout = newMenuFragment.binding.tabLayout
                        centeringTabLayout.removeAllTabs()

                        list.forEachIndexed { i, menuCategory ->
                            val createCategoryCard = newMenuFragment.createCategoryCard(i, menuCategory, i == newMenuFragment.selectedTabPosition)
                            // After the clear, adding at index i keeps each card at its category's
                            // position.
                            arrayList.add(i, createCategoryCard.c as CardView)
                            val tab = newMenuFragment.binding.tabLayout.newTab()
                            tab.customView = createCategoryCard.b as View
                            tab.view?.invalidate()

                            val centeringTabLayout2 = newMenuFragment.binding.tabLayout
                            // addTab selects the new tab only while the layout is still empty, so
                            // only the first category's tab starts selected.
                            centeringTabLayout2.addTab(tab, centeringTabLayout2.tabCount == 0)
                        }
                    }
                    val tabLayout = newMenuFragment.binding.tabLayout
                    // Removing the listener stored by the previous run stops listeners from piling
                    // up on each reload. If its weak reference has been cleared, get() gives null
                    // and nothing is removed.
                    tabListeners.remove(tabLayout)?.get()?.let { tabLayout.removeOnTabSelectedListener(it) }
                    val tabListener = TabSelectListener(newMenuFragment, 1)
                    // Only a weak reference is kept, and the layout itself keeps the listener
                    // after addOnTabSelectedListener.
                    tabListeners[tabLayout] = WeakReference(tabListener)
                    tabLayout.addOnTabSelectedListener(tabListener)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val adapterValue = newMenuFragment.menuAdapter.value
                val array = list.toTypedArray()
                val menuAdapter = adapterValue
                // Old selection state is cleared before the adapter gets the new category array.
                menuAdapter.selection.clear()
                menuAdapter.menuCategories = array
                menuAdapter.notifyDataSetChanged()
                // With equal sizes the saved position is restored: for example,
                // lastCategoryPosition 2 with five categories sets searchText to the id of
                // category 2, while -1 or 5 sets it to an empty string. With different sizes the
                // fragment's categories are replaced by the new list.
                if (menuCategories.size == list.size) {
                    val lastPosition = newMenuFragment.lastCategoryPosition
                    newMenuFragment.savedPosition = lastPosition
                    if (lastPosition >= 0 && lastPosition < menuCategories.size) {
                        newMenuFragment.searchText = menuCategories[newMenuFragment.savedPosition].id
                        menuCategories[newMenuFragment.savedPosition].getName("en-us")
                    } else {
                        newMenuFragment.searchText = ""
                    }
                } else {
                    menuCategories.clear()
                    menuCategories.addAll(list)
                }
                for (menuCategory in list) {
                    if (menuCategory.id == newMenuFragment.searchText) {
                        list.indexOf(menuCategory)
                        break
                    }
                }
                // A null preference value is turned into an empty string, so the length test below
                // covers both cases.
                val sliderCategory = (AppPrefs.getInstance().prefs as SharedPreferences).getString("SliderMenuCategory", "") ?: ""
                if (sliderCategory.length > 0) {
                    // The preference is read again and its value is passed to selectCategoryById.
                    newMenuFragment.menuPresenter.selectCategoryById((AppPrefs.getInstance().prefs as SharedPreferences).getString("SliderMenuCategory", ""))
                    androidx.compose.ui.semantics.a_2.u(AppPrefs.getInstance().prefs as SharedPreferences, "SliderMenuCategory", "")
                }
                val activity2 = newMenuFragment.activity
                if (activity2 != null) {
                    val baseActivity2 = activity2 as? BaseActivity
                    // Branch 7 of DatabaseTask runs on the UI thread, and only when the host
                    // activity is a BaseActivity.
                    baseActivity2?.runOnUiThread(DatabaseTask(7, baseActivity2, newMenuFragment))
                }
                // Both flags are reset before the refresh is posted, so the delayed refresher sees
                // the finished state.
                newMenuFragment.returnedFromItem = false
                newMenuFragment.awaitingReload = false
                // MenuFragmentRefresher runs on the main looper about 100 ms later, not straight
                // away.
                Handler(Looper.getMainLooper()).postDelayed(MenuFragmentRefresher(newMenuFragment, 1), 100L)
                // Without a deep link, a category id left in currentCategoryId is scrolled to once
                // and then cleared.
                if (NavigationArgs.sDeepLink.isEmpty()) {
                    if (newMenuFragment.currentCategoryId != "") {
                        newMenuFragment.scrollToCategory(newMenuFragment.currentCategoryId)
                        newMenuFragment.currentCategoryId = ""
                    }
                    return
                }
                // "categories" is checked first, so a link containing both words scrolls. A link
                // containing neither returns early and keeps the deep link fields set.
                if (NavigationArgs.sDeepLink.contains("categories")) {
                    newMenuFragment.scrollToCategory(NavigationArgs.sDeepLinkId)
                } else {
                    if (!NavigationArgs.sDeepLink.contains("items")) {
                        return
                    }
                    newMenuFragment.openItem(NavigationArgs.sDeepLinkId)
                }
                // The deep link is cleared only after it has been handled, so it acts once.
                NavigationArgs.sDeepLink = ""
                NavigationArgs.sDeepLinkId = ""
            }
            // Handles a failed menu load: schedules the same delayed refresh as branch 5, closes
            // open dialogs and shows the message with an empty title.
            6 -> {
                val newMenuFragment2 = firstArg as NewMenuFragment
                val baseActivity = secondArg as BaseActivity
                val message = thirdArg as String
                Handler(Looper.getMainLooper()).postDelayed(MenuFragmentRefresher(newMenuFragment2, 1), 100L)
                baseActivity.dismissDialogs()
                baseActivity.showAlertDialog("", message)
            }
            // Opens the item screen from the home page for the given category and item ids.
            7 -> {
                val newMenuHomePageFragment = firstArg as NewMenuHomePageFragment
                val menuCategoryId = secondArg as String
                val menuItemId = thirdArg as String
                if (HashSet<Any?>(Collections.EMPTY_LIST).contains(FeatureFlags.getCurrentKey())) {
                    val tracker = MenuRouting.tracker
                    if (tracker != null && !tracker.isDisabled()) {
                        tracker.logEvent(null, "view_item")
                    }
                }
                // Each nested check has to pass before navigate is called: a nav controller, a
                // current destination, an action with this id, a nonzero target and a target node
                // found in the graph. The graph is the destination itself if it is a NavGraph,
                // otherwise its parent. If any check fails, nothing happens.
                val findNavController = AppHelper.findNavController(newMenuHomePageFragment)
                if (findNavController != null) {
                    val destination = findNavController.currentDestination
                    if (destination != null) {
                        val action = destination.getAction(R.id.action_home_to_item)
                        if (action != null) {
                            val destinationId = action.destinationId
                            val graph = if (destination is NavGraph) destination else destination.parent
                            if (destinationId != 0 && graph != null && graph.findNode(destinationId) != null) {
                                val bundle = Bundle()
                                bundle.putString("menu_category_id", menuCategoryId)
                                bundle.putString("menu_item_id", menuItemId)
                                // The item screen gets -1 as its cart position and false for
                                // promo, edit and upsell.
                                bundle.putInt("cart_menu_item_position", -1)
                                bundle.putBoolean("is_promo", false)
                                bundle.putBoolean("is_edit", false)
                                bundle.putBoolean("from_upsell", false)
                                findNavController.navigate(R.id.action_home_to_item, bundle, null)
                            }
                        }
                    }
                }
            }
            // Handles a home page error: resets the page's views, closes dialogs and shows the
            // message with an empty title.
            8 -> {
                val newMenuHomePageFragment2 = firstArg as NewMenuHomePageFragment
                val mainActivity = secondArg as MainActivity
                val message = thirdArg as String
                newMenuHomePageFragment2.resetViews()
                mainActivity.dismissDialogs()
                mainActivity.showAlertDialog("", message)
            }
            // Opens the item screen from the popular list using the two ids as strings. It uses
            // the same navigation checks as branch 7, with the popular-to-item action.
            9 -> {
                val popularNowFragment = firstArg as PopularNowFragment
                val menuCategoryId = secondArg as String
                val menuItemId = thirdArg as String
                val findNavController2 = AppHelper.findNavController(popularNowFragment)
                // The arguments are built before the checks, so they are made even when navigation
                // does not happen.
                val itemArgs = MenuRouting.itemDetailArgs(menuCategoryId, menuItemId)
                if (findNavController2 != null) {
                    val destination2 = findNavController2.currentDestination
                    if (destination2 != null) {
                        val action2 = destination2.getAction(R.id.action_popular_to_item)
                        if (action2 != null) {
                            val destinationId2 = action2.destinationId
                            val graph2 = if (destination2 is NavGraph) destination2 else destination2.parent
                            if (destinationId2 != 0 && graph2 != null && graph2.findNode(destinationId2) != null) {
                                findNavController2.navigate(R.id.action_popular_to_item, itemArgs.toBundle(), null)
                            }
                        }
                    }
                }
            }
            // Does the same as branch 9, but takes the ids from full MenuCategory and MenuItem
            // objects.
            10 -> {
                val popularNowFragment2 = firstArg as PopularNowFragment
                val menuCategory2 = secondArg as MenuCategory
                val menuItem = thirdArg as MenuItem
                if (HashSet<Any?>(Collections.EMPTY_LIST).contains(FeatureFlags.getCurrentKey())) {
                    val tracker2 = MenuRouting.tracker
                    if (tracker2 != null && !tracker2.isDisabled()) {
                        tracker2.logEvent(null, "view_item")
                    }
                }
                val findNavController3 = AppHelper.findNavController(popularNowFragment2)
                val itemArgs2 = MenuRouting.itemDetailArgs(menuCategory2.id, menuItem.id)
                if (findNavController3 != null) {
                    val destination3 = findNavController3.currentDestination
                    if (destination3 != null) {
                        val action3 = destination3.getAction(R.id.action_popular_to_item)
                        if (action3 != null) {
                            val destinationId3 = action3.destinationId
                            val graph3 = if (destination3 is NavGraph) destination3 else destination3.parent
                            if (destinationId3 != 0 && graph3 != null && graph3.findNode(destinationId3) != null) {
                                findNavController3.navigate(R.id.action_popular_to_item, itemArgs2.toBundle(), null)
                            }
                        }
                    }
                }
            }
            // Shows a title and message alert over a fragment. A fragment with no context gets no
            // dialog.
            11 -> {
                val base = firstArg as BaseBindingFragment<*, *>
                val title = secondArg as String
                val message = thirdArg as String
                val context = base.context
                if (context != null) {
                    try {
                        val pDialog = base.progressDialog
                        // An open progress dialog is dismissed first, so it does not stay above
                        // the alert.
                        if (pDialog != null && pDialog.isShowing) {
                            base.progressDialog?.dismiss()
                        }
                        val alertBuilder = AlertDialogBuilder(context)
                        val params = alertBuilder.params as AlertDialogParams
                        params.cancelable = true
                        params.title = title
                        params.message = message
                        val alertDialog = alertBuilder.create()
                        // -1 is the positive button slot in Android's DialogInterface. Its label
                        // is the translation of "ok", and a DialogClickListener of kind 2 handles
                        // the click.
                        alertDialog.setButton(-1, AppPrefs.getInstance().translate("ok"), DialogClickListener(2))
                        alertDialog.setOnShowListener(DialogShowListener(1, alertDialog, context))
                        alertDialog.show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // Passes the result intent to its handler and then signals the latch.
            12 -> {
                val resultHandler = firstArg as ActivityResultCallbackWrapper
                val intent = secondArg as Intent
                val callback = thirdArg as CompletionLatch
                try {
                    resultHandler.handle(intent)
                } finally {
                    callback.complete(null)
                }
            }
            // Collects, in the presenter's storeCache, the cart items that cannot be ordered at
            // locationId, then picks the next step. The map is not cleared here, so entries from
            // earlier runs also count toward its size.
            13 -> {
                val presenter = firstArg as StoreSelectionPresenter
                val menuItems = secondArg as ArrayList<MenuItem>
                val locationId = thirdArg as String
                val map = presenter.storeCache
                // Database rows are looked up by the current location id, while exclusion and
                // stock are checked against locationId, the store being chosen.
                val currentLocationId: String = ComposeUtils.currentLocationId()
                val database = AppDatabase.getInstance()
                for (menuItem2 in menuItems) {
                    // Promo items are never added, and neither are items with no database row.
                    if (!menuItem2.isPromo) {
                        val menuItemEntity = database.menuItemDao().find(currentLocationId, menuItem2.id)
                        if (menuItemEntity != null) {
                            val menuCategoryEntity = database.menuCategoryDao().find(currentLocationId, menuItemEntity.menuCategoryId)
                            // An item whose category excludes the target location is added without
                            // looking at the item itself.
                            if (menuCategoryEntity != null && MenuCategoryEntity.toDomain(menuCategoryEntity).excludedLocations.contains(locationId)) {
                                map[menuItem2.id] = menuItem2
                                continue
                            }
                            val domainItem = MenuItemEntity.toDomain(menuItemEntity)
                            // Items still orderable for the current order type and location are skipped
                            if ((if (AppPrefs.getInstance().getOrderType() == OrderType.DELIVERY) domainItem.disableForDelivery != 1
                                    else AppPrefs.getInstance().getOrderType() != OrderType.PICKUP && AppPrefs.getInstance().getOrderType() != OrderType.DINE_IN
                                    && AppPrefs.getInstance().getOrderType() != OrderType.ELVETRO || domainItem.disableForPickup != 1)
                                && !domainItem.excludedLocations.contains(locationId)
                                && !domainItem.outOfStockLocations.contains(locationId)) {
                                // Delivery orders test only disableForDelivery, while pickup,
                                // dine-in and ELVETRO orders test only disableForPickup, and any
                                // other order type passes this test. For example, a pickup order
                                // with disableForPickup 1 fails it, so the item is added.
                                continue
                            }
                            map[menuItem2.id] = menuItem2
                        }
                    }
                }
                // Any unorderable item stops the flow and hides the loading dialog. With none,
                // delivery orders go on to checkDeliveryMinimum and all other order types call
                // finishStoreSelection.
                if (map.size > 0) {
                    (presenter.view as OrderDetailsView).hideLoadingDialog()
                } else if (AppPrefs.getInstance().getOrderType() == OrderType.DELIVERY) {
                    presenter.checkDeliveryMinimum()
                } else {
                    presenter.finishStoreSelection()
                }
            }
            // Calls endViewTransition for the view first, and only then calls the third argument.
            14 -> {
                val controller = firstArg as androidx.fragment.app.l_2
                val view = secondArg as View
                val animationInfo = thirdArg as androidx.fragment.app.g_2
                controller.a.endViewTransition(view)
                animationInfo.a()
            }
            // Shows an applied promo code on the cart screen: the input is filled, disabled and
            // hidden, the code and description appear in the promo details, and the action button
            // gets the "remove" text.
            15 -> {
                val cartFragment = firstArg as CartFragment
                val str7 = secondArg as String
                val str8 = thirdArg as String
                cartFragment.activity?.let {
                    (it as? BaseActivity)?.dismissDialogs()
                }
                (cartFragment.binding.content as CartLayoutBinding).promoCodeInput.setText(str7)
                (cartFragment.binding.content as CartLayoutBinding).promoCodeInput.isEnabled = false
                (cartFragment.binding.content as CartLayoutBinding).promoCodeInput.visibility = View.GONE
                (cartFragment.binding.content as CartLayoutBinding).promoCodeLabel.visibility = View.VISIBLE
                (cartFragment.binding.content as CartLayoutBinding).promoCodeLabel.setText(str7)
                (cartFragment.binding.content as CartLayoutBinding).promoDescription.setText(str8)
                (cartFragment.binding.content as CartLayoutBinding).promoDetailsLayout.visibility = View.VISIBLE
                // The button text is set with key "remove" and the text "Remove".
                ViewUtils.applyTranslatedText("remove", "Remove", (cartFragment.binding.content as CartLayoutBinding).promoActionButton)
            }
            // Passes the context, image string and popup fragment to PopupFragment.loadImage.
            16 -> {
                val context = firstArg as Context
                val str9 = secondArg as String
                PopupFragment.loadImage(context, str9, thirdArg as PopupFragment)
            }
            // Starts an image request for the string, with imageCallback as its listener.
            17 -> {
                val activity3 = firstArg as FragmentActivity
                val str10 = secondArg as String
                val imageCallback = thirdArg as ImageCallback
                // Glide refuses loads for a destroyed activity, so the request starts only while
                // the activity is neither destroyed nor finishing.
                if (!activity3.isDestroyed && !activity3.isFinishing) {
                    val request = com.bumptech.glide.a_2.c(activity3).g(activity3).j(File::class.java).a(com.bumptech.glide.i_2.m)
                    request.y = str10
                    request.B = true
                    request.a(imageCallback).F()
                }
            }
            // Passes the activity and two strings to CommonUtils.writeJsonToCache.
            18 -> {
                CommonUtils.writeJsonToCache(firstArg as FragmentActivity, secondArg as String, thirdArg as String)
            }
            // Shows store results on the order type screen. It picks the adapter and store list
            // for the active tab, redraws the map markers, applies a pending or automatic store
            // selection and then reveals the list.
            19 -> {
                val orderTypeFragment = firstArg as OrderTypeFragment
                val arrayList3 = secondArg as ArrayList<Store>
                val arrayList4 = thirdArg as ArrayList<Store>
                val emptyStores = ArrayList<Store>()
                val isDeliveryTab = orderTypeFragment.isDeliveryTab
                val markers = orderTypeFragment.markers
                // Delivery with the alternate list, and pickup, use the third list. The remaining
                // tab state uses the second list. The delivery tab without the alternate list
                // keeps its current adapter and gets an empty list, so it shows no markers.
                val arrayList5 = if (isDeliveryTab || orderTypeFragment.isPickupTab) {
                    if (isDeliveryTab && orderTypeFragment.orderPresenter.useAlternateList) {
                        val deliveryAdapter = orderTypeFragment.deliveryStoresAdapter
                        deliveryAdapter?.notifyDataSetChanged()
                        orderTypeFragment.binding.storesRecyclerView.setAdapter(orderTypeFragment.deliveryStoresAdapter)
                        arrayList4
                    } else if (orderTypeFragment.isPickupTab) {
                        val pickupAdapter = orderTypeFragment.pickupStoresAdapter
                        pickupAdapter?.notifyDataSetChanged()
                        // When the presenter holds exactly one pickup store, that store is
                        // selected automatically.
                        if (orderTypeFragment.orderPresenter.storeList.size == 1) {
                            val pickupAdapter2 = orderTypeFragment.pickupStoresAdapter
                            pickupAdapter2?.select(0)
                            orderTypeFragment.selectFirstStore()
                        }
                        orderTypeFragment.binding.storesRecyclerView.setAdapter(orderTypeFragment.pickupStoresAdapter)
                        arrayList4
                    } else {
                        emptyStores
                    }
                } else {
                    val storesAdapter = orderTypeFragment.storesAdapter
                    storesAdapter?.notifyDataSetChanged()
                    orderTypeFragment.binding.storesRecyclerView.setAdapter(orderTypeFragment.storesAdapter)
                    arrayList3
                }
                // Markers are redrawn only when the fragment has a map. Old markers are removed
                // and the list is cleared first, so they are not duplicated.
                if (orderTypeFragment.map != null) {
                    if (!markers.isEmpty()) {
                        for (mapMarker2 in markers) {
                            // The list can hold null entries because addMarker below goes through
                            // a nullable map, which is why ?. is used here.
                            mapMarker2?.remove()
                        }
                        markers.clear()
                    }
                    val size = arrayList5.size
                    for (i in 0 until size) {
                        val store = arrayList5[i]
                        val markerOptions = MarkerOptions()
                        // The title and the tag are both the store's index as a string, which ties
                        // a marker back to its row.
                        markerOptions.title = i.toString()
                        markerOptions.position = LatLng(store.attributes.lat.toDouble(), store.attributes.lng.toDouble())
                        try {
                            val activity = orderTypeFragment.activity
                            if (activity != null) {
                                // A failure while loading the icon keeps the default marker icon
                                // and does not stop the loop.
                                val icon = android.support.v4.media.session.a_2.I(activity, 2131231401)
                                if (icon != null) {
                                    markerOptions.icon = icon
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // An anchor of 0.5 and 1.0 puts the bottom center of the icon on the
                        // store's position.
                        markerOptions.anchorU = 0.5f
                        markerOptions.anchorV = 1.0f
                        val storeMap = orderTypeFragment.map
                        val mapMarker = storeMap?.addMarker(markerOptions.toMarkerOptions())
                        // Markers are hidden for delivery orders and shown for every other order
                        // type.
                        mapMarker?.setVisible(AppPrefs.getInstance().getOrderType() != OrderType.DELIVERY)
                        mapMarker?.setTag(i.toString())
                        markers.add(mapMarker)
                    }
                }
                // A pending selection uses pendingStoreId. If that is empty and a store is
                // selected, it falls back to ComposeUtils.currentUserId(); otherwise it uses an
                // empty string, which selects nothing.
                if (orderTypeFragment.hasPendingStoreSelection) {
                    var str11 = orderTypeFragment.pendingStoreId
                    if (str11.length == 0) {
                        if (AppPrefs.getInstance().getSelectedStore() != null) {
                            str11 = ComposeUtils.currentUserId()
                        } else {
                            str11 = ""
                        }
                    }
                    if (str11.length > 0) {
                        val presenter = orderTypeFragment.orderPresenter
                        // The index is looked up in the alternate or the main list, and read from
                        // the same list that useAlternateList picks. An index of -1 selects
                        // nothing.
                        val indexOfStore = presenter.indexOfStore(str11, false, presenter.useAlternateList)
                        val presenter2 = orderTypeFragment.orderPresenter
                        val list2 = if (presenter2.useAlternateList) presenter2.alternateStoreList else presenter2.storeList
                        if (list2 != null) {
                            val store2 = if (indexOfStore != -1) list2[indexOfStore] else null
                            if (store2 != null) {
                                orderTypeFragment.selectStore(indexOfStore, store2, true)
                            }
                        }
                    }
                    // The pending flag and id are cleared even when no store was found, so the
                    // pending selection is tried only once.
                    orderTypeFragment.hasPendingStoreSelection = false
                    orderTypeFragment.pendingStoreId = ""
                } else if ((!orderTypeFragment.skipAutoSelect && AppPrefs.getInstance().getOrderType() == OrderType.PICKUP
                        || AppPrefs.getInstance().getOrderType() == OrderType.DINE_IN
                        || AppPrefs.getInstance().getOrderType() == OrderType.ELVETRO) && AppPrefs.getInstance().getSelectedStore() != null) {
                    // Operator precedence means skipAutoSelect only stops pickup: dine-in and
                    // ELVETRO orders auto-select whenever a store is saved. The index is then read
                    // from savedStoreList.
                    val presenter3 = orderTypeFragment.orderPresenter
                    val indexOfStore2 = presenter3.indexOfStore(AppPrefs.getInstance().getSelectedStore()!!.id, true, false)
                    val savedStores = orderTypeFragment.orderPresenter.savedStoreList
                    if (savedStores != null) {
                        val store3 = if (indexOfStore2 != -1) savedStores[indexOfStore2] else null
                        if (store3 != null) {
                            orderTypeFragment.selectStore(indexOfStore2, store3, true)
                        }
                    }
                }
                val binding = orderTypeFragment.binding
                val recyclerView = binding.storesRecyclerView
                AppHelper.hideView(binding.overlayView)
                AppHelper.showView(recyclerView)
                // The layout listener runs DispatchFunction 22 after the recycler view's next
                // layout, once its size is known.
                val dispatchFunction = DispatchFunction(22, binding, orderTypeFragment)
                val layoutListener = LayoutListener(dispatchFunction, recyclerView, 1)
                recyclerView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
            }
            // Fits a bitmap into the image view. Tall or only slightly wide images keep their full
            // aspect ratio, and wider ones are cropped to a fixed height.
            20 -> {
                val bitmap = firstArg as Bitmap
                val imageBinding = secondArg as ImageBinding
                val context2 = thirdArg as Context
                val iWidth = bitmap.width
                val iHeight = bitmap.height
                val f = iWidth.toFloat()
                val f2 = iHeight.toFloat()
                val isPortrait = iHeight >= iWidth
                // The width-to-height ratio has to be at least 1.6 for the image to count as wide.
                // For example, 800 by 600 gives 1.33, so it is narrow, while 1600 by 800 gives
                // 2.0.
                val isNarrow = f / f2 < 1.6f
                val imageView2 = imageBinding.image
                val measuredWidth = imageView2.width
                val i13 = if (measuredWidth > 0) measuredWidth else null
                // A view that has not been laid out yet reports width 0, so the screen width is
                // used in its place.
                val intValue = i13 ?: Resources.getSystem().displayMetrics.widthPixels
                if (isPortrait || isNarrow) {
                    imageView2.scaleType = ImageView.ScaleType.FIT_XY
                    val layoutParams = imageView2.layoutParams
                    // The height scales the view width by the image's proportions. For example, an
                    // 800 by 600 bitmap in a 1080 pixel wide view gets a height of 600 / 800 ×
                    // 1080 = 810.
                    layoutParams.height = (f2 / f * intValue).toInt()
                    imageView2.layoutParams = layoutParams
                } else {
                    // Unit 1 is TypedValue's dip unit, so wide images get a height of 172 dp
                    // converted to pixels for this display.
                    val i14 = TypedValue.applyDimension(1, 172.0f, context2.resources.displayMetrics).toInt()
                    imageView2.scaleType = ImageView.ScaleType.CENTER_CROP
                    val layoutParams2 = imageView2.layoutParams
                    layoutParams2.height = i14
                    imageView2.layoutParams = layoutParams2
                }
                imageView2.setImageBitmap(bitmap)
            }
            // Starts loading emoji metadata for EmojiCompat on the given executor. Any failure
            // goes to the loader callback.
            21 -> {
                val fontRequestHolder = firstArg as FontRequestHolder
                val loaderCallback = secondArg as androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback
                val threadPoolExecutor = thirdArg as ThreadPoolExecutor
                try {
                    // A device without a matching font provider throws here, which sends the flow
                    // to onFailed in the catch block.
                    val fontConfig = FontProviderLookup.find(fontRequestHolder.context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val emojiLoaderState = fontConfig.b as EmojiLoaderState
                    synchronized(emojiLoaderState.lock) {
                        // The executor is stored under the state's lock before load starts.
                        emojiLoaderState.executor = threadPoolExecutor
                    }
                    (fontConfig.b as EmojiLoader).load(EmojiLoadResultHandler(loaderCallback, threadPoolExecutor))
                } catch (th: Throwable) {
                    // On any Throwable the callback is told first, then the executor is shut down
                    // so its threads can end.
                    loaderCallback.onFailed(th)
                    threadPoolExecutor.shutdown()
                }
            }
            // Queries subscription purchases through the billing client held in the ObjectRef,
            // with a SubscriptionQueryListener handling the result.
            22 -> {
                val clientRef = firstArg as Ref.ObjectRef<*>
                val purchaseRequest = secondArg as PurchaseRequest
                val context3 = thirdArg as Context
                // Nothing runs while CrashReporter has BillingManager disabled, and any Throwable
                // from the query is reported to it, not thrown.
                if (!CrashReporter.isDisabled(BillingManager::class.java)) {
                    try {
                        (clientRef.element as BillingClientWrapper).query(ProductType.SUBS, SubscriptionQueryListener(purchaseRequest, context3, 1))
                    } catch (th: Throwable) {
                        CrashReporter.report(th, BillingManager::class.java)
                    }
                }
            }
            // Runs a billing query through reflection. A dynamic proxy implements the listener
            // interface and sends its calls to ProxyInvocationHandler together with the product
            // type and runnable.
            23 -> {
                val proxyA = firstArg as BillingProxyA
                val productType = secondArg as ProductType
                val runnable = thirdArg as Runnable
                if (!CrashReporter.isDisabled(BillingProxyA::class.java)) {
                    try {
                        val listenerClass = proxyA.listenerClass
                        val proxyInstance = Proxy.newProxyInstance(listenerClass.classLoader, arrayOf<Class<*>>(listenerClass), ProxyInvocationHandler(proxyA, productType, runnable))
                        val clientClass = proxyA.clientClass
                        val queryMethod = proxyA.queryMethod
                        var billingClient: Any? = null
                        // If reading the billing client fails or is disabled, the query is invoked
                        // with a null receiver.
                        if (!CrashReporter.isDisabled(proxyA)) {
                            try {
                                billingClient = proxyA.billingClient
                            } catch (th: Throwable) {
                                CrashReporter.report(th, proxyA)
                            }
                        }
                        // The query method gets the product type's string form and the proxy
                        // listener as its arguments.
                        ReflectionUtils.invoke(clientClass, billingClient, queryMethod, productType.type, proxyInstance)
                    } catch (th: Throwable) {
                        CrashReporter.report(th, BillingProxyA::class.java)
                    }
                }
            }
            // Does the same as branch 23, but for an API whose query takes a parameters object
            // built by reflection. Here ProxyCallback of kind 1 is the listener handler.
            24 -> {
                val proxyB = firstArg as BillingProxyB
                val productType2 = secondArg as ProductType
                val runnable2 = thirdArg as Runnable
                if (!CrashReporter.isDisabled(BillingProxyB::class.java)) {
                    try {
                        val listenerClass2 = proxyB.listenerClass
                        val proxyInstance2 = Proxy.newProxyInstance(listenerClass2.classLoader, arrayOf<Class<*>>(listenerClass2), ProxyCallback(proxyB, arrayOf<Any>(productType2, runnable2), 1))
                        val clientClass2 = proxyB.clientClass
                        val queryMethod2 = proxyB.queryMethod
                        val billingClient2 = if (!CrashReporter.isDisabled(proxyB)) {
                            try {
                                proxyB.billingClient
                            } catch (th: Throwable) {
                                CrashReporter.report(th, proxyB)
                                null
                            }
                        } else {
                            null
                        }
                        val paramsBuilderClass = proxyB.paramsBuilderClass
                        // If building the parameters fails or is disabled, null is passed to the
                        // query in their place.
                        var queryParams: Any? = null
                        if (!CrashReporter.isDisabled(proxyB)) {
                            try {
                                // Builds the query parameters: newBuilder(), set the product type, build()
                                queryParams = ReflectionUtils.invoke(paramsBuilderClass, ReflectionUtils.invoke(paramsBuilderClass, ReflectionUtils.invoke(proxyB.paramsClass, null, proxyB.newBuilderMethod), proxyB.setProductTypeMethod, productType2.type), proxyB.buildMethod)
                            } catch (th: Throwable) {
                                CrashReporter.report(th, proxyB)
                            }
                        }
                        // Any Throwable, including one thrown by the reflective call itself, is
                        // reported under BillingProxyB and not thrown.
                        ReflectionUtils.invoke(clientClass2, billingClient2, queryMethod2, queryParams, proxyInstance2)
                    } catch (th: Throwable) {
                        CrashReporter.report(th, BillingProxyB::class.java)
                    }
                }
            }
            25 -> {
                val sessionManager = firstArg as SessionManager
                val appContext = secondArg as Context
                val sessionRecord = thirdArg as SessionRecord
                SessionManager.b(sessionManager, appContext, sessionRecord)
            }
            // Branches 26 to 28 each wrap one payload (user, item or address info) in a new
            // RequestMessage builder and pass the builder to the sender with the response
            // listener.
            26 -> {
                val sender = firstArg as RemoteRequestSender
                val userInfo = secondArg as UserInfo
                val listener = thirdArg as ResponseListener
                val sendBuilder = RequestMessage.newBuilder()
                // copyOnWrite gives the builder its own message instance before that instance is
                // changed directly.
                sendBuilder.copyOnWrite()
                RequestMessage.setUserInfo(sendBuilder.instance, userInfo)
                sender.send(sendBuilder, listener)
            }
            27 -> {
                val sender2 = firstArg as RemoteRequestSender
                val itemInfo = secondArg as ItemInfo
                val listener2 = thirdArg as ResponseListener
                val sendBuilder2 = RequestMessage.newBuilder()
                sendBuilder2.copyOnWrite()
                RequestMessage.setItemInfo(sendBuilder2.instance, itemInfo)
                sender2.send(sendBuilder2, listener2)
            }
            28 -> {
                val sender3 = firstArg as RemoteRequestSender
                val addressInfo = secondArg as AddressInfo
                val listener3 = thirdArg as ResponseListener
                val sendBuilder3 = RequestMessage.newBuilder()
                sendBuilder3.copyOnWrite()
                RequestMessage.setAddressInfo(sendBuilder3.instance, addressInfo)
                sender3.send(sendBuilder3, listener3)
            }
            else -> {
                // Logs a personalization choice for key. It returns early without logging when
                // there is no analytics provider, when the metadata or configs are empty, when
                // there is no metadata entry for key, or when the choiceId is empty.
                val personalizationManager = firstArg as PersonalizationManager
                val key = secondArg as String
                val personalizationResponse = thirdArg as PersonalizationResponse
                val personalizationState = personalizationManager.state
                val analytics = (personalizationState.analyticsProvider as ProviderHolder).get() as AnalyticsProvider? ?: return
                val personalizationMetadata = personalizationResponse.metadata
                if (personalizationMetadata.length() < 1) return
                val configs = personalizationResponse.configs
                if (configs.length() < 1) return
                val meta = personalizationMetadata.optJSONObject(key) ?: return
                val choiceId = meta.optString("choiceId")
                if (choiceId.isEmpty()) return
                // Each choice is logged once per key
                synchronized(personalizationState.loggedChoices) {
                    // The same choice for the same key is dropped. A different choice replaces the
                    // stored one and is logged. The choice is recorded before the events below, so
                    // it counts as logged even if logging fails.
                    if (choiceId == personalizationState.loggedChoices[key]) return
                    personalizationState.loggedChoices[key] = choiceId
                }
                val params = Bundle()
                params.putString("arm_key", key)
                params.putString("arm_value", configs.optString(key))
                params.putString("personalization_id", meta.optString("personalizationId"))
                // A missing armIndex is logged as -1.
                params.putInt("arm_index", meta.optInt("armIndex", -1))
                params.putString("group", meta.optString("group"))
                val analyticsLogger = analytics as AnalyticsLogger
                // The assignment event carries the key, its config value and the metadata fields,
                // and the second event carries only the choiceId under _fpid.
                analyticsLogger.logEvent("fp", "personalization_assignment", params)
                val cloneAssignmentParams = Bundle()
                cloneAssignmentParams.putString("_fpid", choiceId)
                analyticsLogger.logEvent("fp", "_fpc", cloneAssignmentParams)
            }
        }
    }
}
