/*
 * Runs the cart screen. It shows the menu items and rewards in two lists, the order type and its
 * store or address, optional car details, coupon entry, totals, charges and notes, and a sliding
 * panel with a calendar and a time picker for scheduling. A CartPresenter built in onCreate does
 * the loading and pricing and calls back into the public methods here, many of which post their
 * work to the UI thread as task objects. State is shared through AppPrefs, CartManager,
 * SessionManager and the CardConstants refresh flags, which onResume consumes. The order of calls
 * matters: onCreate reads the navigation args and builds the presenter, onCreateView inflates
 * binding, and onViewCreated then sets up views and translations and runs update().
 */
package com.ixravel.cart.views

import app.cart2.CartItemsAdapter
import androidx.appcompat.app.AlertDialog as AlertDialog2
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Z_2
import androidx.navigation.NavGraph
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.select.UiCallbackHolder
import cart.ActivityAction
import cart.CarImageListener
import cart.CartClickListener
import cart.CartFragmentArgs
import cart.CartMessageTask
import cart.CartTouchListener
import cart.CartUiTask
import cart.ChargesTask
import cart.CheckoutAction
import app.cart.listeners.CartResultListener
import app.cart.listeners.DatePickerListener
import app.cart.listeners.CartNotesWatcher as NotesTextWatcher
import app.cart.listeners.PromoDialogFragment
import app.cart.listeners.SlidingPanelStateListener as SchedulePanelListener
import com.bumptech.glide.Glide
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.s_2
import com.ixravel.R
import com.ixravel.base.BaseActivity
import com.ixravel.main.MainActivity
import com.ixravel.main.NavigationActivity
import com.ixravel.solosdk.api.models.objects.Campaign
import com.ixravel.solosdk.api.models.objects.MenuItem
import com.ixravel.solosdk.api.models.objects.OrderType
import com.ixravel.solosdk.api.models.objects.Store
import com.ixravel.solosdk.api.models.objects.elvetro.CustomerCar
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import config.ApiConfig
import app.constants.CardConstants
import core.AddressCallback
import core.FontsOverride
import databinding.CartBinding
import dates.DateFormatter
import decorators.DefaultDayDecorator
import decorators.DisabledDaysDecorator
import decorators.SelectedDayDecorator
import dialogs.LoadingDialogFragment
import formatters.WeekDayFormatter
import formatting.PriceFormatter
import helpers.GeneralUtils
import listeners.CouponEditorActionListener
import loaders.AssetJsonLoader
import localization.CommonUtils
import app.cart.AppPrefs
import managers.CartManager
import managers.LanguageManager
import managers.SessionManager
import app.base.BaseFragment
import app.base.PresenterView
import app.sections.AppHelper
import app.analytics2.ApiClient
import app.api.CustomerApi
import org.threeten.bp.LocalDate
import app.adapters2.CartPresenter
import presenters.EmptyCallback
import presenters.MenuItemsCallback
import presenters.PresenterCallback
import tasks.MessageTask
import tasks.ResultCallback
import tasks.UiTask
import utils.AppUtils
import watchers.CouponTextWatcher
import java.util.ArrayList
import java.util.Arrays
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.GregorianCalendar
import java.util.HashSet
import java.util.Locale
import java.util.Objects

/**
 * Besides BaseFragment and PresenterView it implements s_2, whose H override below takes a
 * MaterialCalendarView and a CalendarDay. setupViews registers this fragment with the calendar
 * through setOnDateChangedListener.
 */
class CartFragment :
    BaseFragment(),
    PresenterView,
    s_2 {
    /**
     * Assigned only in onCreateView. Nearly every method here reads it, so a presenter callback
     * that arrives before onCreateView throws UninitializedPropertyAccessException.
     */
    lateinit var binding: CartBinding
    /**
     * Read in onCreate for withCoupon and in setupViews for lockOrderType.
     */
    private val args: CartFragmentArgs by navArgs()
    /**
     * Built in onCreate with this fragment as its argument. setPresenter can replace it, and that
     * cast throws ClassCastException for anything that is not a CartPresenter.
     */
    lateinit var cartPresenter: CartPresenter
    /**
     * Kept so that showFenvaFen can refresh a dialog that is already open instead of stacking a
     * second one, and so that dismissDialogs can close it.
     */
    var promoDialog: PromoDialogFragment? = null
    var selectedDateString: String? = null
    /**
     * Built in setupViews. H dereferences it with !!, so H throws NullPointerException if it runs
     * before setupViews has built the calendar.
     */
    var decorator: SelectedDayDecorator? = null
    var disabledDecorator: DisabledDaysDecorator? = null
    /**
     * Set to the current moment on every setupDatePicker call and passed to the time picker as its
     * default date.
     */
    var selectedDate: Date? = null
    /**
     * Holds the chosen time. setupDatePicker seeds it with the current moment only while it is
     * null, so an earlier pick survives when the panel is reopened. setScheduleLabels formats it
     * for display.
     */
    var pickedDate: Date? = null
    /**
     * An alias over pickedDate, so readers and writers through either name always see the same
     * value.
     */
    var scheduleTime: Date?
        get() = pickedDate
        set(value) { pickedDate = value }
    /**
     * The chosen day in LocalDate.toString form (year-month-day). setupViews sets it to today and
     * H sets it to the given day; setScheduleLabels and scheduleDate read it.
     */
    var dateString: String? = null
    var timeString: String? = null
    var scheduledDate: Date? = null
    /**
     * Stays true until setScheduleLabels turns it false. While it is true, setupDatePicker moves
     * the calendar selection back to today, and isAsap reports true.
     */
    var showSearchMode = true

    // Adapters
    var cartAdapter: CartItemsAdapter? = null
    /**
     * Created in setupViews next to cartAdapter, but only when an activity is attached.
     * updateCartContents and notifyItemChangedAt dereference it with !!, so they depend on that
     * setup having succeeded.
     */
    var rewardAdapter: CartItemsAdapter? = null
    /**
     * This is true when the screen is opened with withCoupon. It holds back the first store-date
     * load, the first promo dialog and the first item reload in update(). updateCartContents and
     * showFenvaFen clear it after one use.
     */
    var hasInitialCoupon = false
    var savedAmount = 0.0
    var isFromCheckout = false
    var alertDialog: AlertDialog2? = null
    /**
     * dismissDialogs closes its dialog when that dialog exists and is showing.
     */
    var loadingDialog: LoadingDialogFragment? = null
    /**
     * setSheetVisible, onOrderFailed and showErrorList clear it. While it is true,
     * updateCartContents and dismissDialogsIfNotLoading leave the activity's dialogs open.
     */
    var isRedirecting = false
    /**
     * Starts equal to the withCoupon argument. It is passed to applyCampaign on the first update()
     * that finds a stored campaign and is cleared right after, so only that first call passes
     * true.
     */
    var pendingUpdate = false
    /**
     * It is registered in a field initializer because registerForActivityResult has to be called
     * while the fragment is being initialized, before it is created.
     */
    val resultLauncher = registerForActivityResult(Z_2(3), ResultCallback(this, 24))
    /**
     * A single instance is kept so that setupDatePicker's contains check can recognize it and
     * avoid adding it again each time the panel opens.
     */
    private val datePickerListener = DatePickerListener(this)

    /**
     * Static entry points for Java-side callers such as click and editor listeners. They take the
     * fragment as an explicit argument.
     */
    companion object {
        // Same as applyCoupon under a second name.
        @JvmStatic
        fun applyPromoCode(fragment: CartFragment) = applyCoupon(fragment)

        // Reads the coupon field. Empty text does nothing at all, not even the loading dialog.
        // Otherwise the activity's loading dialog is shown and the code goes to the presenter
        // through changeCoupon(null, code, true, false), so the result arrives later through the
        // presenter's callbacks.
        @JvmStatic
        fun applyCoupon(fragment: CartFragment) {
            val couponCode = fragment.binding.content.coupon.text.toString()
            if (couponCode.isNotEmpty()) {
                (fragment.activity as? BaseActivity)?.showLoadingDialog()

                val presenter = fragment.cartPresenter
                // lowercase() ignores the device locale, so "SAVE10" becomes "save10" whatever the
                // app language is, and codes match regardless of letter case.
                val coupon = couponCode.lowercase()

                if (coupon.isNotEmpty()) {
                    presenter.changeCoupon(null, coupon, true, false)
                    return
                }
                presenter.view.showCouponError(
                    AppPrefs
                        .getInstance()
                        .getTranslations(
                            "please_input_a_coupon_code_first",
                            "Coupon code is required",
                        ),
                )
            }
        }
    }

    // Presenter Callbacks
    fun setTotal(
        total: Double,
        changeColors: Boolean,
    ) {
        // The price is formatted by PriceFormatter, with changeColors passed through. The total
        // and its row are then made visible, which undoes resetCouponUi hiding them.
        binding.content.totalValue.text =
            PriceFormatter.formatPrice(
                total,
                true,
                changeColors,
                8,
            )
        binding.content.totalValue.visibility = View.VISIBLE
        binding.content.totalRow.visibility = View.VISIBLE
    }

    fun setVatNoteVisible(
        isVisible: Boolean,
        note: SpannedString?,
    ) {
        // GONE rather than INVISIBLE, so the row frees its space in the layout when hidden.
        binding.content.vatNote.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Does no view work itself. All values go into a ChargesTask posted to the UI thread, so
     * presenter callbacks from background threads can call it. When the fragment is detached the
     * activity is null and the update is dropped.
     */
    fun updateCharges(
        showTotal: Boolean,
        total: Double,
        serviceCharge: Double,
        tipsValue: Double,
        charges: ArrayList<*>,
        tipsPercentage: Double,
    ) {
        // The argument order of ChargesTask differs from this method's parameter order:
        // serviceCharge, tipsValue, this fragment, total, showTotal, tipsPercentage, then charges.
        activity?.runOnUiThread(
            ChargesTask(serviceCharge, tipsValue, this, total, showTotal, tipsPercentage, charges),
        )
    }

    /**
     * Returns at once when no customer car is stored, which leaves the car container in whatever
     * state update() put it (hidden). Otherwise it fills the plate, either the maker image or the
     * maker name, and the colour swatch. update() calls it in the ELVETRO branch when a store is
     * selected, and onActivityResult calls it for request code 999.
     */
    fun updateCarDetails() {
        val car: CustomerCar = AppPrefs.getInstance().customerCar ?: return

        // Always show the container
        binding.content.carContainer.visibility = View.VISIBLE

        // Plate number
        val plateNumber = car.attributes.plateNumber
        // A null or empty plate writes an empty string, so a plate from an earlier car is not left
        // on screen.
        if (!plateNumber.isNullOrEmpty()) {
            binding.content.plateNumber.text = car.attributes.plateNumber
        } else {
            binding.content.plateNumber.text = ""
        }

        // Car maker logic
        if (!car.attributes.carMakerId.isNullOrEmpty()) {
            // If carMakerId exists, show the image
            binding.content.carImageLayout.visibility = View.VISIBLE
            // The maker image and the maker name are exclusive: a non-empty carMakerId shows the
            // image layout and hides the name, and the else branch does the reverse.
            binding.content.carMakerName.visibility = View.GONE

            // Normalizes the image address. A null value, an empty string, the literal text "null"
            // in any case, or any address containing "default-image.png" (case-insensitive) is
            // replaced with the fixed default image address. Any other value loads unchanged.
            var carImageUri = car.attributes.carMakerImageUri
            if (carImageUri != null &&
                !carImageUri.equals("null", ignoreCase = true) &&
                carImageUri.isNotEmpty()
            ) {
                if (carImageUri
                        .lowercase(Locale.getDefault())
                        .contains("default-image.png")
                ) {
                    carImageUri = "https://cdn.images.example/system/default-image.png"
                }
            } else {
                carImageUri = "https://cdn.images.example/system/default-image.png"
            }

            // Exceptions while building the Glide request are printed and swallowed, which leaves
            // the image view as it was.
            try {
                val activity = activity
                // The load only runs with an attached activity, because Glide.with(activity) ties
                // the request to that activity's lifecycle.
                if (activity != null) {
                    // The request asks Glide for an 80 by 80 pixel size with a circle crop, allows
                    // the memory cache and caches all variants on disk.
                    val requestBuilder =
                        Glide
                            .with(activity)
                            .asDrawable()
                            .load(carImageUri)
                            .apply(com.bumptech.glide.request.RequestOptions().override(80, 80))
                            .skipMemoryCache(false)
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                            .apply(com.bumptech.glide.request.RequestOptions.circleCropTransform())
                    requestBuilder.listener(CarImageListener())
                    requestBuilder.into(binding.content.carImage)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // If carMakerId is empty, show the text instead
            binding.content.carImageLayout.visibility = View.GONE
            binding.content.carMakerName.visibility = View.VISIBLE
            binding.content.carMakerName.text = car.attributes.carMakerName
        }

        // Set car color
        val color = car.attributes.color
        // Every "#" is stripped and a single one is put in front, so "ff0000" and "#ff0000" both
        // become "#ff0000". That string goes to a_2.m, and the drawable it returns is set on the
        // swatch.
        binding.content.carColor.setImageDrawable(
            android.support.v4.media.session.a_2.m("#" + color.replace("#", "")),
        )
    }

    /**
     * Runs from setupViews and again from expandPanel each time the panel opens. It resets the
     * calendar to today while no schedule has been set, refreshes selectedDate, registers the
     * picker listener once, and configures the time picker: app language locale, AM/PM, days,
     * months and years hidden, colours, text size and font. Day selection is hidden when the
     * advance-order limit works out to one day.
     */
    fun setupDatePicker() {
        if (showSearchMode) {
            binding.calendarBinding.calendar.setSelectedDate(LocalDate.now())
        }
        val calendar: Calendar = GregorianCalendar()
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        calendar.time

        // selectedDate is overwritten with the current moment on every call. pickedDate on the
        // next line keeps an earlier choice.
        selectedDate = Calendar.getInstance().time
        if (pickedDate == null) pickedDate = selectedDate

        // Without this contains check, each expandPanel call would add the same listener to
        // picker.j again.
        if (!binding.calendarBinding.picker.j.contains(datePickerListener)) {
            binding.calendarBinding.picker.j.add(datePickerListener)
        }

        // The locale is built from the language code alone, with no country part.
        binding.calendarBinding.picker.setCustomLocale(Locale(LanguageManager.getInstance().language))
        binding.calendarBinding.picker.setIsAmPm(true)
        binding.calendarBinding.picker.setDisplayDays(false)
        binding.calendarBinding.picker.setSelectorColor(Color.WHITE)
        binding.calendarBinding.picker.setDisplayYears(false)
        binding.calendarBinding.picker.setDefaultDate(selectedDate)
        binding.calendarBinding.picker.setTextSize(resources.getDimensionPixelSize(R.dimen.cart_picker_text_size))
        binding.calendarBinding.picker.setDisplayMonths(false)
        binding.calendarBinding.picker.setTextColor(resources.getColor(R.color.cart_picker_text))
        // Color.parseColor throws IllegalArgumentException if the stored primary colour is not a
        // valid colour string.
        binding.calendarBinding.picker.setSelectedTextColor(
            Color.parseColor(AppPrefs.getInstance().primaryColor),
        )
        binding.calendarBinding.picker.setTypeface(FontsOverride.regular.typeface)

        val maxDaysAllowedInAdvanceOrder =
            AppPrefs
                .getInstance()
                .configuration
                .maxDaysAllowedInAdvanceOrder
        // A configured limit of 0 counts as 1. For example, 0 becomes 1, so the calendar card and
        // the pick-day label are hidden and only a time can be chosen; 7 leaves both visible.
        val days = if (maxDaysAllowedInAdvanceOrder == 0) 1 else maxDaysAllowedInAdvanceOrder

        if (days == 1) {
            binding.calendarBinding.calendarCard.visibility = View.GONE
            binding.calendarBinding.pickDayLabel.visibility = View.GONE
        }
    }

    fun showMessage(
        couponCode: String?,
        details: String?,
    ) {
        // The coupon code and details go to a MessageTask on the UI thread. When the fragment is
        // detached nothing is posted.
        activity?.runOnUiThread(MessageTask(this, couponCode, details, 15))
    }

    /**
     * Takes one of three paths. If the promo dialog is already showing, its state is refreshed in
     * place. If hasInitialCoupon is false, a new non-cancelable dialog is built, stored, and shown
     * only on certain navigation tabs. If hasInitialCoupon is true, no dialog appears and the flag
     * is cleared, so the next call shows one. The items are cast unchecked to List<Campaign>, and
     * any exception is printed and swallowed.
     */
    fun showFenvaFen(
        position: Int,
        items: List<*>,
        hasPromos: Boolean,
    ) {
        try {
            // This check has to come first, so that a reply arriving while the dialog is open
            // updates that dialog rather than opening a second copy.
            if (promoDialog != null && promoDialog!!.dialog != null && promoDialog!!.dialog!!.isShowing) {
                promoDialog!!.refreshState(hasPromos, false, position, items as List<Campaign>)
                return
            }
            if (!hasInitialCoupon) {
                val callback = UiCallbackHolder(this, 9)
                val dialog = PromoDialogFragment()
                dialog.hasPromos = hasPromos
                dialog.items = items as List<Campaign>
                dialog.host = callback
                dialog.selectedPosition = position
                promoDialog = dialog
                // Back presses and outside touches do not close it; it closes through the dialog's
                // own controls or dismissDialogs.
                dialog.isCancelable = false
                val fragmentActivity = activity
                if (fragmentActivity != null) {
                    // The dialog is only shown while the cart tab is selected
                    var selectedNavigationId: Int? = null
                    (activity as? MainActivity)?.let {
                        // If the host is neither MainActivity nor NavigationActivity, the id stays
                        // null. Then `null in listOf(...)` is false and the dialog is not shown,
                        // although promoDialog still holds it.
                        selectedNavigationId = it.selectedNavId
                    }
                    (activity as? NavigationActivity)?.let {
                        selectedNavigationId = it.selectedNavigationId
                    }
                    // Only the three listed navigation ids show the dialog, so a reply that
                    // arrives while the user is on another tab builds the dialog without
                    // displaying it.
                    if (selectedNavigationId in listOf(R.id.navigation_cart, R.id.navigation_menu, R.id.open_cart)) {
                        promoDialog?.show(
                            fragmentActivity.supportFragmentManager,
                            PromoDialogFragment::class.java.toString(),
                        )
                    }
                }
                return
            }
            // Reached only when hasInitialCoupon was true and no dialog was open. This call is the
            // one held back.
            hasInitialCoupon = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun H(
        widget: MaterialCalendarView?,
        date: CalendarDay,
    ) {
        // The widget parameter is not read. The given day becomes the selected-day decorator's day
        // and, as text, dateString. After that, calendar.f.m() is called. decorator must already
        // exist (see the field).
        val localDate = date.date
        decorator!!.day = CalendarDay.from(localDate)

        dateString = localDate.toString()
        binding.calendarBinding.calendar.f.m()
    }

    /**
     * Called by the presenter with fresh contents. It may load store dates, redraws both lists,
     * reprices through changeCoupon with an empty code, enables checkout when anything is in the
     * cart, and switches between the filled and empty layouts. For example, no menu items but one
     * reward shows the cart card with the notes, savings and table rows hidden; no items and no
     * rewards shows the empty view.
     */
    fun updateCartContents(
        menuItems: ArrayList<*>,
        rewards: List<*>,
        hasSlots: Boolean,
        dismissDIalogs: Boolean,
    ) {
        // Store dates load only when the reply has no slots and this is not the first call after
        // opening with a coupon. The flag is cleared on the next line either way, so it holds back
        // only one load.
        if (!hasSlots && !hasInitialCoupon) {
            cartPresenter.loadStoreDates(false)
        }
        hasInitialCoupon = false
        cartAdapter?.notifyDataSetChanged()
        rewardAdapter!!.notifyDataSetChanged()

        // This is the same empty-code changeCoupon call that onResume, update and
        // onCampaignChanged make.
        cartPresenter.changeCoupon(
            null,
            "",
            false,
            false,
        )
        // Rewards alone are enough: zero menu items and two rewards still enable checkout.
        binding.content.checkoutButton.isEnabled = menuItems.isNotEmpty() || rewards.isNotEmpty()
        if (menuItems.isNotEmpty()) {
            binding.content.cartCard.visibility = View.VISIBLE
            binding.content.emptyView.visibility = View.GONE
            // Ensure main cart sections are visible when menu items exist
            setCartSectionsVisibility(View.VISIBLE)
            // The campaign is shown only when an order type is chosen and the user is logged in.
            if (AppPrefs.getInstance().orderType != OrderType.NONE &&
                SessionManager.getInstance().isLoggedIn
            ) {
                showCampaign(AppPrefs.getInstance().campaign)
            }

            if (!AppPrefs
                    .getInstance()
                    .configuration
                    .isCartNotesEnabled
            ) {
                binding.content.notesLabel.visibility = View.GONE
                binding.content.notesCard.visibility = View.GONE
            } else {
                binding.content.notesLabel.visibility = View.VISIBLE
                binding.content.notesCard.visibility = View.VISIBLE // Show notes if enabled
            }
        } else {
            // With no menu items, the table, notes and savings rows are hidden whatever the
            // configuration says.
            binding.content.tableRow.visibility = View.GONE
            binding.content.notesLabel.visibility = View.GONE
            binding.content.notesCard.visibility = View.GONE
            binding.content.savingsLayout.visibility = View.GONE
            binding.content.cartCard.visibility = View.GONE
            val content = binding.content
            // The divider copies the car container's current visibility, so it shows exactly when
            // the car block shows.
            content.carDivider.visibility = content.carContainer.visibility
            if (rewards.isNotEmpty()) {
                binding.content.cartCard.visibility = View.VISIBLE
                binding.content.emptyView.visibility = View.GONE
                setCartSectionsVisibility(View.VISIBLE)
            } else {
                binding.content.cartCard.visibility = View.GONE
                binding.content.emptyView.visibility = View.VISIBLE
                setCartSectionsVisibility(View.GONE)
            }
        }
        // Dialogs close only when the dismissDIalogs argument is false and no redirect is in
        // progress. dismissDialogsIfNotLoading then checks isRedirecting again before closing the
        // activity's dialogs.
        if (!dismissDIalogs && !isRedirecting) dismissDialogsIfNotLoading()
    }

    /**
     * Starts checkout. It closes this fragment's dialogs, clears isRedirecting, runs
     * CheckoutAction through AssetJsonLoader and registers CartResultListener, then navigates to
     * checkoutFragment. Navigation happens only when the current destination has that action and
     * its target can be found in the graph; otherwise nothing happens and no error is shown.
     */
    fun setSheetVisible(isVisible: Boolean) {
        dismissDialogs()
        isRedirecting = false

        AssetJsonLoader.runWithActivity(this, CheckoutAction(this, 0))
        // The order type screen's result ("checkout") goes on with the checkout.
        app.helpers.AssetJsonLoader.register(this, CartResultListener(this, 0))
        // A missing store id is sent as an empty string, so the bundle always has a storeId entry.
        var storeId = AppPrefs.getStoreId()
        if (storeId == null) {
            storeId = ""
        }

        val navController = AppHelper.findNavController(this)
        if (navController != null) {
            val currentDestination = navController.currentDestination
            if (currentDestination != null) {
                val action = currentDestination.getAction(R.id.checkoutFragment)
                if (action != null) {
                    val destId = action.destinationId
                    // Only navigate when the action's destination is reachable from here
                    val graph: NavGraph? =
                        if (currentDestination is NavGraph) {
                            currentDestination
                        } else {
                            currentDestination.parent
                        }
                    // A destination id of 0 or a target that is not in that graph skips
                    // navigation, so navigate is never called with an action it cannot resolve.
                    if (destId != 0 && graph != null && graph.findNode(destId) != null) {
                        // The bundle holds what AppUtils.createBundle builds from these four
                        // values (isVisible among them), plus storeId.
                        val b = AppUtils.createBundle("fromCart", "checkout", true, isVisible)
                        b.putString("storeId", storeId)
                        navController.navigate(
                            R.id.checkoutFragment,
                            b,
                            null,
                        )
                    }
                }
            }
        }
    }

    fun onOrderPlaced() {
        if (HashSet<Any?>(Collections.emptyList())
                .contains(GeneralUtils.getAppVariant())
        ) {
            val tracker = DateFormatter.eventTracker
            if (tracker != null && !tracker.isDisabled) {
                tracker.logEvent(null, "place_order")
            }
        }
        // The rest of the success handling runs in a CartUiTask on the UI thread. If the fragment
        // is detached, none of it runs.
        activity?.runOnUiThread(CartUiTask(this, 2))
    }

    fun dismissDialogsOnUi() {
        // The dismissal is posted to the UI thread, so this can be called from any thread; when
        // detached it does nothing.
        activity?.runOnUiThread(CartUiTask(this, 4))
    }

    fun expandPanel() {
        // setupDatePicker runs before the panel expands, so the picker's default time is the
        // current moment and its listener is registered when the panel appears.
        setupDatePicker()
        binding.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED)
    }

    /**
     * Posts the failure handling to the UI thread, clears isRedirecting so later updates can close
     * dialogs again, and re-enables checkout only when the cart total is positive. A total of 0.0
     * leaves the button disabled.
     */
    fun onOrderFailed() {
        if (HashSet<Any?>(Collections.emptyList())
                .contains(GeneralUtils.getAppVariant())
        ) {
            val tracker = DateFormatter.eventTracker
            if (tracker != null && !tracker.isDisabled) {
                tracker.logEvent(null, "place_order")
            }
        }
        activity?.runOnUiThread(CartUiTask(this, 1))
        isRedirecting = false
        binding.content.checkoutButton.isEnabled =
            cartPresenter.cartTotal > 0.0
    }

    /**
     * The store argument is not read; the labels come from AppPrefs. For PICKUP and DINE_IN with a
     * selected store, the label gets its translation and the address shows the store name in the
     * current language. Without a store, both views show the select-order-type prompts. NONE
     * always shows the prompts, and every other order type leaves both views untouched.
     */
    fun onStoreChanged(store: Store) {
        if (binding.content.orderTypeLabel != null) {
            val fragmentOrderType = AppPrefs.getInstance().orderType
            // Enum constants are singletons, so the identity check === behaves the same as ==.
            if (fragmentOrderType === OrderType.PICKUP) {
                if (AppPrefs.getInstance().selectedStore != null) {
                    AppUtils.setTranslation(
                        binding.content.orderTypeLabel,
                        "pickup_from_caps",
                    )
                    binding.content.orderAddress.text =
                        AppPrefs
                            .getInstance()
                            .selectedStore
                            .attributes
                            .getName(LanguageManager.getInstance().language)
                    return
                }
                AppUtils.setTranslation(
                    binding.content.orderTypeLabel,
                    "select_order_type",
                )
                AppUtils.setTranslation(binding.content.orderAddress, "selected_address")
                return
            }
            if (fragmentOrderType === OrderType.DINE_IN) {
                if (AppPrefs.getInstance().selectedStore != null) {
                    AppUtils.setTranslation(
                        binding.content.orderTypeLabel,
                        "dine_in_at_caps",
                    )
                    binding.content.orderAddress.text =
                        AppPrefs
                            .getInstance()
                            .selectedStore
                            .attributes
                            .getName(LanguageManager.getInstance().language)
                    return
                }
                AppUtils.setTranslation(
                    binding.content.orderTypeLabel,
                    "select_order_type",
                )
                AppUtils.setTranslation(
                    binding.content.orderAddress,
                    "selected_address",
                )
                return
            }
            if (fragmentOrderType === OrderType.NONE) {
                AppUtils.setTranslation(
                    binding.content.orderTypeLabel,
                    "select_order_type",
                )
                AppUtils.setTranslation(
                    binding.content.orderAddress,
                    "selected_address",
                )
            }
        }
    }

    fun showCouponError(message: String) {
        // Uses the same task type as showError, posted to the UI thread, with 0 as the last
        // argument instead of 1.
        activity?.runOnUiThread(CartMessageTask(this, message, 0))
    }

    fun showCampaign(campaign: Campaign?) {
        // The campaign, which may be null, goes to a UiTask on the UI thread; when detached
        // nothing is posted.
        activity?.runOnUiThread(UiTask(28, this, campaign))
    }

    /**
     * Clears isRedirecting, enables checkout when the presenter has items, closes the activity's
     * dialogs, and shows every error in one alert. Each error gets a "- " prefix and a blank line
     * separates them, so ["A", "B"] becomes "- A\n\n- B". Nothing is shown unless the host is a
     * BaseActivity.
     */
    fun showErrorList(errors: ArrayList<*>?) {
        isRedirecting = false
        binding.content.checkoutButton.isEnabled =
            cartPresenter.itemCount > 0
        val baseActivity = activity as? BaseActivity
        if (baseActivity != null) {
            baseActivity.dismissDialogs()
            val orderTypeAlertError = StringBuilder("")
            // With a BaseActivity host, errors must not be null. Each element is cast to String?,
            // so a non-string throws ClassCastException, and a null element is appended as "null".
            val size = errors!!.size
            var i = 0
            while (i < size) {
                orderTypeAlertError.append("- ")
                orderTypeAlertError.append(errors[i] as String?)
                i++
                if (i != errors.size) orderTypeAlertError.append("\n\n")
            }
            baseActivity.showAlertDialog(
                "",
                orderTypeAlertError.toString(),
            )
        }
    }

    /**
     * Returns null when the fragment is detached, because translating needs the activity as a
     * context.
     */
    fun getTranslation(item: String): String? {
        val activity = activity
        if (activity != null) {
            return CommonUtils.translate(activity, item)
        }
        return null
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 999 refreshes the car details; every other result is handled by super
        // alone.
        if (requestCode == 999) {
            updateCarDetails()
        }
    }

    /**
     * Both coupon flags take the withCoupon argument before anything else runs. The presenter is
     * then built here, before onCreateView, so it exists by the time onViewCreated and update()
     * use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hasInitialCoupon = args.withCoupon
        pendingUpdate = args.withCoupon

        cartPresenter = CartPresenter(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = CartBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * On every resume it updates the cart badge, reprices when a loyalty amount or pending loyalty
     * exists, sets the table row, and enables checkout when the presenter has items. It does not
     * disable checkout here. A full update() runs only when a CardConstants refresh flag is set,
     * and both flags are cleared first, so a single resume consumes them.
     */
    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.updateCartBadge(CartManager.getCartCount())
        (activity as? NavigationActivity)?.updateCartBadge(CartManager.getCartCount())

        // getFloat returns 0.0 when the key is missing, so a fresh install skips the loyalty
        // repricing unless loyalty is pending.
        val mukafaaAmount =
            AppPrefs
                .getInstance()
                .preferences
                .getFloat("MukafaaTransactionAmount", 0.0f)
                .toDouble()
        // A negative stored amount is clamped to 0. For example, -5.0 becomes 0.0, so the
        // repricing runs only if loyalty is pending.
        if ((if (mukafaaAmount < 0.0) 0.0 else mukafaaAmount) > 0.0 || GeneralUtils.isLoyaltyPending()) {
            if (GeneralUtils.isLoyaltyPending()) {
                // The loading dialog appears only for pending loyalty; a plain positive amount
                // reprices without it.
                showLoadingDialog()
            }
            cartPresenter.changeCoupon(null, "", false, false)
        }
        if (AppPrefs.getInstance().orderType == OrderType.DINE_IN &&
            AppPrefs.getInstance().dineInTableNumber.isNotEmpty()
        ) {
            binding.content.tableRow.visibility = View.VISIBLE
            binding.content.tableNumber.text = AppPrefs.getInstance().dineInTableNumber
        } else {
            binding.content.tableRow.visibility = View.GONE
        }
        if (cartPresenter.cartItems.size > 0) {
            binding.content.checkoutButton.isEnabled = true
        }
        // update() is skipped unless another screen set CardConstants.refreshCart or
        // CardConstants.refreshOrderType.
        if (!CardConstants.refreshCart && !CardConstants.refreshOrderType) {
            return
        }
        CardConstants.refreshCart = false
        CardConstants.refreshOrderType = false
        update()
    }

    /**
     * Shows the loading dialog, empties the stored reward items, sets the background, then runs
     * setupViews and setupTranslations through the presenter's view. For a logged-in user it also
     * fetches the customer "me" with a callback that ignores the result. update() runs last, once
     * the adapters and listeners exist.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? BaseActivity)?.showLoadingDialog()

        // clear stored reward first
        AppPrefs.getInstance().setRewardItems(ArrayList<MenuItem>())
        binding.cartLayout.setBackgroundResource(R.color.side_menu_background)
        // The setup calls go through cartPresenter.view rather than to this fragment directly.
        val presenterView = cartPresenter.view
        presenterView.setupViews()
        presenterView.setupTranslations()
        if (SessionManager.getInstance().isLoggedIn) {
            val apiClient = ApiClient.getInstance()
            val authorization = AppUtils.getAuthorization()
            val callback = EmptyCallback(0)
            apiClient.enqueue(
                apiClient.create(CustomerApi::class.java).getCustomer(authorization, "me"),
                callback,
            )
        }
        update()
    }

    fun addMenuItemToCart(item: MenuItem) {
        // The item goes to a UiTask on the UI thread; when the fragment is detached it is dropped.
        activity?.runOnUiThread(UiTask(29, item, this))
    }

    override fun setPresenter(presenter: Any?) {
        // The cast throws ClassCastException for anything that is not a CartPresenter, including
        // null.
        cartPresenter = presenter as CartPresenter
    }

    /**
     * Nothing is set here; setupDatePicker applies the picker's typeface.
     */
    override fun setupFonts() {}

    /**
     * Each label takes its translation by key, with the English text as a fallback. Several are
     * uppercased with the default locale, so the casing follows the device language.
     */
    override fun setupTranslations() {
        binding.content.changeVehicle.text =
            AppUtils
                .getCheckedTranslation(
                    "change_vehicle",
                    "CHANGE VEHICLE",
                    "getTranslations(...)",
                ).uppercase()
        AppUtils.setTranslatedText(
            "your_order_will_be_delivered_to_this_car",
            "Your order will be delivered to this car:",
            binding.content.carHint,
        )

        binding.calendarBinding.pickDayLabel.text =
            AppPrefs
                .getInstance()
                .getTranslations("pick_a_day", "PICK A DAY")
                .uppercase()

        binding.calendarBinding.pickTimeLabel.text =
            AppUtils
                .getCheckedTranslation(
                    "pick_a_time",
                    "PICK A TIME",
                    "getTranslations(...)",
                ).uppercase(Locale.getDefault())
        AppUtils.setTranslatedLabel("total_label", "Total:", binding.content.totalLabel)
        AppUtils.setTranslatedLabel("subtotal", "Subtotal", binding.content.subtotalLabel)
        AppUtils.setTranslatedLabel("promo_discount", "Promo Discount", binding.content.promoLabel)
        AppUtils.setTranslatedButtonText("apply_code", "APPLY CODE", binding.content.applyButton)
        binding.content.coupon.hint =
            AppPrefs
                .getInstance()
                .getTranslations("enter_promo_code", "Enter Promo Code")
        AppUtils.setTranslatedLabel(
            "items_in_your_cart",
            "ITEMS IN YOUR CART",
            binding.content.itemsTitle,
        )
        AppUtils.setTranslatedLabel("no_order_found", "No order found", binding.content.emptyTitle)
        // Two translated halves are joined with a newline, so the empty-cart text always breaks
        // between them.
        binding.content.emptyText.text =
            AppPrefs
                .getInstance()
                .getTranslations("you_can_check_out_our_discounted", "You can check out our discounted") +
            "\n" +
            AppPrefs
                .getInstance()
                .getTranslations("items_by_pressing_on_the_button_below", "items by pressing on the button below")

        AppUtils.setTranslatedButtonText("go_to_menu", "GO TO MENU", binding.content.menuButton)
        AppUtils.setTranslatedLabel("total_label", "Total:", binding.content.totalLabel)
        AppUtils.setTranslatedLabel(
            "total_inclusive_vat",
            "(Total is inclusive of VAT)",
            binding.content.vatNote,
        )
        AppUtils.setTranslatedButtonText(
            "place_order_caps",
            "PLACE ORDER",
            binding.content.checkoutButton,
        )

        binding.calendarBinding.cancelButton.text =
            AppUtils
                .getCheckedTranslation("cancel", "CANCEL", "getTranslations(...)")
                .uppercase(
                    Locale.getDefault(),
                )
        binding.calendarBinding.scheduleButton
            .text =
            AppUtils
                .getCheckedTranslation("schedule_order_caps", "SCHEDULE ORDER", "getTranslations(...)")
                .uppercase(
                    Locale.getDefault(),
                )
        binding.calendarBinding.confirmButton.text =
            AppUtils
                .getCheckedTranslation("confirm_caps", "CONFIRM", "getTranslations(...)")
                .uppercase(
                    Locale.getDefault(),
                )
        AppUtils.setTranslatedLabel("show_promos", "Show Promos", binding.content.showPromos)
        binding.content.noteBar.noteEdit.hint =
            AppPrefs
                .getInstance()
                .getTranslations("add_note", "Add note")
        AppUtils.setTranslatedLabel("order_notes_caps", "ORDER NOTES", binding.content.notesLabel)
        binding.content.notesInput.hint =
            AppPrefs
                .getInstance()
                .getTranslations(
                    "type_your_notes_here",
                    "Type your notes here, we’ll try our best to follow it",
                )
        AppUtils.setTranslatedLabel("table_number", "Table Number", binding.content.tableLabel)

        AppUtils.setTranslatedText("al_rajhi_mokafaa", "Al Rajhi Mokafa'a", binding.content.mokafaaLabel)
        AppUtils.setTranslatedText("remove_caps", "Remove", binding.content.removeButton)
    }

    /**
     * Has four stages. First, calendar setup (range, decorators, styles) and the date picker,
     * inside a try. Second, the click listeners and the order-type lock. Third, both item lists,
     * inside a second try. Fourth, the coupon, notes and host-specific setup. If the first try
     * fails, decorator stays null and the list setup still runs. If the second fails, cartAdapter
     * and rewardAdapter stay null.
     */
    override fun setupViews() {
        try {
            val activity = activity
            if (activity != null) {
                var limit =
                    AppPrefs
                        .getInstance()
                        .configuration
                        .maxDaysAllowedInAdvanceOrder
                // A limit of 0 is treated as 1, the same rule setupDatePicker uses for hiding day
                // selection.
                if (limit == 0) {
                    limit = 1
                }

                binding.calendarBinding.calendar.setOnDateChangedListener(this)
                binding.calendarBinding.calendar.setShowOtherDates(7)
                val currentDate: LocalDate = LocalDate.now()
                // The range end is limit days after today. For example, a limit of 3 ends the
                // range three days after today.
                val maxDate: LocalDate = currentDate.plusDays(limit.toLong())

                val disabledDrawable = ContextCompat.getDrawable(activity, R.drawable.cart_day_disabled)
                // The disabled-days decorator gets the same limit as the range.
                val disabledDaysDecorator = DisabledDaysDecorator(disabledDrawable, limit)
                disabledDecorator = disabledDaysDecorator

                val drawable = binding.selectionIcon.drawable
                // The selected-day decorator starts on today and uses the drawable from
                // binding.selectionIcon as its marker.
                val selectedDayDecorator = SelectedDayDecorator()
                selectedDayDecorator.day = CalendarDay.from(LocalDate.now())
                selectedDayDecorator.drawable = drawable
                decorator = selectedDayDecorator

                binding.calendarBinding.calendar.setSelectedDate(currentDate)
                // dateString starts as today, so setScheduleLabels has a day to show even if no
                // other day is chosen.
                dateString = currentDate.toString()

                // Limit the selectable range from today to the advance-order limit
                val state = binding.calendarBinding.calendar.x
                val rangeBuilder =
                    com.prolificinteractive.materialcalendarview.o_2(
                        state.g,
                        state,
                        false,
                    )
                rangeBuilder.c = CalendarDay.from(currentDate)
                rangeBuilder.d = CalendarDay.from(maxDate)
                rangeBuilder.a()

                binding.calendarBinding.calendar.setLeftArrow(R.drawable.cart_calendar_arrow_left)
                binding.calendarBinding.calendar.setRightArrow(R.drawable.cart_calendar_arrow_right)
                binding.calendarBinding.calendar
                    .setDateTextAppearance(R.style.CartCalendarDate)
                binding.calendarBinding.calendar
                    .setHeaderTextAppearance(R.style.CartCalendarHeader)
                binding.calendarBinding.calendar
                    .setWeekDayTextAppearance(R.style.CartCalendarWeekDay)
                binding.calendarBinding.calendar
                    .setWeekDayFormatter(
                        WeekDayFormatter(
                            resources.getTextArray(R.array.cart_week_days),
                            0,
                        ),
                    )

                val calendar = binding.calendarBinding.calendar
                // The default, disabled and selected decorators are added to calendar.k in this
                // order, then calendar.f.r is assigned that list and calendar.f.m() is called.
                val decorators: List<com.prolificinteractive.materialcalendarview.i_2> =
                    Arrays.asList(
                        DefaultDayDecorator(activity),
                        disabledDaysDecorator,
                        selectedDayDecorator,
                    )
                val calendarDecorators = calendar.k
                calendarDecorators.addAll(decorators)
                val calendarAdapter = calendar.f
                calendarAdapter.r = calendarDecorators
                calendarAdapter.m()

                binding.content.notesInput.setOnTouchListener(CartTouchListener(0))
                setupDatePicker()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.content.actionIcon.setOnClickListener(CartClickListener(this, 8))
        binding.calendarBinding.cancelButton.setOnClickListener(CartClickListener(this, 9))
        binding.content.scheduleRow.setOnClickListener(CartClickListener(this, 10))
        binding.slidingPanel.c(SchedulePanelListener())
        binding.calendarBinding.confirmButton.setOnClickListener(CartClickListener(this, 11))
        binding.content.changeVehicle.setOnClickListener(CartClickListener(this, 12))
        // When lockOrderType is set, the layout is disabled. A disabled view does not deliver
        // clicks, so the listener set on the next line never fires.
        binding.content.orderTypeLayout.isEnabled = !args.lockOrderType
        binding.content.orderTypeLayout.setOnClickListener(CartClickListener(this, 0))

        try {
            val activity = activity
            if (activity != null) {
                binding.content.cartList.layoutManager = LinearLayoutManager(activity)
                val animator = binding.content.cartList.itemAnimator
                // Both lists need an animator. requireNonNull throws if there is none, and the
                // catch below then leaves the adapters unset.
                Objects.requireNonNull(animator)
                // Fast & Flicker Free Caption
                (animator as SimpleItemAnimator).supportsChangeAnimations = false

                // The item list and the reward list use the same adapter class with the presenter.
                // They differ only in the third argument: 0 here, 1 for rewards.
                val adapter = CartItemsAdapter(activity, cartPresenter, 0)
                cartAdapter = adapter
                binding.content.cartList.adapter = adapter

                binding.content.rewardList.layoutManager = LinearLayoutManager(activity)
                val rewardAnimator = binding.content.rewardList.itemAnimator
                Objects.requireNonNull(rewardAnimator)
                // Fast & Flicker Free Caption
                (rewardAnimator as SimpleItemAnimator).supportsChangeAnimations = false

                val rewardItemsAdapter = CartItemsAdapter(activity, cartPresenter, 1)
                rewardAdapter = rewardItemsAdapter
                binding.content.rewardList.adapter = rewardItemsAdapter
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The coupon field gets a text watcher and an editor-action listener; the apply button's
        // listener is set next.
        binding.content.coupon.addTextChangedListener(CouponTextWatcher(this, 7))
        binding.content.coupon.setOnEditorActionListener(CouponEditorActionListener(this, 3))
        binding.content.applyButton.setOnClickListener(CartClickListener(this, 1))
        binding.content.checkoutButton.setOnClickListener(CartClickListener(this, 2))
        binding.content.menuButton.setOnClickListener(CartClickListener(this, 5))

        // A scheduled time is already set, so show the schedule labels
        if (timeString != null) {
            setScheduleLabels()
        }

        binding.content.promosLayout.setOnClickListener(CartClickListener(this, 6))

        val activity = activity
        if (activity != null) {
            // Only a host of the matching type gets its ActivityAction (3 for MainActivity, 4 for
            // NavigationActivity). A host of neither type gets neither.
            val mainActivity = activity as? MainActivity
            val action = ActivityAction(this, 3)
            if (mainActivity != null) {
                action.invoke(mainActivity)
            }
        }
        val activityNav = getActivity()
        if (activityNav != null) {
            val navigationActivity = activityNav as? NavigationActivity
            val action = ActivityAction(this, 4)
            if (navigationActivity != null) {
                action.invoke(navigationActivity)
            }
        }

        if (AppPrefs
                .getInstance()
                .configuration
                .isCartNotesEnabled
        ) {
            // The stored notes are restored before the watcher is attached, so putting the text
            // back does not trigger the watcher.
            binding.content.notesInput.setText(AppPrefs.getInstance().cartNotes)
            binding.content.notesInput.addTextChangedListener(NotesTextWatcher())
            // Only show note UI when there are items in the cart
            if (CartManager.getCartCount() > 0) {
                binding.content.notesLabel.visibility = View.VISIBLE
                binding.content.notesCard.visibility = View.VISIBLE
            } else {
                binding.content.notesLabel.visibility = View.GONE
                binding.content.notesCard.visibility = View.GONE
            }
        } else {
            binding.content.notesLabel.visibility = View.GONE
            binding.content.notesCard.visibility = View.GONE
        }
        binding.content.removeButton.setOnClickListener(CartClickListener(this, 7))
    }

    fun showError(error: String) {
        // Uses the same task as showCouponError with 1 as the last argument, posted to the UI
        // thread; when detached nothing happens.
        activity?.runOnUiThread(CartMessageTask(this, error, 1))
    }

    /**
     * Sets the order source first, then passes the cached items straight to the presenter. Only
     * when the cache is empty does it load through CartManager, which answers later through
     * MenuItemsCallback.
     */
    fun reloadCart() {
        val presenter = cartPresenter
        presenter.orderSource = AppPrefs.getInstance().orderSource
        val items = CartManager.cachedItems
        if (items != null) {
            presenter.setMenuItems(items)
            return
        }
        CartManager.loadItems(MenuItemsCallback(presenter, 0))
    }

    /**
     * Closes only this fragment's promo and loading dialogs; a null dialog, or one that is not
     * showing, is skipped. The activity's own dialogs are closed elsewhere, by
     * dismissDialogsIfNotLoading and showErrorList.
     */
    override fun dismissDialogs() {
        val promoDialog = promoDialog
        if (promoDialog != null) {
            val dialog = promoDialog.dialog
            if (dialog != null && dialog.isShowing) {
                dialog.dismiss()
            }
        }
        val loadingDialog = loadingDialog
        if (loadingDialog != null) {
            val dialog = loadingDialog.dialog
            if (dialog != null && dialog.isShowing) {
                dialog.dismiss()
            }
        }
    }

    override fun update() {
        super.update()
        // The car container is hidden first. Only the elvetro branch with a selected store shows
        // it again, through updateCarDetails.
        binding.content.carContainer.visibility = View.GONE
        // Each order type sets the label and the address line. PICKUP, DINE_IN and ELVETRO refresh
        // the store and show its name, or the prompt when no store is selected. DELIVERY refreshes
        // the address. Any other value, NONE included, shows the prompt.
        when (AppPrefs.getInstance().orderType) {
            OrderType.PICKUP -> {
                cartPresenter.refreshStore()
                // The label is written before the store check, and the else branch overwrites it
                // with the select-order-type prompt.
                binding.content.orderTypeLabel.text =
                    AppPrefs
                        .getInstance()
                        .getTranslations("pickup_from_caps")
                if (AppPrefs.getInstance().selectedStore != null) {
                    binding.content.orderAddress.text =
                        AppPrefs
                            .getInstance()
                            .selectedStore
                            .attributes
                            .getName(LanguageManager.getInstance().language)
                } else {
                    AppUtils.setTranslation(
                        binding.content.orderTypeLabel,
                        "select_order_type",
                    )
                    AppUtils.setTranslatedText(
                        "please_tap_here_to_pick_an_order_type",
                        "Please tap here to pick an order type",
                        binding.content.orderAddress,
                    )
                }
            }
            OrderType.DINE_IN -> {
                cartPresenter.refreshStore()
                binding.content.orderTypeLabel.text =
                    AppPrefs
                        .getInstance()
                        .getTranslations("dine_in_at_caps")
                if (AppPrefs.getInstance().selectedStore != null) {
                    binding.content.orderAddress.text =
                        AppPrefs
                            .getInstance()
                            .selectedStore
                            .attributes
                            .getName(LanguageManager.getInstance().language)
                } else {
                    AppUtils.setTranslation(
                        binding.content.orderTypeLabel,
                        "select_order_type",
                    )
                    AppUtils.setTranslatedText(
                        "please_tap_here_to_pick_an_order_type",
                        "Please tap here to pick an order type",
                        binding.content.orderAddress,
                    )
                }
            }
            OrderType.DELIVERY -> {
                val presenter = cartPresenter
                val customerAddress = AppPrefs.getInstance().selectedAddress
                // A logged-in user with a selected address gets it fetched from the server.
                // Otherwise a stored delivery-address string is passed to setDeliveryAddress
                // through the presenter's view.
                if (SessionManager.getInstance().isLoggedIn && customerAddress != null) {
                    val apiService = ApiClient.getInstance()
                    val authorization = AppUtils.getAuthorization()
                    val addressId = customerAddress.id
                    val responseCallback = AddressCallback(27, presenter, false, customerAddress)
                    apiService.enqueue(
                        apiService.create(CustomerApi::class.java).getCustomerAddress(authorization, "me", addressId),
                        responseCallback,
                    )
                } else if (AppPrefs.getInstance().orderDeliveryAddress != null) {
                    presenter.view.setDeliveryAddress(AppPrefs.getInstance().orderDeliveryAddress)
                }

                binding.content.orderTypeLabel.text =
                    AppPrefs.getInstance().getTranslations("deliver_to")
                // The selected address wins over the stored delivery string. With both set, line1
                // of the selected address is shown.
                if (AppPrefs.getInstance().selectedAddress != null) {
                    val address =
                        AppPrefs
                            .getInstance()
                            .selectedAddress
                            .attributes
                            .line1
                    binding.content.orderAddress.text = GeneralUtils.formatAddress(address)
                } else if (AppPrefs.getInstance().orderDeliveryAddress != null) {
                    val address = AppPrefs.getInstance().orderDeliveryAddress
                    binding.content.orderAddress.text = GeneralUtils.formatAddress(address)
                } else {
                    AppUtils.setTranslation(
                        binding.content.orderTypeLabel,
                        "select_order_type",
                    )
                    AppUtils.setTranslatedText(
                        "please_tap_here_to_pick_an_order_type",
                        "Please tap here to pick an order type",
                        binding.content.orderAddress,
                    )
                }
            }
            OrderType.ELVETRO -> {
                cartPresenter.refreshStore()
                binding.content.orderTypeLabel.text =
                    AppUtils
                        .getCheckedTranslation(
                            "elvetro_pickup_from_caps",
                            "ELVETRO PICKUP FROM",
                            "getTranslations(...)",
                        ).uppercase(
                            Locale.getDefault(),
                        )
                if (AppPrefs.getInstance().selectedStore != null) {
                    binding.content.orderAddress.text =
                        AppPrefs
                            .getInstance()
                            .selectedStore
                            .attributes
                            .getName(LanguageManager.getInstance().language)
                    updateCarDetails()
                } else {
                    AppUtils.setTranslation(
                        binding.content.orderTypeLabel,
                        "select_order_type",
                    )
                    AppUtils.setTranslatedText(
                        "please_tap_here_to_pick_an_order_type",
                        "Please tap here to pick an order type",
                        binding.content.orderAddress,
                    )
                }
            }
            else -> {
                AppUtils.setTranslation(
                    binding.content.orderTypeLabel,
                    "select_order_type",
                )
                AppUtils.setTranslatedText(
                    "please_tap_here_to_pick_an_order_type",
                    "Please tap here to pick an order type",
                    binding.content.orderAddress,
                )
            }
        }

        // The same stored loyalty amount that onResume reads is clamped at 0 here.
        var mukafaaAmount =
            AppPrefs
                .getInstance()
                .preferences
                .getFloat("MukafaaTransactionAmount", 0.0f)
                .toDouble()
        if (mukafaaAmount < 0.0) {
            mukafaaAmount = 0.0
        }
        if (mukafaaAmount > 0.0) {
            // Show the redeemed amount as a negative value
            var amount = PriceFormatter.formatAmount(mukafaaAmount, true).toString()
            // A formatted amount without a minus sign gets one, unless the text is exactly "0".
            // For example, a formatted "12.50" becomes "-12.50", and text already containing "-"
            // stays as it is.
            if ("0" != amount && !amount.contains("-")) {
                amount = "-$amount"
            }
            binding.content.mokafaaAmount.text = amount
            binding.content.mokafaaRow.visibility = View.VISIBLE
        } else {
            binding.content.mokafaaRow.visibility = View.GONE
        }

        cartAdapter?.notifyDataSetChanged()
        rewardAdapter?.notifyDataSetChanged()

        val presenter = cartPresenter
        // The first update after opening with a coupon does not reload items; checkout follows the
        // items the presenter already holds.
        if (!hasInitialCoupon) {
            presenter.orderSource = AppPrefs.getInstance().orderSource
            val items = CartManager.cachedItems
            if (items != null) {
                presenter.setMenuItems(items)
            } else {
                CartManager.loadItems(MenuItemsCallback(presenter, 0))
            }
        } else {
            binding.content.checkoutButton.isEnabled = presenter.cartItems.size > 0
        }

        if (SessionManager.getInstance().isLoggedIn) {
            val paymentGateway =
                AppPrefs
                    .getInstance()
                    .business
                    .attributes
                    .paymentGateway
            // Payment methods are fetched only for the two gateways named here, compared without
            // regard to case; any other gateway fetches nothing.
            if (paymentGateway.equals("checkout", ignoreCase = true) ||
                paymentGateway.equals(
                    "foodics-online",
                    ignoreCase = true,
                )
            ) {
                ApiClient.getPaymentClient().fetchPaymentMethods(paymentGateway, EmptyCallback(2))
            }
        }

        // Settings and charges are requested on every update, whatever the order type.
        ApiClient.getSettingsClient().fetchSettings(PresenterCallback(cartPresenter, 2))
        cartPresenter.refreshCharges()

        // A stored campaign takes precedence. The coupon repricing runs only when there is no
        // campaign and this is the initial-coupon pass.
        if (AppPrefs.getInstance().campaign != null) {
            cartPresenter.applyCampaign(pendingUpdate, AppPrefs.getInstance().campaign)
            pendingUpdate = false
        } else if (hasInitialCoupon) {
            cartPresenter.changeCoupon(null, "", false, false)
        }

        // The table row shows only for DINE_IN with a non-empty table number; every other case
        // falls through and hides it.
        if (AppPrefs.getInstance().orderType == OrderType.DINE_IN) {
            val tableNumberString = AppPrefs.getInstance().dineInTableNumber

            if (tableNumberString.length > 0) {
                binding.content.tableRow.visibility = View.VISIBLE
                binding.content.tableNumber.text = AppPrefs.getInstance().dineInTableNumber
                return
            }
        }
        binding.content.tableRow.visibility = View.GONE
    }

    /**
     * Closes the activity's dialogs, unlike dismissDialogs, which closes this fragment's own. It
     * does nothing while a redirect is in progress.
     */
    fun dismissDialogsIfNotLoading() {
        if (!isRedirecting) {
            (activity as? BaseActivity)?.dismissDialogs()
        }
    }

    /**
     * Sets the same visibility on the items title, the items card and the item list together, so
     * they always show or hide as one block.
     */
    fun setCartSectionsVisibility(visibility: Int) {
        binding.content.itemsTitle.visibility = visibility
        binding.content.itemsCard.visibility = visibility
        binding.content.cartList.visibility = visibility
    }

    /**
     * Only DELIVERY writes the formatted address. NONE shows the prompts, and any other order type
     * leaves the views as they are.
     */
    fun setDeliveryAddress(address: String) {
        if (binding.content.orderTypeLabel != null) {
            val fragmentOrderType = AppPrefs.getInstance().orderType
            if (fragmentOrderType === OrderType.DELIVERY) {
                AppUtils.setTranslation(binding.content.orderTypeLabel, "deliver_to")
                binding.content.orderAddress.text = GeneralUtils.formatAddress(address)
                return
            }
            if (fragmentOrderType === OrderType.NONE) {
                AppUtils.setTranslation(
                    binding.content.orderTypeLabel,
                    "select_order_type",
                )
                AppUtils.setTranslation(binding.content.orderAddress, "selected_address")
            }
        }
    }

    /**
     * Fills the schedule row from dateString and pickedDate and shows it. It also turns
     * showSearchMode off, so isAsap becomes false and setupDatePicker stops resetting the calendar
     * to today.
     */
    fun setScheduleLabels() {
        val orderScheduledFor =
            AppPrefs
                .getInstance()
                .getTranslations("order_scheduled_for", "Order scheduled for:")
        val `at` =
            AppPrefs
                .getInstance()
                .getTranslations("at", "at")

        val formattedDay = DateFormatter.formatDate(dateString)
        val formattedTime = DateFormatter.formatTime(pickedDate)

        binding.content.scheduleTitle.text = orderScheduledFor
        binding.content.scheduleDate.text = formattedDay
        binding.content.scheduleAt.text = `at`
        binding.content.scheduleTime.text = formattedTime
        binding.content.scheduleRow.visibility = View.VISIBLE
        showSearchMode = false
    }

    /**
     * A position of -1 redraws both whole lists. Any other position redraws only that row of the
     * item list and leaves the reward list alone. Both paths need the adapters from setupViews.
     */
    fun notifyItemChangedAt(position: Int) {
        if (position != -1) {
            cartAdapter!!.notifyItemChanged(position)
            return
        }
        cartAdapter!!.notifyDataSetChanged()
        rewardAdapter!!.notifyDataSetChanged()
    }

    /**
     * Hides the total, discount and savings rows, asks the presenter to remove the coupon, then
     * reopens an empty coupon field with the error hidden and the button text restored. A failure
     * in removeCoupon is printed and the view reset still completes.
     */
    fun resetCouponUi() {
        binding.content.totalValue.visibility = View.GONE
        binding.content.totalRow.visibility = View.GONE
        binding.content.discountLayout.visibility = View.GONE
        binding.content.savingsLayout.visibility = View.GONE
        try {
            cartPresenter.removeCoupon()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.content.couponAppliedLayout.visibility = View.GONE
        binding.content.coupon.setText("")
        binding.content.coupon.visibility = View.VISIBLE
        binding.content.couponError.visibility = View.GONE
        binding.content.couponError.setText("")
        binding.content.coupon.isEnabled = true
        AppUtils.setTranslatedButtonText("apply_code", "APPLY CODE", binding.content.applyButton)
    }

    // The screen under the names that the cart's listeners and tasks (app.cart.listeners) read it by.

    /** Set when a sign-in or order-type screen comes back asking to go on to checkout. */
    var checkoutRequested = false
    var checkoutPending = false
    var checkoutInfo: Any? = null
    var searchReset = false
    var selectedCategory: String? = null
    var selectedSubcategory: String? = null
    var campaignRemoved = false
    var isProcessing = false
    var orderDetails: Any? = null
    var storeDialog: app.dialogs.LoadingDialogFragment? = null

    val adapter: CartItemsAdapter?
        get() = cartAdapter

    /** The scheduled day as yyyy-MM-dd. */
    var scheduleDate: String?
        get() = dateString
        set(value) {
            // The setter writes dateString, so H, setScheduleLabels and this property share one
            // value.
            dateString = value
        }

    val selectedDay: String?
        get() = selectedDateString

    /** No schedule was set (setScheduleLabels): the order is for now. */
    val isAsap: Boolean
        get() = showSearchMode

    /**
     * Has the same value as isAsap, under a second name.
     */
    val isOrderNow: Boolean
        get() = isAsap

    /**
     * Reads and writes the presenter's cartTotal directly; onOrderFailed and showTotals use that
     * same value.
     */
    var totalPrice: Double
        get() = cartPresenter.cartTotal
        set(value) {
            cartPresenter.cartTotal = value
        }

    /** Set once a positive total has been reported to analytics (view_cart). */
    var totalPriceChecked = false

    fun setLoading(loading: Boolean) {
        // false closes only this fragment's promo and loading dialogs, not the activity's.
        if (loading) showLoadingDialog() else dismissDialogs()
    }

    fun showMessage(message: String?) {
        val activity = activity ?: return
        // Unlike the two-argument showMessage, this shows a short toast. When the fragment is
        // detached nothing is shown.
        activity.runOnUiThread { android.widget.Toast.makeText(activity, message, android.widget.Toast.LENGTH_SHORT).show() }
    }

    /** The cart's items as they stand are kept before the screen is left. */
    fun saveCartState() {
        // A new list holding the same items is passed, so later additions to or removals from the
        // presenter's list do not change the list stored here.
        AppPrefs.getInstance().setCartItems(ArrayList(cartPresenter.menuItemsList))
    }

    /** A row (or, with -1, both lists) is shown again; errors from the last pricing are listed. */
    fun updateCart(position: Int, errors: ArrayList<Any?>, enable: Boolean) {
        notifyItemChangedAt(position)
        // Both conditions must hold: enable set to true with an item count of 0 still leaves
        // checkout disabled.
        binding.content.checkoutButton.isEnabled = enable && cartPresenter.itemCount > 0
        // The error alert appears only when the list has entries.
        if (errors.isNotEmpty()) showErrorList(errors)
    }

    fun toggleBottomSheet() {
        // Only the EXPANDED state hides the panel. Any other state goes through expandPanel, which
        // runs setupDatePicker again.
        if (binding.slidingPanel.panelState == SlidingUpPanelLayout.PanelState.EXPANDED) {
            binding.slidingPanel.panelState = SlidingUpPanelLayout.PanelState.HIDDEN
        } else {
            expandPanel()
        }
    }

    fun updateCampaign(campaign: Campaign?) {
        showCampaign(campaign)
    }

    /** The campaign was taken off: the cart is priced again. */
    fun onCampaignChanged() {
        cartPresenter.changeCoupon(null, "", false, false)
    }

    // BaseFragment and PresenterView both carry these; the screen keeps BaseFragment's.
    override fun setCartExpiry() = super<BaseFragment>.setCartExpiry()

    override fun logEvent(eventName: String?, params: java.util.HashMap<String, String>?, eventMethod: String?, eventValue: Double) =
        super<BaseFragment>.logEvent(eventName, params, eventMethod, eventValue)

    /** The cart is shown again from what is stored (after the main screen brings it back). */
    fun refreshCart() = update()

    /** True once the campaigns for the promo dialog have been asked for. */
    var promosLoaded = false

    /** Asks once for the campaigns that the promo dialog offers (the cart's campaign list takes the reply). */
    fun loadPromos() {
        // The flag is set before the request is sent, so it reads true even if the request fails.
        promosLoaded = true
        cartPresenter.loadCampaigns(false)
    }

    // The screen under the names that the cart's reply handlers (app.adapters2) call.

    /** Set while a quote is on its way; a refused quote clears it (setLoading shows or dismisses the dialogs). */
    @set:JvmName("setLoadingState")
    var isLoading = false

    val itemAdapter: CartItemsAdapter?
        get() = cartAdapter

    /**
     * The campaign list for the promo dialog, with the one at position selected (-1: none). The
     * campaign reply's flag (always false) is not the dialog's hasPromos: the dialog shows its list
     * when there are campaigns.
     */
    fun updateCampaigns(position: Int, campaigns: List<Campaign>, refresh: Boolean) =
        showFenvaFen(position, campaigns, campaigns.isNotEmpty())

    fun showEmptyCart() {
        // Shows the same empty layout that updateCartContents uses when there are neither items
        // nor rewards.
        binding.content.cartCard.visibility = View.GONE
        binding.content.emptyView.visibility = View.VISIBLE
        setCartSectionsVisibility(View.GONE)
    }

    /**
     * The translated message goes through showError, so it is posted to the UI thread.
     */
    fun showRetryMessage() = showError(AppPrefs.getInstance().translate("an_error_occurred"))

    /** The VAT note, shown when prices include VAT. */
    fun showVat(inclusive: Boolean, vat: SpannedString?) = setVatNoteVisible(inclusive, vat)

    /** The subtotal before the discount, shown while a coupon or campaign applies. */
    fun showSubtotal(subtotal: Double, show: Boolean) {
        // The subtotal text is always written, even when show is false and the row stays hidden.
        binding.layout.subtotalText.text = app.util.CommonUtils.formatCurrencySimple(subtotal, true)
        binding.layout.subtotalLayout.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showDiscount(subtotal: Double, show: Boolean) = showSubtotal(subtotal, show)

    /**
     * The totals of a quote (or, after a failed one, of the items): the total with the charges, the
     * subtotal while discounted, the discount row (as TotalPriceUpdater shows it) and the loyalty amount.
     */
    fun showTotals(discounted: Boolean, subtotal: Double, discount: Double, total: Double, charges: List<*>, loyaltyAmount: Double) {
        // The total is stored in the presenter first, so totalPrice and onOrderFailed see it. The
        // discount row shows only for a discount above 0.0. The loyalty row is shown for a
        // positive amount but is not hidden here when the amount is 0.
        cartPresenter.cartTotal = total
        showSubtotal(subtotal, discounted)
        binding.layout.discountText.text = "-" + app.util.CommonUtils.formatCurrencySimple(discount, true)
        binding.layout.discountLayout.visibility = if (discount > 0.0) View.VISIBLE else View.GONE
        if (loyaltyAmount > 0.0) {
            binding.content.mokafaaAmount.text = "-" + PriceFormatter.formatAmount(loyaltyAmount, true)
            binding.content.mokafaaRow.visibility = View.VISIBLE
        }
        // The charges are copied into an ArrayList because updateCharges takes one. The service
        // charge, tips and percentage are passed as 0.0 with showTotal set to true.
        updateCharges(true, total, 0.0, 0.0, ArrayList(charges), 0.0)
    }

    /** The coupon field is emptied and opened again (the coupon was dropped). */
    fun clearCouponFields() {
        // Unlike resetCouponUi, this does not touch the totals or call the presenter.
        binding.content.couponAppliedLayout.visibility = View.GONE
        binding.content.coupon.setText("")
        binding.content.coupon.isEnabled = true
        AppUtils.setTranslatedButtonText("apply_code", "APPLY CODE", binding.content.applyButton)
    }

    /** The applied coupon is shown in its field. */
    fun applyPromoCode(code: String, name: String?) = showMessage(code, null)

    fun showCouponMenuItem(item: MenuItem?) {
        // A null item is ignored.
        if (item != null) showPromotionItem(item)
    }

    /** A quote has been shown: checkout is open while the cart holds items. */
    fun onCartUpdated() {
        // Clears isLoading and ties the checkout button to the presenter's item count.
        isLoading = false
        binding.content.checkoutButton.isEnabled = cartPresenter.itemCount > 0
    }

    /** Shows the campaign's free or discounted item in the cart's promotion row. */
    fun showPromotionItem(item: MenuItem) {
        // This cast throws ClassCastException if binding.content is not a CartPromoBinding. Below
        // it, a name view that is not a TextView is skipped without an error, and the name is
        // taken in the current language.
        val promo = binding.content as layouts.CartPromoBinding
        promo.promoItemLayout.visibility = View.VISIBLE
        (promo.promoItem.itemName as? android.widget.TextView)?.text = item.getName(app.cart.LocaleManager.getInstance().getLanguage())
    }
}
