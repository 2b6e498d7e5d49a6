/*
 * Drives the checkout summary screen. It shows the ordered items, totals, discounts, loyalty and
 * Mukafaa redemption, the schedule picker and the payment-method cards, and it forwards user
 * actions to a CheckoutPresenter. Control starts in onCreate, which reads the intent extras,
 * creates the presenter and registers the result launchers, and in onResume, which starts a
 * background recalculation. Presenter callbacks such as showStoreLocation, showStores,
 * showOrderPlaced and hideProgress then redraw parts of the screen. The chosen payment type is
 * stored in AppPrefs.orderPayment and mirrored by a coloured stroke on the chosen card, while
 * fields such as pointsToRedeem, otpRequested and paymentPending carry state between taps, results
 * and resumes. Card payments go through the goSell SDK session built in showSubtotal, and its
 * SessionDelegate callbacks confirm or fail the charge through the presenter.
 */
package com.ixravel.payment.views

import app.util.CommonUtils
import helpers.ViewUtils
import app.cart.AppPrefs
import app.cart.LocaleManager
import app.cart.UserSession
import app.cart.MessageLevel
import app.callback.TaggedCallbackAdapter
import app.analytics.util.NumberFormatter
import logging.RemoteLog
import monitoring.AppLogger
import dates.DateFormatter
import app.cart3.CheckoutView
import app.cart3.CheckoutPresenter
import theme.ThemeUtils
import text.TextUtil
import app.cart4.FontHolder
import analytics.AnalyticsState
import executors.AppExecutors
import app.adapters.ChargeAllergenAdapter
import orderitems.OrderItemsAdapter
import images.ImageCallback

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Html
import android.text.SpannedString
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Z_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.peldalio.sdk.android.core.IntentContract
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.s_2
import com.ixravel.R
import com.ixravel.base.BaseActivity
import com.ixravel.country.SupportedCountry
import com.ixravel.firebase.FirebaseService
import com.ixravel.main.MainActivity
import com.ixravel.solosdk.api.models.objects.Loyalty
import com.ixravel.solosdk.api.models.objects.OrderType
import com.ixravel.solosdk.api.models.objects.PaymentType
import com.ixravel.solosdk.api.models.objects.PrayerTime
import com.sothree.slidinguppanel.SlidingUpPanelLayout

import company.tap.gosellapi.GoSellSDK
import company.tap.gosellapi.internal.api.callbacks.GoSellError
import company.tap.gosellapi.internal.api.models.Authorize
import company.tap.gosellapi.internal.api.models.Charge
import company.tap.gosellapi.internal.api.models.PhoneNumber
import company.tap.gosellapi.internal.api.models.Token
import company.tap.gosellapi.open.controllers.SDKSession
import company.tap.gosellapi.open.controllers.ThemeObject
import company.tap.gosellapi.open.delegate.SessionDelegate
import company.tap.gosellapi.open.enums.AppearanceMode
import company.tap.gosellapi.open.enums.TransactionMode
import company.tap.gosellapi.open.models.CardsList
import company.tap.gosellapi.open.models.Customer.CustomerBuilder
import company.tap.gosellapi.open.models.Reference
import company.tap.gosellapi.open.models.TapCurrency

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.math.BigDecimal
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit

import org.threeten.bp.LocalDate

/**
 * Serves as the presenter's CheckoutView and as the goSell SessionDelegate, so presenter results
 * and card-session events both arrive in this one activity and share its fields.
 */
class PaymentActivity : BaseActivity(), CheckoutView, SessionDelegate, s_2 {
    /** BaseActivity's, over PresenterView's default. */
    override fun setCartExpiry() = super<BaseActivity>.setCartExpiry()

    @JvmField
    @BindView(R.id.payment_menu_items_recycler_view)
    internal var menuItemsRecyclerView: RecyclerView? = null
    @JvmField
    @BindView(R.id.confirm_location)
    internal var rewardItemsRecyclerView: RecyclerView? = null
    @JvmField
    @BindView(R.id.points_layout)
    internal var pointsLayout: ConstraintLayout? = null
    @JvmField
    @BindView(R.id.spacing_top)
    internal var spacingTop: View? = null
    @JvmField
    @BindView(R.id.main_nest)
    internal var mainNest: NestedScrollView? = null
    @JvmField
    @BindView(R.id.stub_image)
    internal var stubImage: ImageView? = null
    @JvmField
    @BindView(R.id.payment_cart)
    internal var cart: ConstraintLayout? = null
    /**
     * Holds the schedule picker. setupViews starts it HIDDEN, showSchedulePicker sets it to
     * EXPANDED, and the back button, the cancel button or hideSchedulePanel hide it again.
     */
    @JvmField
    @BindView(R.id.count_message)
    internal var slidingPanel: SlidingUpPanelLayout? = null
    @JvmField
    @BindView(R.id.payment_branch)
    internal var branch: TextView? = null
    @JvmField
    @BindView(R.id.summary_row_label)
    internal var branchvalue2: TextView? = null
    @JvmField
    @BindView(R.id.branch_container)
    internal var branchContainer: MaterialCardView? = null
    @JvmField
    @BindView(R.id.financial_container)
    internal var financialContainer: ConstraintLayout? = null
    @JvmField
    @BindView(R.id.cartTotal)
    internal var financialValue: TextView? = null
    @JvmField
    @BindView(R.id.cartIcon)
    internal var financialLabel: TextView? = null
    @JvmField
    @BindView(R.id.cart)
    internal var financialCard: MaterialCardView? = null
    @JvmField
    @BindView(R.id.branch_image_container)
    internal var branchImageContainer: MaterialCardView? = null
    @JvmField
    @BindView(R.id.branch_label)
    internal var branchLabel: TextView? = null
    @JvmField
    @BindView(R.id.img_branch)
    internal var imgBranch: ImageView? = null
    @JvmField
    @BindView(R.id.payment_type_)
    internal var type: TextView? = null
    @JvmField
    @BindView(R.id.payment_type_label)
    internal var typeLabel: TextView? = null
    @JvmField
    @BindView(R.id.order_type_container)
    internal var orderTypeContainer: MaterialCardView? = null
    @JvmField
    @BindView(R.id.payment_items_label)
    internal var itemsLabel: TextView? = null
    @JvmField
    @BindView(R.id.items_quantity_label)
    internal var itemsQuantityLabel: TextView? = null
    @JvmField
    @BindView(R.id.price_label)
    internal var priceLabel: TextView? = null
    @JvmField
    @BindView(R.id.total_label)
    internal var totalLabel: TextView? = null
    @JvmField
    @BindView(R.id.table_number)
    internal var tableNumber: TextView? = null
    @JvmField
    @BindView(R.id.total)
    internal var total: TextView? = null
    @JvmField
    @BindView(R.id.subtotal_text)
    internal var subtotalText: TextView? = null
    @JvmField
    @BindView(R.id.payment_vat_layout)
    internal var vatLayout: LinearLayout? = null
    @JvmField
    @BindView(R.id.subtotal_label)
    internal var subtotalLabel: TextView? = null
    @JvmField
    @BindView(R.id.payment_delivery_layout)
    internal var deliveryLayout: LinearLayout? = null
    @JvmField
    @BindView(R.id.delivery_text)
    internal var deliveryText: TextView? = null
    @JvmField
    @BindView(R.id.payment_delivery_label)
    internal var deliveryLabel: TextView? = null
    @JvmField
    @BindView(R.id.payment_sched_layout)
    internal var schedLayout: CardView? = null
    @JvmField
    @BindView(R.id.cancel_button)
    internal var cancelButton: AppCompatTextView? = null
    @JvmField
    @BindView(R.id.confirm_button)
    internal var confirmButton: MaterialButton? = null
    @JvmField
    @BindView(R.id.payment_or)
    internal var or: AppCompatTextView? = null
    @JvmField
    @BindView(R.id.navigation_address)
    internal var tableNumberLayout: MaterialCardView? = null
    @JvmField
    @BindView(R.id.table_number_label)
    internal var tableNumberLabel: TextView? = null
    @JvmField
    @BindView(R.id.sched_label)
    internal var schedLabel: TextView? = null
    @JvmField
    @BindView(R.id.place_order)
    internal var placeOrder: MaterialButton? = null
    @JvmField
    @BindView(R.id.no_sched_layout)
    internal var noSchedLayout: LinearLayout? = null
    @JvmField
    @BindView(R.id.count_container)
    internal var slidingTitle: AppCompatTextView? = null
    @JvmField
    @BindView(R.id.order_type_label)
    internal var orderTypeLabel: AppCompatTextView? = null
    @JvmField
    @BindView(R.id.order_type_label2)
    internal var orderTypeLabel2: TextView? = null
    @JvmField
    @BindView(R.id.order_type_location)
    internal var orderTypeLocation: AppCompatTextView? = null
    @JvmField
    @BindView(R.id.with_sched_layout)
    internal var withSchedLayout: CardView? = null
    @JvmField
    @BindView(R.id.action_SignInFragment_to_GuestFragment)
    internal var back: MaterialButton? = null
    @JvmField
    @BindView(R.id.sched_order_label)
    internal var schedOrderLabel: AppCompatTextView? = null
    @JvmField
    @BindView(R.id.choose_method_label)
    internal var chooseMethodLabel: AppCompatTextView? = null
    @JvmField
    @BindView(R.id.loyalty_number_lbl)
    internal var loyaltyNumberLbl: AppCompatTextView? = null
    @JvmField
    @BindView(R.id.cartButton)
    internal var loyaltyLabel: TextView? = null
    /**
     * Filled with the customer's stored mobile when the loyalty option is tapped. It is sent as
     * the second value of the Mukafaa OTP request.
     */
    @JvmField
    @BindView(R.id.loyalty_number)
    internal var loyaltyNumber: EditText? = null
    @JvmField
    @BindView(R.id.loyaltyImageSelected)
    internal var loyaltyImageSelected: ImageView? = null
    /**
     * Holds the mobile number typed for the Mukafaa OTP request. PlaceOrderClickListener case 1
     * reads its text together with loyaltyNumber.
     */
    @JvmField
    @BindView(R.id.cartBadge)
    internal var phoneNumber: EditText? = null
    /**
     * Parent view into which showStores adds one inflated card for each supported payment type, in
     * the order the types arrive.
     */
    @JvmField
    @BindView(R.id.table_number_label)
    internal var paymentTypeContainer: LinearLayout? = null
    @JvmField
    @BindView(R.id.payment_title)
    internal var title: TextView? = null
    @JvmField
    @BindView(R.id.loyalty_points_additional_info)
    internal var loyaltyPointsAdditionalInfo: AppCompatTextView? = null
    @JvmField
    @BindView(R.id.loyalty_points_payment)
    internal var loyaltyPointsPayment: ConstraintLayout? = null
    @JvmField
    @BindView(R.id.loyalty_points_payment_container)
    internal var loyaltyPointsPaymentContainer: MaterialCardView? = null
    @JvmField
    @BindView(R.id.rv_service_charge)
    internal var rvServiceCharge: RecyclerView? = null
    /**
     * Card for the ALRAJHI option. A colorMain stroke marks it as chosen and a stroke of 0 marks
     * it as not chosen, and showStores sets its visibility from the payment list on every call.
     */
    @JvmField
    @BindView(R.id.actionFrame)
    internal var mukafaaPayment: MaterialCardView? = null
    @JvmField
    @BindView(R.id.phone_number_lbl)
    internal var phoneNumberLbl: AppCompatTextView? = null
    @JvmField
    @BindView(R.id.request_o_t_p)
    internal var requestOTP: MaterialButton? = null
    /**
     * Inputs for the phone number and the loyalty number. They are visible only while an OTP is
     * still to be requested, that is, after updatePaymentSelection(true, ...).
     */
    @JvmField
    @BindView(R.id.searchCard)
    internal var mukafaaNumbers: ConstraintLayout? = null
    @JvmField
    @BindView(R.id.card_tv_mukafaa_bank)
    internal var cardTvMukafaaBank: AppCompatTextView? = null
    @JvmField
    @BindView(R.id.card_tv_mukafaa_rewards)
    internal var cardTvMukafaaRewards: AppCompatTextView? = null
    @JvmField
    @BindView(R.id.pickADayLabel)
    internal var pickADayLabel: AppCompatTextView? = null
    @JvmField
    @BindView(R.id.pickATimeLabel)
    internal var pickATimeLabel: AppCompatTextView? = null
    @JvmField
    @BindView(R.id.schedTime)
    internal var schedTime: AppCompatTextView? = null
    @JvmField
    @BindView(R.id.schedule_text)
    internal var scheduleText: TextView? = null
    @JvmField
    @BindView(R.id.confirm)
    internal var removeSched: ImageView? = null
    @JvmField
    @BindView(R.id.remove_label)
    internal var removeLabel: AppCompatTextView? = null
    @JvmField
    @BindView(R.id.confirm)
    internal var removeLayout: ConstraintLayout? = null
    @JvmField
    @BindView(R.id.discount_layout)
    internal var discountLayout: LinearLayout? = null
    @JvmField
    @BindView(R.id.discount_text)
    internal var discountText: TextView? = null
    @JvmField
    @BindView(R.id.discount_label)
    internal var discountLabel: TextView? = null
    /**
     * Calendar whose selected date showSchedulePicker resets to today each time the picker is
     * still enabled.
     */
    @JvmField
    @BindView(R.id.widget)
    internal var widget: MaterialCalendarView? = null
    @JvmField
    @BindView(R.id.choose_method_label)
    internal var datePicker: SingleDateAndTimePicker? = null
    @JvmField
    @BindView(R.id.disclaimer)
    internal var disclaimer: AppCompatTextView? = null
    @JvmField
    @BindView(R.id.actionFrame)
    internal var cardMukafaaContainer: ConstraintLayout? = null
    @JvmField
    @BindView(R.id.mukafaa_layout)
    internal var mukafaaLayout: LinearLayout? = null
    @JvmField
    @BindView(R.id.container)
    internal var mukafaaSar: TextView? = null
    @JvmField
    @BindView(R.id.container)
    internal var mukafaaLabel: TextView? = null
    @JvmField
    @BindView(R.id.mukafaa_remove)
    internal var mukafaaRemove: TextView? = null
    /**
     * Field for the redeem amount. amountWatcher pushes each edit into pendingEvents, and Use all
     * writes the redeemed points into it after 50 ms.
     */
    @JvmField
    @BindView(R.id.et_points_input)
    internal var etPointsInput: TextInputEditText? = null
    @JvmField
    @BindView(R.id.how_much_label)
    internal var howMuchLabel: TextView? = null
    @JvmField
    @BindView(R.id.available_label)
    internal var availableLabel: TextView? = null
    /**
     * Its click listener is replaced on every showStoreLocation call with a
     * LoyaltyUseAllClickListener that holds that call's totals.
     */
    @JvmField
    @BindView(R.id.btn_use_all)
    internal var btnUseAll: MaterialButton? = null
    @JvmField
    @BindView(R.id.colorImage)
    internal var contentMain: ConstraintLayout? = null
    /**
     * Assigned in onCreate before any launcher result or view callback can read it. setPresenter
     * can replace it, and an argument that is not a CheckoutPresenter fails the cast.
     */
    lateinit var presenter: CheckoutPresenter
    /**
     * Both adapters are created in setupViews. clearCart2 refreshes them with !!, so it throws if
     * it runs before setupViews.
     */
    var menuAdapter: OrderItemsAdapter? = null
    var rewardAdapter: OrderItemsAdapter? = null
    @JvmField
    @BindView(R.id.redeemed_points)
    internal var redeemedPoints: TextView? = null
    @JvmField
    @BindView(R.id.redeemed_points_bold)
    internal var redeemedPointsBold: TextView? = null
    @JvmField
    @BindView(R.id.payment_redeemed_points_layout)
    internal var redeemedPointsLayout: LinearLayout? = null
    @JvmField
    @BindView(R.id.use_loyalty_points_label)
    internal var useLoyaltyPointsLabel: AppCompatTextView? = null
    @JvmField
    @BindView(R.id.payment_redeemed_points_layout)
    internal var redeemedPointsLabel: TextView? = null

    /**
     * True only when the saved store has a non-empty image. setupViews uses it to choose between
     * the image header and the branch and order-type cards.
     */
    var hasStoreImage: Boolean = false
    /**
     * Read once from the isScheduled extra in onCreate. When it is true, selectedDay and
     * selectedDateText are read from the same intent and shown in schedLayout.
     */
    var isScheduled: Boolean = false
    /**
     * Date picked in the time picker. showSchedulePicker resets it to now and DatePickedListener
     * updates it, and the confirm button checks and schedules this value.
     */
    var selectedDate: Date? = null
    var selectedDay: String? = null
    /**
     * Set once a held coupon code has been applied to the UI, in setupViews or showStores, so that
     * block of view changes runs only once. selectCashPayment clears it when no coupon is held.
     */
    @JvmField
    var otpRequested: Boolean = false
    /**
     * Set by showProgress and read by onResume, which then skips its loading dialog once and
     * clears the flag.
     */
    var paymentPending: Boolean = false
    /**
     * Cleared by hideProgress after an order is scheduled. From then on showSchedulePicker only
     * expands the panel and no longer resets the picker.
     */
    @JvmField
    var pickerEnabled = true
    /**
     * Set by showOrderPlaced and passed to every AppLogger entry from the card callbacks. It is
     * null until an order has been placed.
     */
    var orderReference: String? = null
    /**
     * Points applied to the cart: the whole part of the loyalty balance amount divided by the
     * conversion rate. onResume and onActivityResult send it with each recalculation, so it
     * survives trips to other screens.
     */
    @JvmField
    var pointsToRedeem: Int = 0
    /**
     * Cart total from the launching intent, 0.0 when the extra is absent. The loyalty section is
     * offered only when this value is above zero.
     */
    var totalPrice = 0.0
    var needsRefresh: Boolean = false
    /**
     * Holds the total that showStoreLocation displayed most recently.
     */
    var totalAmount: Double = 0.toDouble()

    var selectedDateText: String? = null
    /**
     * Set when a schedule is confirmed, or set to now the first time the picker opens without one.
     * hideProgress formats it into the schedule text.
     */
    @JvmField
    var scheduledDate: Date? = null
    /**
     * Created by the first showSubtotal call and reused by later card payments in this activity.
     */
    var sdkSession: SDKSession? = null
    /**
     * Registered in onCreate; these launchers are null until then. getPaymentSheet returns
     * cardPaymentLauncher.
     */
    var cardPaymentLauncher: ActivityResultLauncher<*>? = null
    var cashPaymentLauncher: ActivityResultLauncher<*>? = null
    var mukafaaLauncher: ActivityResultLauncher<*>? = null

    /**
     * The card payment flow (CheckoutFlowActivity) answers RESULT_OK with a "success" extra: a paid
     * order is shown as placed, a failed payment as the payment's error.
     */
    val otpLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.data?.getBooleanExtra("success", false) == true) showOrderPlaced(presenter.orderId.orEmpty()) else presenter.onPaymentSheetResult(null)
        }

    /**
     * The beldedor payment screen answers with its payment's id and status (BeldedorActivity): a paid
     * payment is confirmed for the order, anything else fails as the card sheet's answer does.
     */
    val beldedorLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()) { result ->
            val paymentId = result.data?.getStringExtra("beldedor_id")
            // The nullable String.equals returns false for a missing status, because a null
            // receiver equals only null. For example, id "p1" with status "PAID" confirms the
            // charge, while id "p1" with no status goes to onPaymentSheetResult(null).
            if (paymentId != null && result.data?.getStringExtra("beldedor_status").equals("paid", ignoreCase = true)) presenter.confirmCharge(paymentId, true) else presenter.onPaymentSheetResult(null)
        }
    /**
     * Guards the one-time inflation in showStores. Later calls only update the visibility of the
     * mukafaa card, so the cards are not added a second time.
     */
    var paymentTypesLoaded: Boolean = false
    /**
     * Each of the has*Option flags is set by showStores when it inflates the matching card. The
     * stroke-clearing code checks these flags before it touches cashCard, cardCard or
     * cardOnDeliveryCard.
     */
    @JvmField
    var hasCashOption: Boolean = false
    @JvmField
    var hasCardOption: Boolean = false
    @JvmField
    var hasCardOnDeliveryOption: Boolean = false
    /**
     * These cards are inflated in showStores and are null until then, which is why many uses go
     * through ?. A stroke colour of 0 (transparent) means not chosen, and the colorMain stroke
     * means chosen.
     */
    @JvmField
    var cashCard: MaterialCardView? = null
    @JvmField
    var cardCard: MaterialCardView? = null
    @JvmField
    var cardOnDeliveryCard: MaterialCardView? = null
    /**
     * The cash label must exist before setupTranslations can set its text, which is why showStores
     * calls setupTranslations again after inflating.
     */
    var cardOnDeliveryLabel: AppCompatTextView? = null
    var cashLabel: AppCompatTextView? = null
    var cardLabel: AppCompatTextView? = null

    /**
     * Shared executor. Its background thread runs LoyaltyBalanceListener, which then posts its
     * work back to the UI thread.
     */
    val analyticsBus: AppExecutors = AppExecutors.getInstance()
    /**
     * Holds the debounced points subscription created in setupViews.
     */
    val disposables = CompositeDisposable()
    /**
     * Receives the full text of every edit to etPointsInput through amountWatcher.
     */
    val pendingEvents: PublishSubject<String> = PublishSubject.create()
    /**
     * With LATEST, only the newest text is kept when the subscriber falls behind; the debounce in
     * setupViews also keeps only the last value.
     */
    val flowable: Flowable<String> = pendingEvents.toFlowable(BackpressureStrategy.LATEST)
    /**
     * Created when the activity is constructed and attached to etPointsInput in setupViews. A
     * setText made in code, such as the one from Use all, also fires it.
     */
    @JvmField
    val amountWatcher: TextWatcher = FieldTextWatcher(this)

    /**
     * Sets presenter
     *
     * @param presenter
     */
    override fun setPresenter(presenter: Any) {
        // An unchecked cast: any argument that is not a CheckoutPresenter throws
        // ClassCastException.
        this.presenter = presenter as CheckoutPresenter
    }

    /**
     * Reads the launch extras, creates the presenter and registers the result launchers.
     *
     * @param savedInstanceState
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set and the views bound before setupTranslations below, because it
        // writes into bound views with !!.
        setContentView(R.layout.activity_payment)
        ButterKnife.bind(this)

        // When the screen was opened from the upsell page, MainActivity's static instance is
        // finished 300 ms later on the main looper. The lambda reads instance again with ?.
        // because it may be gone by then, and any exception from the lookup is only printed.
        if (getIntent().getBooleanExtra("fromUpsellPage", false)) {
            // close upsell page
            try {
                if (MainActivity.instance != null) {
                    Handler(Looper.getMainLooper()).postDelayed({ MainActivity.instance?.finish() }, 300)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // A missing extra falls back to 0.0 here and to false for isScheduled below.
        totalPrice = getIntent().getDoubleExtra("totalPrice", 0.0)
        // The presenter must exist before the presenter calls below and before any launcher
        // callback can fire.
        presenter = CheckoutPresenter(this)
        isScheduled = getIntent().getBooleanExtra("isScheduled", false)
        if (isScheduled) {
            selectedDateText = getIntent().getStringExtra("goodSelectedDate")
            selectedDay = getIntent().getStringExtra("goodDaySelected")
        }
        presenter.getUserPoints()
        // A transaction id kept from an earlier redemption becomes the coupon code.
        // onActivityResult replaces it with a new id and also writes that id to preferences.
        presenter.couponCode = AppPrefs.getInstance().mukafaaTransactionId
        // Translations run here before the payment cards exist. showStores runs them again after
        // inflating the cards, because cashLabel only exists at that point.
        setupTranslations()
        setupFonts()
        presenter.setStoreForDeliveryFees(AppPrefs.getInstance().store)

        // updatePaymentTypes is called again by the loyalty option and by showStoreLocation; here
        // it runs once at start-up.
        presenter.updatePaymentTypes()

        // The presenter reaches this launcher through getPaymentSheet. Whatever the IntentContract
        // returns is passed unchanged to onPaymentSheetResult.
        cardPaymentLauncher =
            registerForActivityResult(IntentContract()) { result -> presenter.onPaymentSheetResult(result) }
        // The order is placed only when the cash flow returns RESULT_OK, and the translations are
        // applied again afterwards. Any other result is ignored.
        cashPaymentLauncher =
            registerForActivityResult(Z_2<ActivityResult>(3)) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    presenter.placeOrder()
                    setupTranslations()
                }
            }
        // Sends the result into onActivityResult with request code 100, so this launcher and the
        // plain result path share one handler.
        mukafaaLauncher =
            registerForActivityResult(Z_2<ActivityResult>(3)) { result ->
                onActivityResult(100, result.resultCode, result.data)
            }
    }

    /**
     * Handles the Mukafaa redemption result. The transaction id becomes the coupon code and is
     * saved under "MukafaaTransactionId". The cart is then recalculated with the points already
     * chosen, and the option is shown as redeemed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 100 with result -1 is handled; -1 is the value of Activity.RESULT_OK.
        if (requestCode == 100 && resultCode == -1) {
            // data!! throws when the result carries no intent. The amount extra is parsed only
            // inside the cash condition below, and only after the earlier checks there pass.
            val transactionId = data!!.getStringExtra("transaction_id")
            val transactionAmount = data.getStringExtra("alrajhi_amount")
            presenter.couponCode = transactionId
            AppPrefs.getInstance().preferences.edit().putString("MukafaaTransactionId", transactionId).apply()
            presenter.recalculateInBackground(false, AppPrefs.getInstance().store, null, pointsToRedeem, false)
            // The option is marked as chosen and the OTP inputs are hidden because the redemption
            // is already done, so place order is shown instead of the OTP request.
            mukafaaPayment!!.setStrokeColor(Color.parseColor(AppPrefs.getInstance().colorMain))
            mukafaaNumbers!!.visibility = View.GONE
            requestOTP!!.visibility = View.GONE
            placeOrder!!.visibility = View.VISIBLE
            // Pays in cash without asking when no method was chosen yet, the redeemed amount
            // exactly equals the remaining balance, no points are used and the order is not
            // delivery. For example, a balance of 25.0 and an amount of "25" parse to equal
            // doubles and trigger it, while 24.99 does not. A non-numeric amount throws
            // NumberFormatException.
            if (AppPrefs.getInstance().orderPayment === PaymentType.NONE
                && presenter.getRemainingBalance() == transactionAmount!!.toDouble()
                && pointsToRedeem <= 0
                && AppPrefs.getInstance().orderType !== OrderType.DELIVERY
            ) {
                // Clicking the cash card runs selectCashPayment through its listener, so the order
                // payment is CASH before place order is clicked.
                cashCard!!.performClick()
                placeOrder!!.performClick()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // showProgress sets paymentPending. A resume right after a payment callback therefore
        // opens no second loading dialog, and the flag is reset for the next resume.
        if (!paymentPending) {
            showLoadingDialog()
        }
        paymentPending = false
        // The recalculation passes the points already applied and the refresh flag set by Use all.
        // That flag is then cleared.
        presenter.recalculateInBackground(
            false,
            AppPrefs.getInstance().store,
            null,
            pointsToRedeem,
            needsRefresh
        )
        presenter.getCustomerCards()
        needsRefresh = false
    }

    @OnClick
    fun panel() {
    }

    override fun setupFonts() {}

    /**
     * Applies the translated texts to the labels and buttons.
     */
    override fun setupTranslations() {
        ViewUtils.setButtonText("back", "Back", back)
        // The title, the picker labels and the panel buttons are upper-cased with the default
        // locale after translation, so a translated value shows in capitals.
        title!!.text = AppPrefs.getInstance().translateOrDefault("order_summary", "ORDER SUMMARY")
            .uppercase(Locale.getDefault())

        ViewUtils.setTextFromKey("choose_method", "CHOOSE METHOD", chooseMethodLabel)
        // cashLabel is null until showStores inflates the cash card, so the first call skips it
        // and the later call fills it.
        cashLabel?.let {
            it.text = AppPrefs.getInstance().translate("cash")
        }
        pickADayLabel!!.text =
            AppPrefs.getInstance().translateOrDefault("pick_a_day", "PICK A DAY")
                .uppercase(Locale.getDefault())
        pickATimeLabel!!.text =
            AppPrefs.getInstance().translateOrDefault("pick_a_time", "PICK A TIME")
                .uppercase(Locale.getDefault())
        cancelButton!!.text =
            AppPrefs.getInstance().translateOrDefault("cancel", "CANCEL").uppercase(Locale.getDefault())
        confirmButton!!.text =
            AppPrefs.getInstance().translateOrDefault("confirm_caps", "CONFIRM")
                .uppercase(Locale.getDefault())

        val placeOrderCaps: String = "PLACE ORDER NOW"
        val key = AppPrefs.getInstance()
            .translateOrDefault("place_order_now", placeOrderCaps)
        // If the place_order_now translation equals "CHOOSE METHOD" in any letter case, the
        // English fallback is shown instead. Any other result goes through setButtonText with the
        // same key.
        if (key.equals("CHOOSE METHOD", ignoreCase = true)) {
            placeOrder!!.text = placeOrderCaps
        } else {
            ViewUtils.setButtonText("place_order_now", placeOrderCaps, placeOrder)
        }
        ViewUtils.setTextFromKey("schedule_order_caps", "SCHEDULE ORDER", schedOrderLabel)
        ViewUtils.setTextFromKey("schedule_order_caps", "SCHEDULE ORDER", slidingTitle)
        ViewUtils.setTextFromKey(
            "you_can_remove_the_schedule",
            "You can remove the schedule by pressing on the \u201cx\u201d button here",
            removeLabel
        )

        ViewUtils.setButtonText("back", "Back", back)

        ViewUtils.setTextFromKeyUpperCase("ordered_items_caps", "ORDERED ITEMS", itemsLabel)
        ViewUtils.setTextFromKeyUpperCase("items_quantity_caps", "ITEMS & QUANTITY", itemsQuantityLabel)
        ViewUtils.setTextFromKeyUpperCase("price_caps", "PRICE", priceLabel)

        ViewUtils.setTranslatedText(subtotalLabel, "subtotal")
        ViewUtils.setTranslatedText(discountLabel, "promo_discount")

        ViewUtils.setTranslatedText(deliveryLabel, "delivery")
        ViewUtils.setTranslatedText(totalLabel, "total_label")
        schedLabel!!.text =
            AppPrefs.getInstance().translateOrDefault("schedule", "SCHEDULE").uppercase(Locale.getDefault())

        ViewUtils.setTextFromKeyUpperCase("branch_caps", "BRANCH", branchLabel)
        ViewUtils.setTextFromKeyUpperCase("order_type_caps", "ORDER TYPE", typeLabel)
        ViewUtils.setTextFromKeyUpperCase("vat_no_caps", "VAT NO.", financialLabel)

        ViewUtils.setTextFromKeyUpperCase("available_loyalty_points", "Available Loyalty Points", availableLabel)
        ViewUtils.setButtonText("use_all_caps", "USE ALL", btnUseAll)
        // The "(X)" placeholder is replaced with the translated currency code. With the fallback
        // text and a code translated as "EUR", the label reads "REDEEM AMOUNT IN EUR".
        howMuchLabel!!.text =
            AppPrefs.getInstance().translateOrDefault("redeem_amount_in", "REDEEM AMOUNT IN (X)")
                .replace("(X)", AppPrefs.getInstance().translate(AppPrefs.getInstance().concept.currencyCode))

        etPointsInput!!.hint =
            AppPrefs.getInstance().translateOrDefault("loyalty_use_amount_input_hint", "Enter amount here")
        ViewUtils.setTextFromKey(
            "no_points_use",
            "Leave this blank if you don't wanna use your points",
            loyaltyPointsAdditionalInfo
        )
        ViewUtils.setTextFromKey("use_loyalty_points_caps", "USE LOYALTY POINTS", useLoyaltyPointsLabel)

        ViewUtils.setTextFromKeyUpperCase("table_number_caps", "TABLE NUMBER", tableNumberLabel)
        ViewUtils.setButtonText("request_otp_caps", "REQUEST OTP", requestOTP)

        ViewUtils.setTextFromKey("mukafaa_bank", "Al Rajhi Bank", cardTvMukafaaBank)
        ViewUtils.setTextFromKey("mukafaa_rewards", "(Mokafa\u2019a Rewards)", cardTvMukafaaRewards)

        val mukafaaDisclaimerText =
            "<b>Disclaimer</b>: The user has to be a registered mobile number with Mokafa'a Al Rajhi Program, otherwise the redemption will not be successful."
        // Html.fromHtml renders the <b> tag in the fallback or in the translation, so the
        // translated string may carry simple HTML.
        disclaimer!!.text =
            Html.fromHtml(
                AppPrefs.getInstance().translateOrDefault("mukafaa_disclaimer", mukafaaDisclaimerText)
            )

        ViewUtils.setTextFromKey("mobile_number", "Mobile Number", phoneNumberLbl)
        ViewUtils.setTextFromKey("or", "OR", or)
        ViewUtils.setTextFromKey("loyalty_cic_number", "Loyalty CIC Number", loyaltyNumberLbl)

        ViewUtils.setTextFromKeyUpperCase("ordered_items_caps", "ORDERED ITEMS", itemsLabel)
        ViewUtils.setTextFromKeyUpperCase("items_quantity_caps", "ITEMS & QUANTITY", itemsQuantityLabel)
        ViewUtils.setTextFromKeyUpperCase("price_caps", "PRICE", priceLabel)

        ViewUtils.setTranslatedText(subtotalLabel, "subtotal")
        ViewUtils.setTranslatedText(discountLabel, "promo_discount")
        ViewUtils.setTextFromKeyUpperCase("al_rajhi_mokafaa", "Al Rajhi Mokafa'a", mukafaaLabel)
        ViewUtils.setTextFromKeyUpperCase("remove_caps", "Remove", mukafaaRemove)
        ViewUtils.setTranslatedText(deliveryLabel, "delivery")
    }

    /**
     * Wires up the item lists, order details, loyalty section and click listeners of the summary screen.
     */
    @SuppressLint("CheckResult")
    override fun setupViews() {
        // All three inputs get the same kind of listener, each its own instance, so the keyboard
        // closes whichever one loses focus.
        phoneNumber!!.onFocusChangeListener = PointsFocusListener(this)
        loyaltyNumber!!.onFocusChangeListener = PointsFocusListener(this)
        etPointsInput!!.onFocusChangeListener = PointsFocusListener(this)

        menuItemsRecyclerView!!.layoutManager = LinearLayoutManager(this)
        rewardItemsRecyclerView!!.layoutManager = LinearLayoutManager(this)

        // Menu items receive the presenter through the constructor and reward items through the
        // property, so both adapters share one presenter.
        menuAdapter = OrderItemsAdapter(presenter)
        val rewardItemsAdapter = OrderItemsAdapter()
        rewardItemsAdapter.presenter = presenter
        rewardAdapter = rewardItemsAdapter

        menuItemsRecyclerView!!.adapter = menuAdapter
        rewardItemsRecyclerView!!.adapter = rewardAdapter

        val currentStore = AppPrefs.getInstance().store
        // hasStoreImage changes only when the store, its attributes and its image are all present;
        // otherwise it keeps its earlier value.
        if (currentStore != null && currentStore.attributes != null) {
            val image = currentStore.attributes!!.image
            if (image != null) {
                hasStoreImage = image.isNotEmpty()
            }
        }

        if (isScheduled) {
            schedLayout!!.visibility = View.VISIBLE
            // selectedDay and selectedDateText are joined with a space before formatting. If
            // either is missing, string concatenation puts the text "null" into the joined value.
            scheduleText!!.text =
                DateFormatter.formatSchedule(selectedDay + " " + selectedDateText)
        } else {
            schedLayout!!.visibility = View.GONE
        }
        val tableNumb = AppPrefs.getInstance().tableNumber
        // The table card is only ever shown here. An empty or missing number leaves it as the
        // layout defines it.
        if (tableNumb != null && tableNumb.isNotEmpty()) {
            tableNumberLayout!!.visibility = View.VISIBLE
            tableNumber!!.text = tableNumb
        }

        stubImage!!.visibility = View.INVISIBLE
        back!!.visibility = View.VISIBLE
        cart!!.visibility = View.GONE
        // The cart bar and the stub image are hidden, and the schedule panel starts HIDDEN until a
        // schedule layout is tapped.
        slidingPanel!!.panelState = SlidingUpPanelLayout.PanelState.HIDDEN

        // Case 20 is the only case ActionClickListener handles.
        back!!.setOnClickListener(ActionClickListener(20))

        // The first recalculation sends zero points and runs only when a store is saved. onResume
        // later sends the current pointsToRedeem.
        if (AppPrefs.getInstance().store != null) {
            presenter.recalculateInBackground(
                false,
                AppPrefs.getInstance().store,
                null,
                0,
                false
            )
        }
        AppPrefs.getInstance().orderType
        // Delivery orders show the first address line and other orders show the store name in the
        // current language. When the address or store is missing, the location text is left
        // unchanged.
        if (AppPrefs.getInstance().orderType === OrderType.DELIVERY) {
            if (AppPrefs.getInstance().orderAddress != null) {
                orderTypeLocation!!.text =
                    TextUtil.sanitizeLine(AppPrefs.getInstance().orderAddress.attributes!!.line1)
            }
        } else {
            if (AppPrefs.getInstance().store != null) {
                orderTypeLocation!!.text =
                    AppPrefs.getInstance().store.attributes!!.getName(LocaleManager.getInstance().language)
            }
        }

        // Only DELIVERY also renames the branch label to ADDRESS. Order types not listed leave
        // orderTypeLabel as it was.
        when (AppPrefs.getInstance().orderType) {
            OrderType.PICKUP -> {
                orderTypeLabel!!.text = AppPrefs.getInstance().translate("pickup")
            }
            OrderType.DINE_IN -> {
                orderTypeLabel!!.text = AppPrefs.getInstance().translate("dine_in")
            }
            OrderType.DELIVERY -> {
                orderTypeLabel!!.text = AppPrefs.getInstance().translate("delivery")
                branchLabel!!.text = AppPrefs.getInstance().translateOrDefault("address", "ADDRESS")
                    .uppercase(Locale.getDefault())
            }
            OrderType.ELVETRO_PICKUP -> {
                ViewUtils.setTextFromKey("elvetro_pickup", "Elvetro", orderTypeLabel)
            }
            else -> {
            }
        }

        // The number passed to each listener picks the branch inside that class, so one listener
        // class serves several views.
        removeSched!!.setOnClickListener(PlaceOrderClickListener(0))
        cancelButton!!.setOnClickListener(CancelClickListener(this))
        confirmButton!!.setOnClickListener(ScheduleOrderClickListener())
        placeOrder!!.setOnClickListener(PaymentClickListener(0))
        loyaltyPointsPayment!!.setOnClickListener(PaymentOptionClickListener(0))
        // Swallows taps on the points area
        pointsLayout!!.setOnClickListener { }

        val loyaltyAttributes = UserSession.getInstance().loyalty
        // The loyalty label is written twice: once here on the main thread, and again by
        // LoyaltyBalanceListener after a trip through the background executor.
        if (loyaltyAttributes?.attributes != null) {

            analyticsBus.background().execute(LoyaltyBalanceListener(this, loyaltyAttributes))

            // The format depends on whether the money amount is a whole number. An amount of 12.0
            // passes the toInt round trip and shows the raw points with toString, while 12.5 fails
            // it and formats the points through NumberFormatter. In both cases (y) is the
            // formatted money amount.
            if (loyaltyAttributes.attributes!!.currentBalanceAmount.toInt().toDouble() == loyaltyAttributes.attributes!!.currentBalanceAmount) {
                loyaltyLabel!!.text =
                    AppPrefs.getInstance()
                        .translateOrDefault("loyalty_points_payment_label", "(x) Points ((y))")
                        .replace(
                            "(x)",
                            UserSession.getInstance().loyalty!!.attributes!!.currentBalance.toString()
                        )
                        .replace(
                            "(y)",
                            CommonUtils.formatCurrencySimple(
                                loyaltyAttributes.attributes!!.currentBalanceAmount,
                                true
                            ).toString()
                        )
            } else {
                loyaltyLabel!!.text =
                    AppPrefs.getInstance()
                        .translateOrDefault("loyalty_points_payment_label", "(x) Points ((y))")
                        .replace(
                            "(x)",
                            NumberFormatter.formatPoints(UserSession.getInstance().loyalty!!.attributes!!.currentBalance)
                        )
                        .replace(
                            "(y)",
                            CommonUtils.formatCurrencySimple(
                                loyaltyAttributes.attributes!!.currentBalanceAmount,
                                true
                            ).toString()
                        )
            }
        }

        // Typed redeem amounts are debounced before the points are recalculated
        val pointsSubscription = flowable
            .debounce(200, TimeUnit.MILLISECONDS)
            .observeOn(Schedulers.io())
            .subscribe(
                Consumer { amount ->
                    presenter.calculateLoyaltyPointsAvailable(
                        loyaltyAttributes.attributes!!.currentBalance.toFloat(),
                        amount.toFloatOrNull() ?: 0f
                    )
                },
                Consumer<Throwable> { error -> error.printStackTrace() })
        // debounce passes on only text that stayed unchanged for 200 ms, so typing 1, 12 and 120
        // quickly gives one calculation with 120. Text that does not parse as a number, such as an
        // empty field, counts as 0f. The calculation runs on the io scheduler, not on the main
        // thread.
        disposables.add(pointsSubscription)

        // The watcher is attached after the subscription exists, because a PublishSubject drops
        // values emitted while nothing is subscribed.
        etPointsInput!!.addTextChangedListener(amountWatcher)

        // Both the unscheduled and the scheduled layout open the same picker, through cases 1 and
        // 2.
        noSchedLayout!!.setOnClickListener(PaymentClickListener(1))
        withSchedLayout!!.setOnClickListener(PaymentClickListener(2))

        // Logged-in users and guests may pay with loyalty points
        val currentCustomer = UserSession.getInstance().customer
        // accountType is read only when the user is not logged in. The check passes for a
        // logged-in user or for a guest account.
        val user = UserSession.getInstance().isLoggedIn ||
                currentCustomer.attributes!!.accountType.equals("guest", ignoreCase = true)

        // isDelivery is set only for DELIVERY. It picks the payment type list and whether the
        // branch rows show the address or the store name.
        var isDelivery = false
        when (AppPrefs.getInstance().orderType) {
            OrderType.PICKUP -> {
                ViewUtils.setTranslatedText(type, "pickup")
                ViewUtils.setTranslatedText(orderTypeLabel2, "pickup_from_caps")
            }
            OrderType.DINE_IN -> {
                ViewUtils.setTranslatedText(type, "dine_in")
                ViewUtils.setTranslatedText(orderTypeLabel2, "dine_in_at_caps")
            }
            OrderType.DELIVERY -> {
                ViewUtils.setTranslatedText(type, "delivery")
                ViewUtils.setTranslatedText(orderTypeLabel2, "deliver_to")
                isDelivery = true
            }
            OrderType.ELVETRO_PICKUP -> {
                ViewUtils.setTextFromKeyUpperCase("elvetro_pickup", "Elvetro", type)
                orderTypeLabel2!!.text = AppPrefs.getInstance()
                    .translateOrDefault("elvetro_pickup_from_caps", "ELVETRO PICKUP FROM")
                    .uppercase(Locale.getDefault())
            }
            else -> {
            }
        }

        // One try covers the whole block. An exception, such as a missing store or address, skips
        // the rest of the block and leaves those views with their earlier visibility.
        try {
            // Delivery types are read first and replaced by the pickup types for any order that is
            // not delivery, including DINE_IN and ELVETRO_PICKUP.
            var payments = AppPrefs.getInstance().application.attributes!!.getDeliverPaymentTypes()
            if (!isDelivery) {
                payments = AppPrefs.getInstance().application.attributes!!.getPickupPaymentTypes()
                branch!!.text =
                    AppPrefs.getInstance().store.attributes!!.getName(LocaleManager.getInstance().language)
                branchvalue2!!.text =
                    AppPrefs.getInstance().store.attributes!!.getName(LocaleManager.getInstance().language)
            } else {
                branch!!.text =
                    TextUtil.sanitizeLine(AppPrefs.getInstance().orderAddress.attributes!!.line1)
                branchvalue2!!.text =
                    TextUtil.sanitizeLine(AppPrefs.getInstance().orderAddress.attributes!!.line1)
            }
            // The loyalty section appears only when the user check passes, LOYALTY is an allowed
            // type for this order type, and the intent total is above zero. showStores applies the
            // same rule again.
            if (user && payments.contains(PaymentType.LOYALTY) && totalPrice > 0) {
                loyaltyPointsPaymentContainer!!.visibility = View.VISIBLE
                useLoyaltyPointsLabel!!.visibility = View.VISIBLE
                loyaltyPointsAdditionalInfo!!.visibility = View.VISIBLE
            }

            // These defaults are overwritten right below by the hasStoreImage branch, which sets
            // the final visibility of all three containers.
            branchImageContainer!!.visibility = View.VISIBLE
            branchContainer!!.visibility = View.GONE
            orderTypeContainer!!.visibility = View.GONE

            if (hasStoreImage) {
                branchImageContainer!!.visibility = View.VISIBLE
                branchContainer!!.visibility = View.GONE
                orderTypeContainer!!.visibility = View.GONE
                // Glide loads the store image with both the memory cache and the disk cache in
                // use.
                Glide.with(this)
                    .load(AppPrefs.getInstance().store.attributes!!.image)
                    .skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(ImageCallback.defaultOptions()).into(imgBranch!!)
            } else {
                branchImageContainer!!.visibility = View.GONE
                branchContainer!!.visibility = View.VISIBLE
                orderTypeContainer!!.visibility = View.VISIBLE
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        val currentConcept = AppPrefs.getInstance().concept

        currentConcept?.let {
            val financialNumber = it.vatNumber;
            val certificateLink = it.vatCertificateUrl;
            // The VAT card shows only when both the number and the certificate link are non-empty.
            // A tap opens the link with ACTION_VIEW; a missing value or a null concept keeps the
            // card GONE.
            if (financialNumber != null && financialNumber.isNotEmpty() && certificateLink != null && certificateLink.isNotEmpty()) {
                financialValue!!.text = financialNumber;

                financialContainer!!.setOnClickListener {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(certificateLink)))
                }

                financialCard!!.visibility = View.VISIBLE;
            } else {
                financialCard!!.visibility = View.GONE;
            }
        } ?: run {
            financialCard!!.visibility = View.GONE;
        }

        // mukafaaRemove, the Mukafaa card and the OTP button reuse the shared listener classes
        // under their own case numbers.
        mukafaaRemove!!.setOnClickListener(PaymentOptionClickListener(1))
        cardMukafaaContainer!!.setOnClickListener(PaymentClickListener(3))
        requestOTP!!.setOnClickListener(PlaceOrderClickListener(1))

        // A coupon code loaded in onCreate means the redemption already exists, so the card is
        // shown as chosen with place order visible. otpRequested keeps this from running again in
        // showStores.
        if (presenter.hasCouponCode() && !otpRequested) {
            otpRequested = true
            mukafaaPayment!!.setStrokeColor(Color.parseColor(AppPrefs.getInstance().colorMain))
            mukafaaNumbers!!.visibility = View.GONE
            requestOTP!!.visibility = View.GONE
            placeOrder!!.visibility = View.VISIBLE
        }
    }

    /**
     * With isPaymentPending true, the mukafaa card is highlighted and the OTP inputs and request
     * button replace place order; false reverses this. When no coupon is held and selectCash is
     * true, the strokes of every inflated option are cleared, so callers must apply their own
     * highlight after calling this.
     */
    fun updatePaymentSelection(isPaymentPending: Boolean, selectCash: Boolean) {
        mukafaaPayment!!.setStrokeColor(if (isPaymentPending) Color.parseColor(AppPrefs.getInstance().colorMain) else 0)
        placeOrder!!.visibility = if (isPaymentPending) View.GONE else View.VISIBLE
        requestOTP!!.visibility = if (isPaymentPending) View.VISIBLE else View.GONE
        mukafaaNumbers!!.visibility = if (isPaymentPending) View.VISIBLE else View.GONE

        if (!presenter.hasCouponCode()) {
            if (hasCashOption && selectCash) {
                cashCard?.setStrokeColor(0)
            }
            if (hasCardOnDeliveryOption && selectCash) {
                cardOnDeliveryCard?.setStrokeColor(0)
            }
            if (hasCardOption && selectCash) {
                cardCard?.setStrokeColor(0)
            }
        }
    }

    override fun H(view: MaterialCalendarView, day: CalendarDay) {
        day.date
        // This handler always fails with a NullPointerException.
        throw NullPointerException()
    }

    /**
     * Handles taps on place order, the schedule layouts, the Mukafa'a card and the cash option.
     */
    @SuppressLint("RestrictedApi")
    internal inner class PaymentClickListener(private val selectedCaseId: Int) : View.OnClickListener {
        /**
         * Case ids: 0 is place order (set in setupViews), 1 and 2 are the two schedule layouts, 3
         * is the mukafaa card, and 4 is the cash card created by showStores. Any other id does
         * nothing.
         */
        override fun onClick(v: View) {
            when (selectedCaseId) {
                0 -> {
                    // Place order stays unclickable until UiUpdateRunnable case 1 re-enables it,
                    // which happens through showProgress, or until a redirect to login. This blocks
                    // double submission.
                    v.isClickable = false
                    // onClick runs on the main thread, so Handler() uses the main looper, and
                    // posting lets the click finish first. When not logged in, the order is not
                    // placed; the login screen is requested and the button becomes clickable
                    // again.
                    Handler().post { if (UserSession.getInstance().isLoggedIn) presenter.placeOrder() else { v.isClickable = true; presenter.showLogin() } }
                }

                1 -> showSchedulePicker()

                2 -> showSchedulePicker()

                3 -> {
                    // Shows the OTP inputs and highlights the mukafaa card without clearing the
                    // other options' strokes, then records ALRAJHI as the order payment.
                    updatePaymentSelection(true, false)

                    AppPrefs.getInstance().setOrderPayment(PaymentType.ALRAJHI)
                }

                4 -> selectCashPayment()
            }
        }
    }

    /**
     * Handles taps on the loyalty points option, the Mukafa'a removal and the card options.
     */
    @SuppressLint("RestrictedApi")
    internal inner class PaymentOptionClickListener(private val selectedCaseId: Int) : View.OnClickListener {
        override fun onClick(v: View) {
            when (selectedCaseId) {
                // Case 0 is the loyalty points option, 1 removes the Mukafaa discount, 2 is the
                // card option and 3 is the card on delivery or pickup option.
                0 -> {
                    // Payment types are refreshed before the remaining balance is read.
                    presenter.updatePaymentTypes()

                    val remainingBalance = presenter.getRemainingBalance()

                    val canRedeem = if (AppPrefs.getInstance().orderType == OrderType.DELIVERY) {
                        !AppPrefs.getInstance().application.attributes!!.getDeliverPaymentTypes().contains(PaymentType.LOYALTY)
                    } else {
                        !AppPrefs.getInstance().application.attributes!!.getPickupPaymentTypes().contains(PaymentType.LOYALTY)
                    }

                    // The tap is ignored when the remaining balance is exactly 0.0, when LOYALTY
                    // is not an allowed type for this order type, or when the balance is below -1.
                    // For example, -0.5 and -1.0 still continue, while -1.5 returns.
                    if (remainingBalance == 0.0 || canRedeem || remainingBalance < -1) {
                        return
                    }

                    val loyalty = UserSession.getInstance().loyalty
                    // Points come from the money balance divided by the conversion rate. A balance
                    // of 25.0 at a rate of 0.25 gives 100.0 points.
                    val pointsToUse = loyalty.attributes!!.currentBalanceAmount / loyalty.attributes!!.conversionRate

                    val totalRemaining = presenter.getTotalBalance()
                    // When the total is larger than the money value of the loyalty balance, points
                    // cover only part of it, so cash is chosen for the rest by clicking its card.
                    // For example, a total of 80 against a balance of 50 does this. It happens
                    // before the zero-points check below.
                    if (totalRemaining > loyalty.attributes!!.currentBalanceAmount) {
                        updatePaymentSelection(false, true)
                        cashCard!!.performClick()
                    }

                    if (pointsToUse <= 0) {
                        return
                    }

                    val payments = UserSession.getInstance().customer.attributes!!.mobile

                    // The customer's mobile is copied into the loyalty number field only when it
                    // is not empty; the two checks skip the same empty case.
                    if ("" != payments && payments.isNotEmpty()) {
                        loyaltyNumber!!.setText(payments)
                    }

                    // The loyalty section is hidden and the redeemed rows are emptied.
                    // showStoreLocation fills those rows again when it is called with redeemed
                    // points.
                    loyaltyPointsPaymentContainer!!.visibility = View.GONE
                    useLoyaltyPointsLabel!!.visibility = View.GONE
                    loyaltyPointsAdditionalInfo!!.visibility = View.GONE

                    redeemedPointsBold!!.text = ""
                    redeemedPointsLabel!!.text = ""
                    redeemedPoints!!.text = ""

                    // toInt drops the fraction, so a balance of 10.0 at a rate of 3.0 gives 3.33
                    // and redeems 3 points.
                    pointsToRedeem = pointsToUse.toInt()

                    // recalculate
                    presenter.recalculateInBackground(false, AppPrefs.getInstance().store, null, pointsToRedeem, false)
                }

                1 -> presenter.removeMukafaaPointsDiscount()

                2 -> {
                    // The reset in updatePaymentSelection must come before this card's highlight,
                    // because when no coupon is held it also clears cardCard's stroke.
                    AppPrefs.getInstance().setOrderPayment(PaymentType.CARD)

                    updatePaymentSelection(false, true)
                    cardCard!!.setStrokeColor(Color.parseColor(AppPrefs.getInstance().colorMain))

                    if (hasCashOption) {
                        cashCard?.setStrokeColor(0)
                    }
                    if (hasCardOnDeliveryOption) {
                        cardOnDeliveryCard?.setStrokeColor(0)
                    }
                }

                3 -> {
                    // One case serves both the CARD_ON_DELIVERY and CARD_ON_PICKUP cards, since
                    // showStores builds one card for either type, and it records CARD_ON_DELIVERY
                    // in both cases.
                    AppPrefs.getInstance().setOrderPayment(PaymentType.CARD_ON_DELIVERY)

                    cardOnDeliveryCard!!.setStrokeColor(Color.parseColor(AppPrefs.getInstance().colorMain))

                    if (hasCardOption) {
                        cardCard?.setStrokeColor(0)
                    }
                    if (hasCashOption) {
                        cashCard?.setStrokeColor(0)
                    }

                    updatePaymentSelection(true, true)
                }
            }
        }
    }

    /**
     * Hides the keyboard when an input loses focus.
     */
    internal inner class PointsFocusListener(private val selectedCaseId: CheckoutView) : View.OnFocusChangeListener {
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            // Only losing focus hides the keyboard, using the window of the view that lost it;
            // gaining focus does nothing.
            if (!hasFocus) {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)
            }
        }
    }

    /**
     * Back button: collapses the schedule panel when it is open, otherwise closes the screen.
     */
    internal inner class ActionClickListener(private val selectedCaseId: Int) : View.OnClickListener {
        override fun onClick(v: View) {
            when (selectedCaseId) {
                20 -> {
                    // While the schedule panel is expanded, back closes the panel; otherwise back
                    // finishes the activity.
                    if (slidingPanel!!.panelState === SlidingUpPanelLayout.PanelState.EXPANDED) {
                        slidingPanel!!.panelState = SlidingUpPanelLayout.PanelState.HIDDEN
                    } else {
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Follow-up work that has to run on the main thread.
     */
    internal inner class UiUpdateRunnable(private val selectedCaseId: Int) : Runnable {
        override fun run() {
            // Case 1 comes from showProgress and case 2 from showOrderPlaced after its delay.
            // Other ids do nothing.
            when (selectedCaseId) {
                1 -> {
                    dismissDialogs()
                    placeOrder!!.isClickable = true
                }

                2 -> finish()
            }
        }
    }

    /**
     * Removes the schedule or requests the Mukafa'a OTP.
     */
    internal inner class PlaceOrderClickListener(private val selectedCaseId: Int) : View.OnClickListener {
        override fun onClick(v: View) {
            // Case 0 is the remove-schedule button. Case 1 requests the OTP with the typed mobile
            // and loyalty numbers as text, which may be empty.
            when (selectedCaseId) {
                0 -> presenter.removeSchedule()

                1 -> presenter.requestMukafaaOtp(phoneNumber!!.text.toString(), loyaltyNumber!!.text.toString())
            }
        }
    }

    /**
     * Confirms the date picked in the schedule panel.
     */
    internal inner class ScheduleOrderClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            // scheduledDate is stored before scheduleOrder, so hideProgress can format it if the
            // presenter answers that way. A date rejected by checkSchedule leaves both fields
            // unchanged.
            if (presenter.checkSchedule(selectedDate)) {
                scheduledDate = selectedDate
                presenter.scheduleOrder(selectedDate!!)
            }
        }
    }

    /**
     * Hides the schedule panel.
     */
    internal inner class CancelClickListener(private val selectedCaseId: CheckoutView) : View.OnClickListener {
        override fun onClick(v: View) {
            // Cancelling only hides the panel. selectedDate keeps the date that was picked last.
            slidingPanel!!.panelState = SlidingUpPanelLayout.PanelState.HIDDEN
        }
    }

    /**
     * Keeps the date chosen in the time picker.
     */
    internal inner class DatePickedListener(private val selectedCaseId: CheckoutView) :
        SingleDateAndTimePicker.OnDateChangedListener {
        override fun onDateChanged(displayed: String?, date: Date?) {
            // A null date is stored as it is and reaches checkSchedule if confirm is tapped.
            selectedDate = date
        }
    }

    /**
     * Refreshes the loyalty balance label.
     */
    @SuppressLint("SetTextI18n")
    internal inner class LoyaltyBalanceListener(private val selectedCaseId: CheckoutView, private val loyalty: Loyalty?) :
        Runnable {
        override fun run() {
            // Posted to the UI thread because setupViews runs this on the background executor.
            // Nothing is written when loyalty is null, and the format follows the same
            // whole-number rule as setupViews.
            runOnUiThread {
                if (loyalty != null) {
                    if (loyalty.attributes!!.currentBalanceAmount.toInt().toDouble() == loyalty.attributes!!.currentBalanceAmount) {
                        loyaltyLabel!!.text =
                            AppPrefs.getInstance()
                                .translateOrDefault("loyalty_points_payment_label", "(x) Points ((y))")
                                .replace(
                                    "(x)",
                                    "" + loyalty.attributes!!.currentBalance
                                )
                                .replace(
                                    "(y)",
                                    CommonUtils.formatCurrencySimple(
                                        loyalty.attributes!!.currentBalanceAmount,
                                        true
                                    ).toString()!!
                                )
                    } else {
                        loyaltyLabel!!.text =
                            AppPrefs.getInstance()
                                .translateOrDefault("loyalty_points_payment_label", "(x) Points ((y))")
                                .replace("(x)", NumberFormatter.formatPoints(loyalty.attributes!!.currentBalance))
                                .replace(
                                    "(y)",
                                    CommonUtils.formatCurrencySimple(
                                        loyalty.attributes!!.currentBalanceAmount,
                                        true
                                    ).toString()!!
                                )
                    }
                }
            }
        }
    }

    /**
     * Redeems the whole loyalty balance and recalculates the cart.
     */
    @SuppressLint("CheckResult")
    internal inner class LoyaltyUseAllClickListener(
        private val selectedCaseId: CheckoutView,
        private val loyalty: Loyalty?,
        private val subtotalApplied: Double,
        private val discountApplied: Double,
        private val totalApplied: Double,
        private val totalBeforeDiscount: Double
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            // Redeems the whole balance. A balance of 50.0 at a rate of 0.1 gives pointsToRedeem
            // 500, and needsRefresh makes the next onResume pass the refresh flag. The values
            // stored in the constructor are not read here.
            if (loyalty != null && loyalty.attributes != null) {
                pointsToRedeem =
                    (loyalty.attributes!!.currentBalanceAmount / loyalty.attributes!!.conversionRate)
                        .toInt()

                // recalculate
                needsRefresh = true

                presenter.recalculateInBackground(false, AppPrefs.getInstance().store, null, pointsToRedeem, false)

                // The delayed setText writes "500.0" for 500 points and fires amountWatcher, so
                // the debounced stream also recalculates the available points with the same value.
                Handler(Looper.getMainLooper()).postDelayed(
                    { etPointsInput!!.setText(pointsToRedeem.toFloat().toString()) },
                    50)
            }
        }
    }

    /**
     * Feeds the typed redeem amount into the debounced stream.
     */
    @SuppressLint("CheckResult")
    internal inner class FieldTextWatcher(private val selectedCaseId: CheckoutView) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Each change sends the full current text, not only the changed part; the debounce in
            // setupViews handles the rest.
            pendingEvents.onNext(s.toString())
        }

        override fun afterTextChanged(s: Editable) {}
    }

    override fun logSelectPromotion(promotionId: String, promotionName: String) {
        // Builds one bundle per menu item with its id, localized name and unit price, and logs
        // them with the promotion id and name as Firebase's select_promotion event.
        val menuItems = presenter.menuItems
        val items = ArrayList<Bundle>()
        for (item in menuItems) {
            val itemBundle = Bundle()
            itemBundle.putString("item_id", item.id)
            itemBundle.putString("item_name", item.getName(LocaleManager.getInstance().language))
            itemBundle.putDouble("price", item.attributes.price)
            items.add(itemBundle)
        }
        val bundle = Bundle()
        bundle.putString("promotion_id", promotionId)
        bundle.putString("promotion_name", promotionName)
        bundle.putParcelableArrayList("items", items)
        FirebaseAnalytics.getInstance(this).logEvent("select_promotion", bundle)
    }

    override fun logPurchaseAmount(amount: String) {
        val purchaseParams = AnalyticsState.purchaseBundle
        // Nothing is logged when AnalyticsState.purchaseBundle is null. Otherwise the amount is
        // written into that bundle before the event is logged.
        if (purchaseParams != null) {
            purchaseParams.putString("purchase_amount", amount)
            FirebaseAnalytics.getInstance(this).logEvent("purchase_event", purchaseParams)
        }
    }

    override fun showFinalPrice(price: Double) {
        // Logs a Firebase purchase event with the currency, the price and each item's quantity,
        // then logs one custom event per item on a background thread.
        val menuItems = presenter.menuItems
        val items = ArrayList<Bundle>()
        for (item in menuItems) {
            val itemBundle = Bundle()
            itemBundle.putString("item_id", item.id)
            itemBundle.putString("item_name", item.getName(LocaleManager.getInstance().language))
            itemBundle.putDouble("price", item.attributes.price)
            itemBundle.putLong("quantity", item.attributes.quantity.toLong())
            items.add(itemBundle)
        }
        val bundle = Bundle()
        bundle.putString("currency", AppPrefs.getInstance().concept.currencyCode)
        bundle.putDouble("value", price)
        bundle.putParcelableArrayList("items", items)
        FirebaseAnalytics.getInstance(this).logEvent("purchase", bundle)

        val purchasedItems = presenter.menuItems
        val executors = AppExecutors.getInstance()
        executors.background().execute {
            for (item in purchasedItems) {
                val params = HashMap<String, String>()
                params["item_id"] = item.id
                params["item_name"] = item.getName(LocaleManager.getInstance().language)
                // Every item is logged with the whole order price as its revenue, not its own
                // price.
                logEvent("ItemPurchased", params, item.id, price)
            }
        }
    }

    /**
     * Starts the card payment for the given order on the main thread.
     */
    internal inner class PaymentOptionSelectedRunnable(
        private val title: String,
        private val amount: Double,
        private val message: String,
        private val number: String
    ) : Runnable {
        override fun run() {
            // The order number goes into showSubtotal's first parameter, amount, and the money
            // amount into total.
            showSubtotal(number, amount)
        }
    }

    /**
     * Hands a payment token back to the presenter on the main thread.
     */
    @SuppressLint("CheckResult")
    override fun showPaymentToken(token: String, name: String, phoneIoemail: String) {
        try {
            // The try covers only the posting. An exception thrown later inside submitPaymentToken
            // is not caught here.
            Handler().post { presenter.submitPaymentToken(token, name, phoneIoemail) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     *  Configures the Tap payment SDK and starts a card payment session.
     */
    override fun showSubtotal(amount: String, total: Double) {
        val country: SupportedCountry? =
            AppPrefs.getInstance().country
        // The SDK is initialised on every call with the country's tapLive value as text, or an
        // empty string when the country or value is missing, plus this app's package name.
        GoSellSDK.init(this, country?.tapLive?.toString() ?: "", packageName)
        GoSellSDK.setLocale(LocaleManager.getInstance().language)
        // The theme object comes from getInstance and is configured again on every call. Colours,
        // fonts and drawables come from the app's resources and FontHolder.
        val themeObject = ThemeObject.getInstance()
        themeObject.setAppearanceMode(AppearanceMode.FULLSCREEN_MODE)
            .setSdkLanguage(LocaleManager.getInstance().language)
            .setHeaderFont(FontHolder.fonts.headerFont)
            .setHeaderTextColor(ContextCompat.getColor(this, R.color.white))
            .setHeaderTextSize(18)
            .setHeaderBackgroundColor(android.support.v4.media.session.a_2.n(this))
            .setCardInputTextColor(
                ContextCompat.getColor(
                    this,
                    2131099691
                ))
            .setCardInputInvalidTextColor(
                ContextCompat.getColor(
                    this,
                    2131101063
                ))
            .setCardInputPlaceholderTextColor(
                ContextCompat.getColor(
                    this,
                    2131099820
                ))
            .setSaveCardSwitchOffThumbTint(
                ContextCompat.getColor(
                    this,
                    2131099818
                ))
            .setSaveCardSwitchOnThumbTint(
                ContextCompat.getColor(
                    this,
                    2131101117
                ))
            .setSaveCardSwitchOffTrackTint(
                ContextCompat.getColor(
                    this,
                    2131099817
                ))
            .setSaveCardSwitchOnTrackTint(
                ContextCompat.getColor(
                    this,
                    2131101118
                ))
            .setScanIconDrawable(ContextCompat.getDrawable(this, 2131230952))
            .setPayButtonResourceId(2131230964)
            .setPayButtonFont(FontHolder.fonts.buttonFont)
            .setPayButtonDisabledTitleColor(
                ContextCompat.getColor(
                    this,
                    R.color.white
                ))
            .setPayButtonEnabledTitleColor(
                ContextCompat.getColor(
                    this,
                    R.color.white
                ))
            .setPayButtonTextSize(14).setPayButtonLoaderVisible(true)
            .setPayButtonSecurityIconVisible(true)
            .setDialogTextColor(ContextCompat.getColor(this, 2131099692))
            .setDialogTextSize(14)
        // An existing session is reused, and the customer, amount and reference are set on it
        // again for this payment.
        if (sdkSession == null) {
            sdkSession = SDKSession()
        }
        // The '+' is removed from the dialing code so it can be matched against the mobile number
        // below. A missing concept or dialing code makes !! throw.
        val phoneCode =
            AppPrefs.getInstance().concept!!.dialingCode!!.replace("+", "")
        // The delegate is added before start, so the session's results reach the SessionDelegate
        // methods of this activity.
        sdkSession!!.addSessionDelegate(this)
        sdkSession!!.instantiatePaymentDataSource()
        sdkSession!!.setTransactionCurrency(TapCurrency(AppPrefs.getInstance().concept!!.currencyCode))
        val customer = UserSession.getInstance().customer
        // After '+' is removed, the dialing code is stripped from the start of the mobile
        // number. For example, "+966501234567" becomes "501234567". Only a leading dialing code
        // is removed.
        val phone = PhoneNumber(
            phoneCode, customer.attributes!!.mobile.replace("+", "")
                .removePrefix(phoneCode)
        )
        // The customer is built with a null id, the stored email and names, the customer id as
        // metadata, and the phone number from above.
        val builder = CustomerBuilder(null)
        val customerClient = builder.email(customer.attributes!!.email).firstName(
            customer.attributes!!
                .firstName
        )
            .lastName(
                customer.attributes!!
                    .lastName
            ).metadata(customer.id).phone(phone).build()
        sdkSession!!.setCustomer(customerClient)
        // BigDecimal.valueOf uses the double's shortest decimal form. For example, 0.1 stays
        // 0.1.
        sdkSession!!.setAmount(BigDecimal.valueOf(total))
        // The transaction text is the current time in milliseconds, " _ " and the order number,
        // for example "12345 _ A1". The order number is also passed alone as the last argument.
        val reference = Reference(
            packageName,
            "tap",
            "card",
            customer.id,
            "" + System.currentTimeMillis() + " _ $amount",
            amount
        )
        sdkSession!!.setPaymentReference(reference)
        // Saving cards is off, 3-D Secure is required and the mode is PURCHASE. start then hands
        // control to the SDK, and the outcome returns through the callbacks below.
        sdkSession!!.isUserAllowedToSaveCard(false)

        sdkSession!!.isRequires3DSecure(true)
        sdkSession!!.setTransactionMode(TransactionMode.PURCHASE)
        sdkSession!!.setPostURL("https://api.vendor.example/webhook/tap/feedback")
        sdkSession!!.start(this)
    }

    override fun showPaymentMethods(methods: ArrayList<String>) {
        var methods : ArrayList<String> = methods;
        // Joins the methods into one alert, each prefixed "- " and separated by a blank line. For
        // example, ["A", "B"] becomes "- A\n\n- B"; an empty list shows an empty message.
        dismissDialogs()
        var message = ""
        var i = 0
        while (i < methods.size) {
            message += "- " + methods[i]
            message += if (i + 1 != methods.size) "\n\n" else ""
            i++
        }
        showAlertDialog("", message)
    }

    /**
     * Redraws the totals after a recalculation: subtotal, discount net of the stored Mukafaa
     * amount, service charges, Mukafaa and redeemed-points rows, which payment options are
     * visible, the total, and a new Use all listener.
     */
    @SuppressLint("SetTextI18n")
    override fun showStoreLocation(
        subtotal: Double,
        discounts: Double,
        total: Double,
        pointsValue: Double,
        mukafaaValue: Double,
        pointsRedeemed: Int,
        serviceCharges: ArrayList<String>
    ) {
        val isRTL = AppPrefs.getInstance().isRtl
        subtotalText!!.text = CommonUtils.formatCurrency(subtotal, true, isRTL)
        // This first discount text and visibility are replaced below by the value net of the
        // Mukafaa amount.
        if (discounts != 0.0)  {
            discountLayout!!.visibility = View.VISIBLE
            discountText!!.text = CommonUtils.formatCurrencySpanned(discounts, true, isRTL, discounts > 0)
        } else {
            discountLayout!!.visibility = View.GONE
        }

        // The charge list is set only when it is not empty. An empty list leaves any adapter from
        // an earlier call in place.
        if (serviceCharges.size > 0) {
            rvServiceCharge!!.layoutManager = LinearLayoutManager(this)
            val chargeAdapter = ChargeAllergenAdapter(serviceCharges)
            rvServiceCharge!!.adapter = chargeAdapter
        }
        // The saved Mukafaa amount defaults to 0 and is clamped at 0. For example, discounts of 30
        // with 10 saved show a discount of 20, and a saved value of -5 counts as 0.
        var mukafaaDiscount = AppPrefs.getInstance().preferences.getFloat("MukafaaTransactionAmount", 0.0f).toDouble()
        if (mukafaaDiscount < 0.0) mukafaaDiscount = 0.0
        val discount: Double = discounts - mukafaaDiscount
        discountText!!.text = CommonUtils.formatCurrencySpanned(discount, true, isRTL, discount > 0)
        discountLayout!!.visibility = if (discount != 0.0) View.VISIBLE else View.GONE

        if (mukafaaDiscount > 0.0) {
            if (presenter.hasCouponCode()) {
                val application = AppPrefs.getInstance().application
                // The row shows only when the allowed-payments strings for the current order type
                // contain "alrajhi" and a coupon code is held.
                if (if (AppPrefs.getInstance().orderType == OrderType.DELIVERY) application.attributes!!.allowedPaymentsDeliver.contains(
                        "alrajhi"
                    ) else application.attributes!!.allowedPaymentsPickup.contains(
                        "alrajhi"
                    )
                ) {
                    var mukafaaDiscountSpanned: String = CommonUtils.formatCurrencySimple(mukafaaDiscount, true).toString()
                    // A minus sign is added unless the formatted text is "0" or already contains
                    // one, so "10" becomes "-10".
                    if (mukafaaDiscountSpanned != "0" && !mukafaaDiscountSpanned.contains("-")) {
                        mukafaaDiscountSpanned = "-" + mukafaaDiscountSpanned
                    }
                    mukafaaSar!!.text = mukafaaDiscountSpanned
                    mukafaaLayout!!.visibility = View.VISIBLE
                } else {
                    mukafaaLayout!!.visibility = View.GONE
                }
            } else {
                mukafaaLayout!!.visibility = View.GONE
            }
        } else {
            mukafaaLayout!!.visibility = View.GONE
            // With no saved Mukafaa amount, the OTP inputs are hidden and place order is shown,
            // without clearing any option's stroke.
            updatePaymentSelection(false, false)
        }

        if (pointsRedeemed != 0) {
            redeemedPointsLayout!!.visibility = View.VISIBLE
            val useText = AppPrefs.getInstance().translateOrDefault("redeemed", "redeemed")
            val colorCode = AppPrefs.getInstance().colorMain
            var usePoints = AppPrefs.getInstance().translateOrDefault("pts_label", "(x) pts")
            usePoints = usePoints.replace("(x)", pointsRedeemed.toString())
            // The points text is wrapped in a font tag with colorMain and rendered with
            // HtmlCompat, so the redeemed count shows in the brand colour.
            val ptslabel = "<font color=$colorCode>$usePoints</font> "
            redeemedPointsBold!!.text = HtmlCompat.fromHtml(ptslabel, HtmlCompat.FROM_HTML_MODE_LEGACY)
            redeemedPointsLabel!!.text = useText
            // Shows the smaller of mukafaaValue and the presenter's subtotal. A value of 40
            // against a subtotal of 30 shows 30.
            redeemedPoints!!.text =
                CommonUtils.formatCurrencySpanned(Math.min(mukafaaValue, presenter.calculateSubtotal()), true, isRTL, true)
        } else {
            redeemedPointsLayout!!.visibility = View.GONE
        }

        // A zero total with redeemed points means points covered the order. When pointsValue is 0
        // or less, every method is hidden, the loyalty section is shown, and cash is chosen when
        // offered; the mukafaa card comes back if a Mukafaa amount is saved.
        if (total == 0.0 && pointsRedeemed > 0) {
            if (pointsValue <= 0.0) {
                chooseMethodLabel!!.visibility = View.GONE
                cardOnDeliveryCard?.visibility = View.GONE
                cardCard?.visibility = View.GONE
                mukafaaPayment!!.visibility = View.GONE
                cashCard?.visibility = View.GONE
                loyaltyPointsPaymentContainer!!.visibility = View.VISIBLE
                useLoyaltyPointsLabel!!.visibility = View.VISIBLE
                loyaltyPointsAdditionalInfo!!.visibility = View.VISIBLE
                if (mukafaaDiscount > 0.0) {
                    mukafaaPayment!!.visibility = View.VISIBLE
                }
                if (hasCashOption) {
                    selectCashPayment()
                }
            } else if (subtotal == mukafaaValue && pointsValue > 0.0) {
                // The second zero-total case, where the subtotal equals mukafaaValue and
                // pointsValue is positive, shows every option again. Other zero-total cases change
                // no visibility.
                cardOnDeliveryCard?.visibility = View.VISIBLE
                cardCard?.visibility = View.VISIBLE
                mukafaaPayment!!.visibility = View.VISIBLE
                cashCard?.visibility = View.VISIBLE
            }
        } else {
            // For a non-zero total, or when no points were redeemed, payment types are refreshed
            // and all options are shown. The mukafaa card is hidden when the total equals
            // pointsValue and no Mukafaa amount is saved.
            presenter.updatePaymentTypes()
            if (total == pointsValue && mukafaaDiscount == 0.0) {
                mukafaaPayment!!.visibility = View.GONE
            }
            cardOnDeliveryCard?.visibility = View.VISIBLE
            cardCard?.visibility = View.VISIBLE
            cashCard?.visibility = View.VISIBLE
        }
        this.total!!.text = CommonUtils.formatCurrency(total, true, AppPrefs.getInstance().isRtl)
        totalAmount = total
        val loyalty = UserSession.getInstance().loyalty
        // The Use all listener gets the subtotal minus the saved Mukafaa amount, so a subtotal of
        // 100 with 10 saved passes 90.
        val subtotalWithoutMukafaa = if (mukafaaDiscount > 0.0) subtotal - mukafaaDiscount else subtotal
        btnUseAll!!.setOnClickListener(LoyaltyUseAllClickListener(this, loyalty, subtotalWithoutMukafaa, discount, pointsValue, subtotal))
    }

    /**
     * Records CASH, highlights the cash card and clears the other cards' strokes. The mukafaa card
     * stays highlighted only while a coupon is held; otherwise the OTP state is reset and place
     * order is shown.
     */
    fun selectCashPayment() {
        AppPrefs.getInstance().setOrderPayment(PaymentType.CASH)

        cashCard!!.setStrokeColor(Color.parseColor(AppPrefs.getInstance().colorMain))
        if (hasCardOnDeliveryOption) {
            cardOnDeliveryCard!!.setStrokeColor(0)
        }
        if (hasCardOption) {
            cardCard!!.setStrokeColor(0)
        }
        if (presenter.hasCouponCode()) {
            mukafaaPayment!!.setStrokeColor(Color.parseColor(AppPrefs.getInstance().colorMain))
        } else {
            mukafaaPayment!!.setStrokeColor(0)
            otpRequested = false
            mukafaaNumbers!!.visibility = View.GONE
            requestOTP!!.visibility = View.GONE
            placeOrder!!.visibility = View.VISIBLE
        }

        // Delivery orders with a remaining balance other than 0.0 also open PaymentDialogFragment.
        // It gets the shared presenter and a callback tagged 18, and it opens only when
        // isCanProceedFragmentTransaction allows a transaction.
        if (AppPrefs.getInstance().orderType === OrderType.DELIVERY && presenter.getRemainingBalance() != 0.0) {
            try {
                val manager = supportFragmentManager
                if (isCanProceedFragmentTransaction(manager)) {
                    val callback = TaggedCallbackAdapter(this, 18)
                    val paymentDialogFragment = PaymentDialogFragment()
                    paymentDialogFragment.presenter = presenter
                    paymentDialogFragment.dialogHost = callback
                    paymentDialogFragment.show(manager, "PaymentDialogFragment")
                    return
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun logEvent(event: String, params: HashMap<String, String>, transId: String, revenue: Double) {
        // Forwards to logEventAttributesMetric under "ItemPurchased" with the revenue as "Price".
        // The event name and transId passed in are not used.
        logEventAttributesMetric("ItemPurchased", params, "Price", revenue)
    }

    override fun showOptionSelected(title: String, message: String, amount: Double, number: String) {
        // Handler() takes the looper of the calling thread, so this must be called on a thread
        // that has one. The session starts in a later message.
        Handler().post(
            PaymentOptionSelectedRunnable(
                title, amount, message, number
            )
        )
    }

    /**
     * Flags the pending payment and updates the screen on the main thread.
     */
    override fun showProgress() {
        // Failure callbacks also end here, so a failed payment closes the dialogs, makes place
        // order clickable again and marks paymentPending for the next onResume.
        paymentPending = true
        runOnUiThread(UiUpdateRunnable(1))
    }

    override fun hideProgress() {
        // Shows the scheduled-order dialog, then writes the schedule with the date and time in the
        // primary colour, swaps the schedule layouts and renames the place order button. Any
        // exception, such as one from formatting scheduledDate, is only printed.
        try {
            val manager = supportFragmentManager
            if (isCanProceedFragmentTransaction(manager)) {
                val mFragment = OrderDialogFragment()
                mFragment.scheduled = true
                mFragment.show(manager, "OrderDialogFragment")
            }

            val primaryColorStr = ThemeUtils.getPrimaryColorHex(this)
            val header =
                AppPrefs.getInstance().translateOrDefault("order_scheduled_for", "Order scheduled for:")
            val at = AppPrefs.getInstance().translateOrDefault("at", "at")
            val date = DateFormatter.getDate(scheduledDate)
            val time = DateFormatter.getTime(scheduledDate)
            // selectedDay is cleared, so the schedule from the launch intent is no longer kept.
            selectedDay = null

            val coloredDate = "<font color=$primaryColorStr>$date</font>"
            val coloredTime = "<font color=$primaryColorStr>$time</font>"
            schedTime!!.text = Html.fromHtml("$header $coloredDate $at $coloredTime")
            removeLayout!!.visibility = View.VISIBLE
            removeLabel!!.visibility = View.VISIBLE
            noSchedLayout!!.visibility = View.GONE
            spacingTop!!.visibility = View.VISIBLE
            withSchedLayout!!.visibility = View.VISIBLE
            placeOrder!!.text =
                AppPrefs.getInstance().translateOrDefault("place_scheduled_order", "PLACE SCHEDULED ORDER")
            // Turning the picker off means a later tap on the schedule only reopens the panel and
            // keeps the confirmed date.
            pickerEnabled = false
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    override fun clearCart2() {
        // Both adapters are redrawn from their data. This throws before setupViews has created
        // them.
        menuAdapter!!.notifyDataSetChanged()
        rewardAdapter!!.notifyDataSetChanged()
    }

    override fun getPaymentSheet(): ActivityResultLauncher<*>? {
        // Null until onCreate registers the launcher.
        return cardPaymentLauncher
    }

    override fun showTerms(tracking: Boolean, message: SpannedString) {
    }

    /**
     * Shows the order-placed dialog and runs the follow-up step after a short delay.
     */
    override fun showOrderPlaced(orderReference: String) {
        // The reference is stored so the card-callback logs can name the order.
        // UiUpdateRunnable(2) finishes the activity 2300 ms after the dialog opens, and the delay
        // is posted even if the dialog could not be shown.
        dismissDialogs()
        this.orderReference = orderReference
        try {
            val manager = supportFragmentManager
            if (isCanProceedFragmentTransaction(manager)) {
                val mFragment = OrderDialogFragment()
                mFragment.scheduled = false
                mFragment.show(manager, "OrderDialogFragment")
            }

            Handler().postDelayed(UiUpdateRunnable(2), 2300L)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun googlePayFailed(msg: String) {}

    override fun showPrayerTimes(prayerTime: PrayerTime) {
        // A notification is shown only when the prayer flag is set; otherwise nothing happens.
        if (prayerTime.isPrayer) {
            FirebaseService.showNotification(
                this,
                AppPrefs.getInstance().translateOrDefault("prayer_time_notification", "Prayer Time")
            )
        }
    }

    override fun hideSchedulePanel() {
        // Hides the panel without clearing selectedDate or scheduledDate.
        slidingPanel!!.panelState = SlidingUpPanelLayout.PanelState.HIDDEN
    }

    override fun showStores(payments: ArrayList<PaymentType>) {
        chooseMethodLabel!!.visibility = View.VISIBLE
        // The mukafaa card's visibility follows the list on every call, before the one-time guard.
        mukafaaPayment!!.visibility = if (payments.contains(PaymentType.ALRAJHI)) View.VISIBLE else View.GONE

        if (!paymentTypesLoaded) {
            paymentTypesLoaded = true

            // The earlier choice is read before any card is created, because clicking a card below
            // overwrites orderPayment.
            val currentPref = AppPrefs.getInstance().orderPayment
            val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater;

            for (paymentType in payments) {
                // Each CASH, CARD and card-on-delivery or pickup entry inflates one card and sets
                // its flag. Other types are skipped. A list that holds both CARD_ON_DELIVERY and
                // CARD_ON_PICKUP inflates two cards and keeps a reference to the last one only.
                when (paymentType) {
                    PaymentType.CASH -> {
                        hasCashOption = true;
                        val cashCardLayout = inflater.inflate(R.layout.item_payment_cash, null)
                        paymentTypeContainer!!.addView(cashCardLayout)
                        cashLabel = cashCardLayout.findViewById(R.id.cash_label)
                        cashCard = cashCardLayout.findViewById(R.id.cash_card)
                        cashCard?.setOnClickListener(PaymentClickListener(4))
                    }
                    PaymentType.CARD -> {
                        hasCardOption = true;
                        val cardCardLayout = inflater.inflate(R.layout.item_payment_card, null)
                        cardLabel = cardCardLayout.findViewById(R.id.card_label)

                        val creditCardImage = cardCardLayout.findViewById<ImageView>(R.id.card_credit_image)
                        val madaContainer = cardCardLayout.findViewById<View>(R.id.card_mada_container)
                        val visaCard = cardCardLayout.findViewById<ImageView>(R.id.card_visa_image)
                        val mastercard = cardCardLayout.findViewById<ImageView>(R.id.card_mastercard_image)

                        // The card option passes its label, so updateCardIcons also chooses the
                        // label text and whether the mada container shows.
                        updateCardIcons(creditCardImage!!, madaContainer!!, visaCard!!, mastercard!!, cardLabel)

                        paymentTypeContainer!!.addView(cardCardLayout)
                        cardCard = cardCardLayout.findViewById(R.id.card_card)
                        cardCard?.setOnClickListener(PaymentOptionClickListener(2))
                    }
                    PaymentType.CARD_ON_DELIVERY, PaymentType.CARD_ON_PICKUP -> {
                        hasCardOnDeliveryOption = true;

                        val cardOnDeliveryLayout = inflater.inflate(R.layout.item_payment_card_on_delivery, null)

                        val creditCardImage = cardOnDeliveryLayout.findViewById<ImageView>(R.id.card_on_delivery_credit_image)
                        val madaContainer = cardOnDeliveryLayout.findViewById<View>(R.id.card_on_delivery_mada_container)
                        val visaCard = cardOnDeliveryLayout.findViewById<ImageView>(R.id.card_on_delivery_visa_image)
                        val mastercard = cardOnDeliveryLayout.findViewById<ImageView>(R.id.card_on_delivery_mastercard_image)

                        // Passing a null label skips the label logic, so the container keeps the
                        // visibility set in the icon loop.
                        updateCardIcons(creditCardImage!!, madaContainer!!, visaCard!!, mastercard!!, null)

                        paymentTypeContainer!!.addView(cardOnDeliveryLayout)

                        cardOnDeliveryLabel = cardOnDeliveryLayout.findViewById(R.id.card_on_delivery_label);
                        cardOnDeliveryCard = cardOnDeliveryLayout.findViewById(R.id.et_points_input)

                        // The same card is labelled card on delivery for delivery orders and card
                        // on pickup for all others.
                        cardOnDeliveryLabel?.text = if (AppPrefs.getInstance().orderType == OrderType.DELIVERY) {
                            AppPrefs.getInstance().translate("card_on_delivery")
                        } else {
                            AppPrefs.getInstance().translate("card_on_pickup")
                        }

                        cardOnDeliveryCard?.setOnClickListener(PaymentOptionClickListener(3))
                    }
                    else -> {}
                }
            }

            val currentCustomer = UserSession.getInstance().customer
            // Same short-circuit as in setupViews: accountType is read only when the user is not
            // logged in.
            val isNotGuest = UserSession.getInstance().isLoggedIn ||
                    currentCustomer.attributes!!.accountType.equals("guest", ignoreCase = true)
            val isDeliveryMode = if (AppPrefs.getInstance().orderType === OrderType.DELIVERY) true else false

            // This repeats the loyalty section rule and the branch text from setupViews. An
            // exception only skips what remains of this block.
            try {
                if (isDeliveryMode) {
                    if (isNotGuest && AppPrefs.getInstance().application.attributes!!.getDeliverPaymentTypes().contains(PaymentType.LOYALTY) && totalPrice > 0) {
                        loyaltyPointsPaymentContainer!!.visibility = View.VISIBLE
                        useLoyaltyPointsLabel!!.visibility = View.VISIBLE
                        loyaltyPointsAdditionalInfo!!.visibility = View.VISIBLE
                    }
                    branch!!.text =
                        TextUtil.sanitizeLine(AppPrefs.getInstance().orderAddress.attributes!!.line1)
                } else {
                    if (isNotGuest && AppPrefs.getInstance().application.attributes!!.getPickupPaymentTypes().contains(PaymentType.LOYALTY) && totalPrice > 0) {
                        loyaltyPointsPaymentContainer!!.visibility = View.VISIBLE
                        useLoyaltyPointsLabel!!.visibility = View.VISIBLE
                        loyaltyPointsAdditionalInfo!!.visibility = View.VISIBLE
                    }
                    branch!!.text =
                        AppPrefs.getInstance().store.attributes!!.getName(LocaleManager.getInstance().language)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            // Applies a held coupon the same way as setupViews does. otpRequested makes sure only
            // the first of the two runs it.
            if (presenter.hasCouponCode() && !otpRequested) {
                otpRequested = true
                mukafaaPayment!!.setStrokeColor(Color.parseColor(AppPrefs.getInstance().colorMain))
                mukafaaNumbers!!.visibility = View.GONE
                requestOTP!!.visibility = View.GONE
                placeOrder!!.visibility = View.VISIBLE
            }

            // The previous choice is restored by clicking its card, which runs that card's
            // listener, including the strokes and any dialog. With no earlier choice, nothing is
            // clicked.
            if (cashCard != null && currentPref === PaymentType.CASH) {
                cashCard!!.performClick();
            } else if (cardCard != null && currentPref === PaymentType.CARD) {
                cardCard!!.performClick();
            } else if (cardOnDeliveryCard != null && (currentPref === PaymentType.CARD_ON_DELIVERY || currentPref === PaymentType.CARD_ON_PICKUP)) {
                cardOnDeliveryCard!!.performClick();
            }
            // Runs again so cashLabel, which exists only now, gets its translated text.
            setupTranslations()
        }
    }

    override fun showWarning(msg: String) {
        dismissDialogs()
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    override fun showError(error: String) {
        dismissDialogs()
        showAlertDialog("", error)
    }

    //---------------- Card Payment Callbacks ---------------
    override fun paymentFailed(charge: Charge?) {
        // A failure that carries a charge is logged with the charge as JSON and reported to the
        // presenter as a failed confirmation. Without a charge, only showProgress runs.
        RemoteLog.error("RAW.K - Order ID: ${presenter.orderId} -> Tap Card Payment Failed")

        if (charge != null) {
            AppLogger.logMessage(MessageLevel.ERROR, orderReference, presenter.paymentGatewayName, "Card Payment Failed (Charge: ${Gson().toJson(charge)})")
            presenter.confirmCharge(charge.id, false)
        } else {
            AppLogger.logMessage(MessageLevel.ERROR, orderReference, presenter.paymentGatewayName, "Card Payment Failed")
            showProgress()
        }

    }

    override fun paymentSucceed(charge: Charge) {
        // A successful charge is confirmed by its id, and the presenter takes it from there.
        RemoteLog.info("RAW.K - Order ID: ${presenter.orderId} -> Tap Card Payment Success")
        presenter.confirmCharge(charge.id, true)
    }

    override fun asyncPaymentStarted(charge: Charge) {}

    override fun authorizationSucceed(authorize: Authorize) {}

    /**
     * Failed authorisations, SDK errors, backend errors and invalid-input callbacks all log and
     * then call showProgress, which closes the dialogs and re-enables place order.
     */
    override fun authorizationFailed(authorize: Authorize) {
        AppLogger.logMessage(MessageLevel.ERROR, orderReference, presenter.paymentGatewayName, "Card Payment Failed (Reason: authorizationFailed)")
        showProgress()
    }

    override fun paymentInitiated(charge: Charge) {}

    override fun savedCardsList(list: CardsList) {}

    override fun sdkError(goSellError: GoSellError?) {
        RemoteLog.error("RAW.K - Order ID: ${presenter.orderId} -> Tap Card Payment SDK Error")

        // A null error fails the is-check and takes the else branch, so only non-null errors are
        // serialised with Gson.
        when (goSellError) {
            is GoSellError -> {
                AppLogger.logMessage(MessageLevel.ERROR, orderReference, presenter.paymentGatewayName, "Card Payment Failed (Reason: sdkError ${Gson().toJson(
                    goSellError
                )})")
            }
            else -> {
                AppLogger.logMessage(MessageLevel.ERROR, orderReference, presenter.paymentGatewayName, "Card Payment Failed (Reason: sdkError)")
            }
        }

        showProgress()
    }

    override fun backendUnknownError(message: String) {
        AppLogger.logMessage(MessageLevel.ERROR, orderReference, presenter.paymentGatewayName, "Card Payment Failed (Reason: backendUnknownError $message)")
        showProgress()
    }

    override fun userEnabledSaveCardOption(saveCardEnabled: Boolean) {}
    override fun cardTokenizedSuccessfully(token: Token, saveCard: Boolean, ) {}
    override fun cardTokenizedSuccessfully(token: Token) {}
    override fun sessionIsStarting() {}
    override fun sessionHasStarted() {}
    override fun sessionCancelled() {
        AppLogger.logMessage(MessageLevel.INFO, orderReference, presenter.paymentGatewayName, "Card Payment sessionCancelled")
        AppLogger.logMessage(MessageLevel.WARNING, orderReference, presenter.paymentGatewayName, "Card Payment sessionCancelled")
    }
    override fun sessionFailedToStart() {
        AppLogger.logMessage(MessageLevel.ERROR, orderReference, presenter.paymentGatewayName, "Card Payment Failed (Reason: sessionFailedToStart)")
        showProgress()
    }
    override fun invalidCardDetails() {
        AppLogger.logMessage(MessageLevel.ERROR, orderReference, presenter.paymentGatewayName, "Card Payment Failed (Reason: invalidCardDetails)")
        showProgress()
    }
    override fun invalidTransactionMode() {
        AppLogger.logMessage(MessageLevel.ERROR, orderReference, presenter.paymentGatewayName, "Card Payment Failed (Reason: invalidTransactionMode)")
        showProgress()
    }
    override fun invalidCustomerID() {
        AppLogger.logMessage(MessageLevel.ERROR, orderReference, presenter.paymentGatewayName, "Card Payment Failed (Reason: invalidCustomerID)")
        showProgress()
    }

    override fun cardSavingFailed(charge: Charge) {
        // A failed card save is handled like the other failures, through showProgress, without a
        // log entry.
        showProgress()
    }

    override fun cardSaved(charge: Charge) {}

    companion object {
        const val INITIAL_STATE = 0

        /**
         * Shows the supported card brand icons and picks the matching card label.
         */
        @JvmStatic
        fun updateCardIcons(
            mada: ImageView,
            madaContainer: View,
            visa: ImageView,
            mastercard: ImageView,
            cardLabel: TextView?
        ) {
            // Traced cases: the list ["mada"] makes useMada true and shows the mada label with the
            // container gone. ["mada", "visa"] shows the container with the combined label.
            // ["visa"] hides the container and shows Credit Card. Icons whose type is not listed
            // keep their inflated visibility.
            var useMada = false
            var showMadaWithVisa = false

            // An empty list shows all four views. With a label, the code below still hides the
            // container and shows Credit Card, because neither flag was set.
            if (AppPrefs.getInstance().getSupportCardTypes().isEmpty()) {
                mada.visibility = View.VISIBLE
                madaContainer.visibility = View.VISIBLE
                visa.visibility = View.VISIBLE
                mastercard.visibility = View.VISIBLE
            } else {
                for (cardType in AppPrefs.getInstance().getSupportCardTypes().map { it.toString() }) {
                    when {
                        cardType.equals("mada", ignoreCase = true) -> {
                            mada.visibility = View.VISIBLE
                            // useMada stays true only when mada is the single supported type. Any
                            // visa or mastercard entry later in the loop sets it back to false.
                            useMada =
                                AppPrefs.getInstance().getSupportCardTypes().size == 1
                            showMadaWithVisa = true
                        }
                        cardType.equals("visa", ignoreCase = true) -> {
                            visa.visibility = View.VISIBLE
                            useMada = false
                        }
                        cardType.equals("mastercard", ignoreCase = true) -> {
                            mastercard.visibility = View.VISIBLE
                            useMada = false
                        }
                    }
                }
            }
            // Without a label, as for card on delivery, the container keeps whatever the code
            // above gave it.
            cardLabel?.let {
                if (useMada) {
                    madaContainer.visibility = View.GONE
                    it.text = AppPrefs.getInstance().translateOrDefault("mada_bank_card", "mada bank Card")
                } else {
                    if (showMadaWithVisa) {
                        madaContainer.visibility = View.VISIBLE
                        it.text =
                            AppPrefs.getInstance().translate("credit_card_mada_bank_card")
                    } else {
                        madaContainer.visibility = View.GONE
                        it.text =
                            AppPrefs.getInstance().translateOrDefault("credit_card", "Credit Card")
                    }
                }
            }
        }
    }

    fun showSchedulePicker() {
        // The picker opens only after a payment method is chosen; until then a toast asks for one.
        if (AppPrefs.getInstance().orderPayment === PaymentType.NONE) {
            Toast.makeText(
                this,
                AppPrefs.getInstance().translate("select_payment_method"),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            if (pickerEnabled) {
                // While the picker is still enabled, each opening resets it to today, sets
                // selectedDate to now, and styles it with the app's locale, colours and header
                // font.
                widget!!.setSelectedDate(LocalDate.now())

                val calendar = GregorianCalendar()
                calendar.set(Calendar.HOUR_OF_DAY, 23)
                calendar.set(Calendar.MINUTE, 59)
                calendar.set(Calendar.SECOND, 59)
                calendar.time

                selectedDate = Calendar.getInstance().time
                // scheduledDate is defaulted to now only when it is still unset, so a confirmed
                // date is not overwritten.
                if (scheduledDate == null) {
                    scheduledDate = selectedDate
                }

                datePicker!!.addOnDateChangedListener(DatePickedListener(this@PaymentActivity))
                datePicker!!.setCustomLocale(Locale(LocaleManager.getInstance().language))
                datePicker!!.setIsAmPm(true)
                datePicker!!.setDisplayDays(false)
                datePicker!!.setSelectorColor(Color.WHITE)
                datePicker!!.setDisplayYears(false)
                datePicker!!.setDefaultDate(selectedDate)
                datePicker!!.setTextSize(
                    resources.getDimensionPixelSize(R.dimen.cart_picker_text_size)
                )
                datePicker!!.setDisplayMonths(false)
                datePicker!!.setTextColor(resources.getColor(R.color.cart_picker_text))
                datePicker!!.setSelectedTextColor(
                    Color.parseColor(
                        AppPrefs.getInstance().colorMain
                    )
                )
                datePicker!!.setTypeface(FontHolder.fonts.headerFont)
            }
            // The panel expands whether or not the picker was reset, as long as a payment method
            // was chosen.
            slidingPanel!!.panelState = SlidingUpPanelLayout.PanelState.EXPANDED
        }
    }
}
