/*
 * Shows the details of one order and keeps them current. onViewCreated takes the order id from the
 * navigation arguments and asks OrdersPresenter to load it. The presenter then calls back into
 * this fragment, as CartView and OrderCallbacks, through showOrder, showOrderItems, showMenu,
 * updateOrderStatus and the error methods, and these fill the view binding. showOrder fills in the
 * table, branch, promised time, order type, arrival controls, price breakdown, payment and the
 * cancel and reorder buttons. The cancel button has a time limit: a main-looper Handler posts a
 * delayed action at an uptime deadline, onPause removes it and onResume posts it again. The
 * presenter is created in onCreate and the binding in onCreateView, so every callback that touches
 * views must arrive after both.
 */
package com.ixravel.history.views

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.edit
import androidx.core.content.ContextCompat
import androidx.fragment.app.Z_2
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.ChargeAllergenAdapter
import app.adapters.MultiTypeAdapter
import app.adapters.OrdersAdapter
import app.analytics.AnalyticsManager
import app.analytics.util.NumberFormatter
import app.base.BaseFragment
import app.base.PresenterView
import app.cache.readJsonFromCache
import app.cart.AppPrefs
import app.constants.CardConstants
import app.cart.LocaleManager
import app.cart4.SessionHandler
import app.click.OrderTypeClickListener
import app.date.DateFormatter
import markers.MapMarker
import app.menu.actions.CancelOrderDialog
import app.menu.actions.ChronometerTickListener
import app.menu.actions.MapReadyCallback
import app.order.ui.OrderRouteTask as MenuActionTask
import app.menu.actions.OrderCallbacks
import app.menu.actions.OrderClickListener
import app.menu.actions.OrderCountdownTimer
import app.menu.actions.OrderFragmentArgs
import app.menu.actions.OrderPermissionListener
import app.menu.actions.UiActionRunnable
import app.menu.actions.ViewActionListener
import app.menu.actions.WhatsAppNumberHandler
import app.menu.cart.CartView
import app.menu.cart.OrdersPresenter
import app.tasks.DelayedActionRunnable
import app.tasks.RunnableTask
import app.util.CommonUtils
import app.util.ViewUtils
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixravel.R
import com.ixravel.base.BaseActivity
import com.ixravel.databinding.OrderFragmentBinding
import com.ixravel.main.MainActivity
import com.ixravel.main.NavigationActivity
import com.ixravel.solosdk.api.models.objects.Application
import com.ixravel.solosdk.api.models.objects.OrderDetails
import com.ixravel.solosdk.api.models.objects.OrderHistory
import com.ixravel.solosdk.api.models.objects.OrderStatus
import com.ixravel.solosdk.api.models.objects.OrderStatusType
import com.ixravel.solosdk.api.models.objects.OrderType
import com.ixravel.solosdk.api.models.objects.PaymentType
import com.ixravel.solosdk.api.models.objects.Store
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class OrderFragment : BaseFragment(), CartView, OrderCallbacks, app.menu.actions.OnAction {
    /** BaseFragment's, over PresenterView's default. */
    override fun logEvent(eventName: String?, params: java.util.HashMap<String, String>?, eventMethod: String?, eventValue: Double) =
        super<BaseFragment>.logEvent(eventName, params, eventMethod, eventValue)

    /**
     * Created in onCreate and replaceable through setPresenter. Reading it before onCreate throws,
     * because it is lateinit.
     */
    lateinit var ordersPresenter: OrdersPresenter

    /** The presenter, as the refund event reads it. */
    val presenter: OrdersPresenter get() = ordersPresenter

    /**
     * Inflated in onCreateView. Every view update in this class reads it, so it must not run
     * before that point.
     */
    lateinit var binding: OrderFragmentBinding
    /**
     * Navigation arguments. onViewCreated reads orderId from them.
     */
    val viewModel: OrderFragmentArgs by navArgs()
    /**
     * Main-looper handler created in showOrder when cancelling is allowed. Its pending callbacks
     * are removed in onPause and before each new posting.
     */
    var cancelHandler: Handler? = null
    /**
     * Absolute SystemClock.uptimeMillis time at which the delayed cancel action runs. At 0 nothing
     * has been scheduled, so onResume posts nothing.
     */
    private var cancelDeadline = 0L
    /**
     * Countdown to the promised time. It is cancelled before a replacement starts and in
     * onDestroyView, so at most one runs from this field.
     */
    private var promisedTimer: OrderCountdownTimer? = null
    var cachedNumber: String = ""
    var bottomSheetB: MapMarker? = null
    var bottomSheetA: MapMarker? = null
    /**
     * Taken from the navigation arguments. An empty string skips the order load in onViewCreated
     * and in cancel.
     */
    var orderId = ""
    /**
     * Set only when the order total is not negative. A negative total leaves the earlier value in
     * place.
     */
    var total = 0.0
    var locationHelper: SessionHandler? = null
    var dialogHelper: CancelOrderDialog? = null
    /**
     * Copied from each order shown. showOrder also writes it to preferences under
     * "LatestDriverNumber".
     */
    var driverMobile: String? = null

    /**
     * Registered in onCreate. callPhone launches it with CALL_PHONE when that permission is
     * missing, and the result goes to OrderPermissionListener.
     */
    var callPermissionLauncher: ActivityResultLauncher<Any>? = null


    /**
     * Created in setupViews around the presenter. showMenu only calls notifyDataSetChanged on it,
     * so the presenter must already hold the status data.
     */
    var statusAdapter: MultiTypeAdapter? = null
    /**
     * Created in setupViews around the presenter. showOrderItems only calls notifyDataSetChanged
     * on it, so the presenter must hold the item list.
     */
    var itemsAdapter: OrdersAdapter? = null

    /**
     * Posts a RunnableTask with the location to the UI thread. This happens only when the host is
     * a MainActivity; with any other host the call does nothing.
     */
    override fun showLocation(latlng: LatLng?, mobileNumber: String) {
        (activity as? MainActivity)?.let { it.runOnUiThread(RunnableTask(this, latlng, it, 2)) }
    }

    /**
     * Fills the whole order screen from one OrderDetails and its Store. With a null order nothing
     * changes. The step order matters: the arrival and branch views are reset before the order
     * type decides them, and loyaltyDiscount is computed before the discount row that subtracts
     * it.
     */
    override fun showOrder(order: OrderDetails?, store: Store?) {

        // Highest status sequence at which the order may still be cancelled. It is read once and
        // used both to offer the cancel button and to hide it later.
        val statusLimit = AppPrefs.getInstance().concept.orderCancellationMaxStatus

        order?.let {
            var displayNumber = it.displayId
            val tableNumber = it.tableLabel

            if ("7UbQD3kRUFS" == "1") {
                binding.tableNumberCard.visibility = View.GONE
            } else if (tableNumber != null && tableNumber != "null" && tableNumber.length > 0) {
                // The table card appears only for a label that is non-null, non-empty and not the
                // literal text "null".
                binding.tableNumberCard.visibility = View.VISIBLE
                binding.tableNumberValue.text = tableNumber
            } else {
                binding.tableNumberCard.visibility = View.GONE
            }

            driverMobile = order?.driverMobile

            // Runs on every showOrder and overwrites the stored number, including with null when
            // the order has no driver.
            AppPrefs.getInstance().preferences?.edit { putString("LatestDriverNumber", driverMobile) }

            // The display number falls back from displayId to code, then to id. A value counts as
            // missing when it is null, empty or "null" in any letter case. Example: displayId
            // "NULL" and code "" end at id.
            if (displayNumber.isNullOrEmpty() || displayNumber.equals("null", ignoreCase = true)) {
                displayNumber = order.code
            }

            if (displayNumber.isNullOrEmpty() || displayNumber.equals("null", ignoreCase = true)) {
                displayNumber = order.id
            }


            // The header is the translated "ORDER (x)" with (x) replaced by the localized display
            // number.
            activity?.let { if (it is MainActivity) it.setHeaderText(ViewUtils.translate("order_caps", "ORDER (x)").replace("(x)", NumberFormatter.localize(displayNumber))) }

            // The branch name follows the current language. The phone is reduced to digits, for
            // example "+12 345-67" becomes "1234567", and its card is hidden when the phone string
            // is empty.
            store?.attributes?.let {
                binding?.let { binding ->
                    binding.branchName.text = it.getName(LocaleManager.getInstance().language)
                    binding.branchNumberCard.visibility = if(it.telephone.length > 0){ View.VISIBLE }else{View.GONE}
                    binding.branchNumberValue.text = it.telephone.replace("[^\\d]".toRegex(), "")
                }
            }


            binding?.let { bind ->

                bind.branchNumberValue.setOnClickListener(OrderClickListener(this@OrderFragment, 3))
                bind.openMapsButton.setOnClickListener(OrderTypeClickListener(store, order!!, this@OrderFragment, 1))
                // Once the status sequence reaches ARRIVED_AT_CUSTOMER, the promised time is no
                // longer shown.
                if (order?.orderStatus!!.sequence >= OrderStatusType.ARRIVED_AT_CUSTOMER.value) {
                    bind.promisedTimeCard.visibility = View.GONE
                } else {
                    try {
                        // promisedTime is read as UTC with this fixed pattern. A ParseException is
                        // caught below, and the card is still made visible after the catch.
                        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                        dateFormat.timeZone = TimeZone.getTimeZone("GMT+0")
                        val cal1: Date = dateFormat.parse(it.promisedTime)

                        activity?.let {
                            if (it is BaseActivity) {
                                bind.promisedTimeValue.setTextColor(ContextCompat.getColor(it, R.color.InformationText))
                                bind.promisedTimeValue.setBackground(ContextCompat.getDrawable(it, R.drawable.light_gray_rounded_background))
                            }
                        }


                        // Milliseconds left until the promised time. A positive value starts a
                        // countdown; zero or less switches to a chronometer that counts time past
                        // the promise.
                        val millis = cal1.time - Calendar.getInstance().timeInMillis

                        // Cancelling the old timer first stops repeated showOrder calls from
                        // leaving several countdowns running.
                        promisedTimer?.cancel()
                        if (millis > 0) {
                            val countDownTimer = OrderCountdownTimer(this@OrderFragment, millis, 0)
                            promisedTimer = countDownTimer
                            countDownTimer.start()
                        } else {

                            activity?.let {
                                if (it is BaseActivity) {
                                    bind.promisedTimeValue.setTextColor(ContextCompat.getColor(it, R.color.TranslucentGray))
                                    bind.promisedTimeValue.setBackground(ContextCompat.getDrawable(it, R.drawable.transparent_rounded_background))
                                }
                            }

                            // The base is set back by the overdue time, so the chronometer starts
                            // at the time already elapsed. Example: 90 s overdue gives base =
                            // elapsedRealtime - 90000, shown as 01:30 with the minus-sign format
                            // below.
                            bind.promisedTimeChronometer.base = SystemClock.elapsedRealtime() - (Calendar.getInstance().timeInMillis - cal1.time)
                            bind.promisedTimeChronometer.start()
                            // English and French put the minus sign before the elapsed time;
                            // other languages (right to left) put it after.
                            val opt = if (LocaleManager.getInstance().isEnglish || LocaleManager.getInstance().isFrench) "-%s" else "%s-"
                            bind.promisedTimeChronometer.format = opt
                            // Overdue ticks go to ChronometerTickListener with this fragment.
                            bind.promisedTimeChronometer.onChronometerTickListener = ChronometerTickListener(this@OrderFragment, 0)
                        }

                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                    // Runs even after a parse failure, so the card can appear without a new value.
                    bind.promisedTimeCard.visibility = View.VISIBLE
                }
            }

            // Status rendering is posted to the UI thread through updateOrderStatus, apart from
            // the fields set below.
            updateOrderStatus(order, order.orderStatus)


             binding?.let { binding ->
                binding.arrivedButton.visibility = View.GONE
                binding.arrivedLayout.visibility = View.GONE
                 binding.branchCard.visibility = View.VISIBLE

                // deliveryOption is matched case-insensitively against English and Arabic
                // spellings. A value that matches none leaves orderTypeValue as it was.
                if (order?.deliveryOption.equals("to-go", ignoreCase = true)
                    || order?.deliveryOption.equals("pickup", ignoreCase = true)
                    || order?.deliveryOption.equals("امسك", ignoreCase = true)
                ) {
                    ViewUtils.setTranslatedTextByKey(binding.orderTypeValue, "pickup")
                } else if (order?.deliveryOption.equals("dine-in", ignoreCase = true)
                    || order?.deliveryOption.equals("eat-in", ignoreCase = true)
                    || order?.deliveryOption.equals("أكلت داخل", ignoreCase = true)
                ) {
                    ViewUtils.setTranslatedTextByKey(binding.orderTypeValue, "dine_in")
                } else if (order?.deliveryOption.equals("deliver", ignoreCase = true) || order?.deliveryOption.equals("ايصال", ignoreCase = true)) {

                    ViewUtils.setTranslatedTextByKey(binding.orderTypeValue, "delivery")
                    // For delivery, the branch label changes to the translated address caption and
                    // the branch card is hidden.
                    binding.branchLabel.text = ViewUtils.translate("address", "ADDRESS").uppercase(Locale.getDefault())

                     binding.branchCard.visibility = View.GONE
                } else if (order?.deliveryOption.equals("elvetro", ignoreCase = true) || order?.deliveryOption.equals("سفري", ignoreCase = true)
                    || order?.deliveryOption.equals("\\u0633\\u0641\\u0631\\u064a", ignoreCase = true)
                ) {
                    binding.orderTypeValue.text =
                        AppPrefs.getInstance().translateOrDefault("elvetro_pickup", "Elvetro")
                    // The arrived button is offered only before FINISHED. A elvetro status of
                    // "customer-arrived" swaps it for the confirmation layout. Its listener is
                    // cleared so arrival cannot be sent twice.
                    if (order!!.orderStatus.sequence < OrderStatusType.FINISHED.value) {
                        binding.arrivedButton.visibility = View.VISIBLE
                        binding.arrivedLayout.visibility = View.GONE
                        binding.arrivedButton.setOnClickListener(ViewActionListener(0, this, order))
                        if (order.elvetroStatus != null) {
                            // This is checked only when elvetroStatus is present. With no
                            // elvetroStatus, the button stays visible up to FINISHED. A sequence
                            // at or past CANCELLED_BY_CUSTOMER hides both the button and the
                            // confirmation layout.
                            val hideButton = order!!.orderStatus.sequence >= OrderStatusType.CANCELLED_BY_CUSTOMER.value
                            if (order.elvetroStatus.code.equals("customer-arrived", ignoreCase = true)) {
                                binding.arrivedButton.visibility = View.GONE
                                binding.arrivedButton.setOnClickListener(null)
                                binding.arrivedLayout.visibility = View.VISIBLE
                            } else if (hideButton) {

                                binding.arrivedButton.visibility = View.GONE
                                binding.arrivedButton.setOnClickListener(null)
                                binding.arrivedLayout.visibility = View.GONE
                            }
                        }
                    }
                }

                // Flag passed to every currency formatting call below for this order.
                val applyDisc = DateFormatter.hasDiscount(order!!.discountDisplay)


                binding.subtotalValue.text = CommonUtils.formatCurrency(order.subtotal!!, true, applyDisc)

                // Holds the amount from getAlRajhiTransaction when its row is shown. The discount
                // row subtracts it, so that amount appears only on its own row.
                var loyaltyDiscount = 0.0

                // True only when getAlRajhiTransaction returns a transaction and "alrajhi" is in
                // the allowed payments list. That list is the delivery or pickup list, chosen by
                // AppPrefs' current order type, not by this order.
                val orderType = ordersPresenter.getAlRajhiTransaction() != null && run {
                    val application: Application = AppPrefs.getInstance().application
                    if(AppPrefs.getInstance().orderType == OrderType.DELIVERY){ application.attributes.allowedPaymentsDeliver.contains("alrajhi") }else{application.attributes.allowedPaymentsPickup.contains("alrajhi")}
                }

                if (orderType) {
                    val item = ordersPresenter.getAlRajhiTransaction()!!
                    binding.alRajhiLayout.visibility = View.VISIBLE
                    loyaltyDiscount = item.attributes.amount
                    val theText = "-" + CommonUtils.formatCurrencySimple(item.attributes.amount, true)
                    // A "-" is always put in front. If the formatted amount already starts with a
                    // minus, the doubled "--" is reduced to one sign, so -5 does not show as
                    // "--5".
                    binding.alRajhiValue.text = theText.replace("--", "-")
                } else {
                    binding.alRajhiLayout.visibility = View.GONE
                }

                // Loyalty row. It is shown only when points are above 0, and any exception is
                // printed with the row left as it was.
                try {
                        val item = ordersPresenter.getLoyaltyTransaction()
                        if (item != null) {
                            binding.pointsLayout.visibility = if(item.attributes.points > 0){View.VISIBLE}else{View.GONE}
                            binding.pointsValue.text = CommonUtils.formatCurrencySpanned(item.attributes.amount, true, applyDisc, true)
                            val ptsText = AppPrefs.getInstance().translate("pts_label").replace("(x)", "${item.attributes.points}")
                            val redeemedText = AppPrefs.getInstance().translateOrDefault("redeemed", "(x) pts redeemed")
                            // The colored part is pts_label with (x) replaced by the points. The
                            // redeemed text has "(x)" and "pts" removed. Example: the default "(x)
                            // pts redeemed" leaves "  redeemed" after "120 pts".
                            binding.pointsLabel.text = Html.fromHtml("<font color=#D4B38B>" + ptsText + " </font> " + redeemedText.replace("(x)", "").replace("pts", "")
                            )
                        } else {
                            binding.pointsLayout.visibility = View.GONE
                        }

                } catch (e: Exception) {
                    e.printStackTrace()
                }



                // Discount shown without the loyaltyDiscount amount. Example: discountDisplay 15
                // with an amount of 5 gives 10, and a result of exactly 0.0 hides both discount
                // views.
                val d = order.discountDisplay - loyaltyDiscount
                if (d == 0.0) {
                    binding.discountLabel.visibility = View.GONE
                    binding.discountValue.visibility = View.GONE
                } else {
                    binding.discountLabel.visibility = View.VISIBLE
                    binding.discountValue.text = CommonUtils.formatCurrencySpanned(d, true, applyDisc,  d > 0.0)
                    binding.discountValue.visibility = View.VISIBLE
                }

                // Charges and taxes are joined into one list, charges first. When both are empty,
                // the charges layout keeps its earlier visibility.
                if (order.charges.isNotEmpty() || order.taxes.isNotEmpty()) {

                    val combinedList: ArrayList<Any> = ArrayList()
                    combinedList.addAll(order.charges)
                    combinedList.addAll(order.taxes)

                    binding.chargesLayout.visibility = View.VISIBLE
                    // Vertical scrolling is turned off so the list does not scroll on its own
                    // inside the outer scroll view.
                    val linearLayoutManager = object : LinearLayoutManager(context) {
                        override fun canScrollVertically(): Boolean = false
                    }
                    binding.chargesRecycler.setLayoutManager(linearLayoutManager)
                    val chargesAdapter = ChargeAllergenAdapter(combinedList)
                    binding.chargesRecycler.adapter = chargesAdapter
                }

                // A negative total is shown as zero, and the total field is left unchanged.
                if (order.total < 0) {
                    binding.totalValue.text = CommonUtils.formatCurrencySimple(0.0, true)
                } else {
                    binding.totalValue.text = CommonUtils.formatCurrency(order.total!!, true, applyDisc)
                    total = order.total
                }


                try {
                    // If payments or statusDescription is null, the !! throws, and the catch below
                    // skips the whole payment status block. The card is shown only for card
                    // payments.
                    if (order?.payments?.statusDescription?.isNotEmpty()!!) {
                        binding.paymentStatusValue.setText(order?.payments?.statusDescription)
                        if(order.paymentMethod.equals(PaymentType.CARD.value, ignoreCase = true)){
                            binding.paymentStatusCard.visibility = View.VISIBLE
                        }else{
                            binding.paymentStatusCard.visibility = View.GONE
                        }
                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }

                // Each known payment method gets its translated label. Any other method hides the
                // payment details label and the payment card.
                if (order?.paymentMethod.equals(PaymentType.CASH.value, ignoreCase = true)) {
                    ViewUtils.setTranslatedTextByKey(binding.paymentMethodValue, "cash")
                } else if (order?.paymentMethod.equals(PaymentType.CARD.value, ignoreCase = true)) {
                    ViewUtils.setTranslatedTextWithDefault("card", "Card", binding.paymentMethodValue)
                } else if (order?.paymentMethod.equals(PaymentType.CARD_ON_DELIVERY.value, ignoreCase = true)) {
                    ViewUtils.setTranslatedTextByKey(binding.paymentMethodValue, "card_on_delivery")
                } else if (order?.paymentMethod.equals(PaymentType.APPLE_PAY.value, ignoreCase = true)) {
                    ViewUtils.setTranslatedTextByKey(binding.paymentMethodValue, "apple_pay")
                } else if (order?.paymentMethod.equals(PaymentType.CARD_ON_PICKUP.value, ignoreCase = true)) {
                    ViewUtils.setTranslatedTextByKey(binding.paymentMethodValue, "card_on_pickup")
                } else {
                    binding.paymentDetailsLabel.visibility = View.GONE
                    binding.paymentCard.visibility = View.GONE
                }


                // Cancelling is offered when the concept key is not the fixed value, the order
                // allows cancelling and its status sequence is at most statusLimit.
                val verifyAction = AppPrefs.getInstance().conceptKey != "CGqbTzpyKa9" && it.isCanCancel && it.orderStatus.sequence <= statusLimit

                // Reorder appears only for reorderable orders at or past FINISHED. showOrderItems
                // applies the same rule.
                val showReorder = it.isReorderable && it.orderStatus.sequence >= OrderStatusType.FINISHED.value

                binding.cancelButton.visibility = if(verifyAction){View.VISIBLE}else{View.GONE}
                binding.reorderButton.visibility = if(showReorder){View.VISIBLE}else{View.GONE}

                 // createdAt is parsed with the same UTC pattern as promisedTime.
                 val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                dateFormat.timeZone = TimeZone.getTimeZone("GMT+0")
                val date = dateFormat.parse(it.createdAt)
                val now = Calendar.getInstance().timeInMillis

                if (verifyAction) {
                    // Clears any earlier pending action, so only the deadline computed below stays
                    // queued.
                    cancelHandler?.removeCallbacksAndMessages(null)
                    // orderCancellationTime is in minutes and is scaled to milliseconds, less the
                    // time since the order was created. For example, 5 for an order created 2
                    // minutes ago gives 180000 ms before the delayed action runs.
                    val buffer = (AppPrefs.getInstance().concept.orderCancellationTime * 60000) - (if (date != null) now - date.time else 0L)
                        // Posting at an absolute uptime lets onResume post again at the same
                        // moment. A negative buffer puts the deadline in the past, and the action
                        // then runs as soon as the looper reaches it.
                        val handler = Handler(Looper.getMainLooper())
                        cancelHandler = handler
                        cancelDeadline = SystemClock.uptimeMillis() + buffer.toLong()
                        handler.postAtTime(DelayedActionRunnable(this, 4), cancelDeadline)
                    }
                // Whole minutes since creation, rounded down. Example: 2.9 minutes gives 2.
                val diffMinutes = if(date != null){(now - date.time) / (60000)}else{0L}

                // This hides cancel even when verifyAction is true, once the status passes the
                // limit or the cancel window is used up. Example: a window of 5 with 5 minutes
                // gone hides it.
                if(order!!.orderStatus.sequence > statusLimit || diffMinutes >= AppPrefs.getInstance().concept.orderCancellationTime){
                    binding.cancelButton.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Reads the key from the JSON cache through the host activity. When the fragment is detached
     * it returns null.
     */
    override fun getLocalizedText(key: String): String? {
        return activity?.let { readJsonFromCache(it, key) }
    }

    override fun itemCount(count: Int) {
    }

    /**
     * Posts the route endpoints to the UI thread, but only when the host is a BaseActivity.
     */
    override fun showRoute(from: LatLng?, to: LatLng?) {
        (activity as? BaseActivity)?.let { it.runOnUiThread(MenuActionTask(this, from, it, to, 0)) }
    }

    /**
     * A non-empty list shows the status label and card and refreshes the adapter, which reads its
     * data from the presenter. An empty list hides both. hideCarousel also hides the promised time
     * card.
     */
    override fun showMenu(orderStatuses: ArrayList<*>, hideCarousel: Boolean) {
        if(orderStatuses.size > 0){
            binding?.let {
                it.orderStatusLabel.visibility = View.VISIBLE
                it.orderStatusCard.visibility = View.VISIBLE

                if (hideCarousel) {
                    it.promisedTimeCard.visibility = View.GONE
                }
                statusAdapter?.notifyDataSetChanged()
            }
        }else{
            binding?.let {
                it.orderStatusLabel.visibility = View.GONE
                it.orderStatusCard.visibility = View.GONE
            }
        }
    }

    /**
     * Rendering runs on the UI thread through RunnableTask. With no BaseActivity host the update
     * is dropped.
     */
    override fun updateOrderStatus(orderDetails: OrderDetails, orderStatus: OrderStatus) {
        (activity as? BaseActivity)?.runOnUiThread(RunnableTask(this, orderDetails, orderStatus, 3))
    }

    /**
     * Posts the loading action to the UI thread when the host is a BaseActivity.
     */
    override fun showLoading() {
        (activity as? BaseActivity)?.let { it.runOnUiThread(UiActionRunnable(0, it, this)) }
    }

    /**
     * Same end state as the "customer-arrived" branch in showOrder. Clearing the listener stops
     * the arrival from being sent a second time.
     */
    override fun onCustomerArrived() {
        (activity as? BaseActivity)?.dismissDialogs()
        binding.arrivedButton.setOnClickListener(null)
        binding.arrivedLayout.visibility = View.VISIBLE
        binding.arrivedButton.visibility = View.GONE
    }

    override fun showHistory(orders: ArrayList<*>, refresh: Boolean) {
    }

    /**
     * Dismisses dialogs and shows the message as a short toast. When detached, nothing happens.
     */
    override fun showLoadingError(message: String) {
        (activity as? BaseActivity)?.let {
            it.dismissDialogs()
            Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
        }
    }


    override fun showHistoryItems(order: OrderHistory) {

    }

    override fun onItemsReady(orderStatus: OrderStatus, ratings: ArrayList<*>) {

    }

    /**
     * Logs "add_to_cart_event" to Firebase with CardConstants.extras, only when the fragment is
     * attached and extras is non-null.
     */
    override fun hideLoading() {
        activity?.let {
            CardConstants.extras?.let { dataBundle ->
                with(FirebaseAnalytics.getInstance(it)) {
                    logEvent("add_to_cart_event", dataBundle)
                }
            }
        }
    }

    /**
     * The presenter is built here with this fragment as its view, so it exists before
     * onViewCreated uses it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ordersPresenter = OrdersPresenter(this)

        // AndroidX requires result launchers to be registered during creation, so registering
        // later is not an option.
        callPermissionLauncher = registerForActivityResult(Z_2(2), OrderPermissionListener(this))
    }

    /**
     * Each matching host type gets a WhatsAppNumberHandler with its own mode, 0 for MainActivity
     * and 1 for NavigationActivity.
     */
    override fun showTitle(mobileNumber: String) {
        (activity as? MainActivity)?.let {
            WhatsAppNumberHandler(mobileNumber, this, 0).invoke(it)
        }

        (activity as? NavigationActivity)?.let {
            WhatsAppNumberHandler(mobileNumber, this, 1).invoke(it)
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OrderFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Clears AnalyticsManager state when the fragment itself is destroyed, not merely its view.
     */
    override fun onDestroy() {
        super.onDestroy()
        AnalyticsManager.getInstance().clear()
    }

    /**
     * Stops the countdown so it does not keep ticking after the views are gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        promisedTimer?.cancel()
    }

    /**
     * Posts the delayed cancel action again at the saved deadline, but only while the cancel
     * button is still visible. A deadline that has passed runs at once.
     */
    override fun onResume() {
        super.onResume()
        if (cancelDeadline > 0 && binding.cancelButton.visibility == View.VISIBLE) {
            cancelHandler?.postAtTime(DelayedActionRunnable(this, 4), cancelDeadline)
        }
    }

    /**
     * Removes every pending callback, the cancel deadline included. onResume posts it again.
     */
    override fun onPause() {
        super.onPause()
        cancelHandler?.removeCallbacksAndMessages(null)
    }

    /**
     * The setup calls go through the presenter's view, which is this fragment unless setPresenter
     * replaced the presenter. Translations come first, then views, then fonts. The order is loaded
     * only for a non-empty id, with the loading dialog shown first.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val presenterView = ordersPresenter.view as PresenterView
        presenterView.setupTranslations()
        presenterView.setupViews()
        presenterView.setupFonts()

        orderId = viewModel.orderId
        if (orderId != "") {
            (activity as? BaseActivity)?.showLoadingDialog()
            ordersPresenter.loadOrder(orderId, -1, false, false)
        }
    }

    /**
     * Swipe-to-refresh goes to OrderPermissionListener, and the map fragment under frag_map loads
     * through MapReadyCallback. Both adapters read from the presenter. The open, cancel and
     * reorder buttons share OrderClickListener with modes 0, 1 and 2.
     */
    override fun setupViews() {
        binding?.let {
            it.swipeRefresh.setOnRefreshListener(OrderPermissionListener(this))
            val order_map = childFragmentManager.findFragmentById(R.id.frag_map) as OrderSupportMapFragment
            order_map.loadMap(MapReadyCallback(this, order_map))


            it.statusRecycler.layoutManager = LinearLayoutManager(context)
            statusAdapter = MultiTypeAdapter(context, ordersPresenter)

            it.statusRecycler.adapter = statusAdapter

            it.itemsRecycler.layoutManager = LinearLayoutManager(context)
            itemsAdapter = OrdersAdapter(context, ordersPresenter, 0)

            it.itemsRecycler.adapter = itemsAdapter

            it.openButton.setOnClickListener(OrderClickListener(this, 0))
            it.cancelButton.setOnClickListener(OrderClickListener(this, 1))
            activity?.let {context ->
                if(AppPrefs.getInstance().application.attributes.menuOnly){
                    // The reorder button tint depends on the application's menuOnly flag.
                    binding.reorderButton.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.Success))
                }else{
                    binding.reorderButton.backgroundTintList =  ColorStateList.valueOf(ContextCompat.getColor(context, R.color.btn_Secondary))
                }
            }
            it.reorderButton.setOnClickListener(OrderClickListener(this, 2))
        }
    }

    override fun setupFonts() {

    }

    /**
     * Each view gets its translation. Where a default text is given, that text is used when no
     * translation exists.
     */
    override fun setupTranslations() {
        ViewUtils.setTranslatedButtonText("ive_arrived", "I’ve arrived", binding!!.arrivedButton)
        ViewUtils.setTranslatedTextWithDefault("arrived_message", "We have notified our crew that you have arrived"  ,binding!!.arrivedMessage)
        ViewUtils.setTranslatedTextWithDefault("branch_number_title_caps", "BRANCH NUMBER", binding!!.branchNumberLabel)
        ViewUtils.setTranslatedButtonText("open_in_google_maps", "OPEN IN GOOGLE MAPS", binding!!.openMapsButton)
        ViewUtils.setTranslatedHint("cancel_order", binding!!.cancelButton)
        ViewUtils.setTranslatedButtonText("reorder_this_caps", "REORDER THIS", binding!!.reorderButton)
        ViewUtils.setTranslatedTextByKey(binding!!.orderDetailsLabel, "order_details_caps")
        ViewUtils.setTranslatedTextWithDefault("branch_caps", "BRANCH", binding!!.branchLabel)
        ViewUtils.setTranslatedTextWithDefault("order_type_caps", "ORDER TYPE", binding!!.orderTypeLabel)
        ViewUtils.setTranslatedTextByKey(binding!!.orderStatusLabel, "order_status_caps")
        ViewUtils.setTranslatedTextWithDefault("live_tracking_caps", "LIVE TRACKING", binding!!.liveTrackingLabel)
        ViewUtils.setTranslatedTextWithDefault("ordered_items_caps", "ORDERED ITEMS", binding!!.orderedItemsLabel)
        ViewUtils.setTranslatedTextWithDefault("items_quantity_caps", "ITEMS & QUANTITY", binding!!.itemsQuantityLabel)
        ViewUtils.setTranslatedTextWithDefault("price_caps", "PRICE", binding!!.priceLabel)
        ViewUtils.setTranslatedTextByKey(binding!!.subtotalLabel, "subtotal")
        ViewUtils.setTranslatedTextWithDefault("promo_discount", "Promo Discount" ,binding!!.discountLabel)
        ViewUtils.setTranslatedTextByKey(binding!!.totalLabel, "total_label")
        ViewUtils.setTranslatedTextWithDefault("payment_details_caps", "PAYMENT DETAILS" ,binding!!.paymentDetailsLabel)
        ViewUtils.setTranslatedTextWithDefault("payment_status_caps", "PAYMENT STATUS", binding!!.paymentStatusLabel)
        ViewUtils.setTranslatedTextByKey(binding!!.paymentMethodLabel, "payment_method_caps")
        ViewUtils.setTranslatedTextWithDefault("promised_time_caps", "PROMISED TIME", binding!!.promisedTimeLabel)
        ViewUtils.setTranslatedHint("open", binding!!.openButton)
        ViewUtils.setTranslatedTextWithDefault("table_number_caps", "TABLE NUMBER", binding!!.tableNumberLabel)
        ViewUtils.setTranslatedTextWithDefault("al_rajhi_mokafaa", "Al Rajhi Mokafa'a" ,binding!!.alRajhiLabel)
    }

    /**
     * Called once the items are ready. It stops the refresh indicator, reveals the scroll view and
     * works out reorder again with the rule from showOrder.
     */
    override fun showOrderItems(order: OrderDetails, menuItems: ArrayList<*>) {

        itemsAdapter!!.notifyDataSetChanged()
        binding?.swipeRefresh!!.isRefreshing = false
        binding!!.scrollView.visibility = View.VISIBLE


        val showReorder = order.isReorderable && order.orderStatus.sequence >= OrderStatusType.FINISHED.value
        binding!!.reorderButton.visibility = if(showReorder){View.VISIBLE}else{View.GONE}

        (activity as? BaseActivity)?.dismissDialogs()

    }

    /**
     * Posts the error to the UI thread through RunnableTask, and any exception while posting is
     * printed.
     */
    override fun showError(error: String) {
        try {
            (activity as? BaseActivity)?.let { it.runOnUiThread(RunnableTask(it, error, this, 1)) }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Without CALL_PHONE, it only requests the permission and does not dial on this call. With the
     * permission, it opens the dialer with "tel:" plus the number, for example "tel:1234567".
     */
    fun callPhone(number: String) {

        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            callPermissionLauncher?.launch(Manifest.permission.CALL_PHONE)
        } else {
            val context = requireContext()
            try {
                val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number"))
                context.startActivity(callIntent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Anything that is not an OrdersPresenter, null included, makes this cast throw.
     */
    override fun setPresenter(presenter: Any?) {
        this.ordersPresenter = presenter as OrdersPresenter
    }


    override fun setCartExpiry() {

    }

    /**
     * Hides the cancel button so it cannot be tapped again, shows CancelOrderDialog, then reloads
     * the order when an id is known so the status refreshes.
     */
    override fun cancel() {
        binding!!.cancelButton.visibility = View.GONE
        (activity as? BaseActivity)?.let {
            dialogHelper = CancelOrderDialog(this)
            dialogHelper?.show(it)
        }

        if (orderId != "") {
            (activity as? BaseActivity)?.showLoadingDialog()
            ordersPresenter.loadOrder(orderId, -1, false, false)
        }
    }




}
