/*
 * Handles taps on payment-screen controls, with the action code given at construction deciding the
 * effect. Codes 1 and 2 open the schedule picker, 0 places the order, 3 toggles the OTP request
 * flag when no coupon is applied, and any other code selects cash. Placing an order needs either a
 * chosen payment type or redeemed points with a total of zero or less. It then either applies the
 * coupon at the current time or validates the parsed scheduled time, and logs payment-info
 * analytics in both cases.
 */
package app.payment.checkout

import android.view.View
import android.widget.Toast
import app.analytics.FacebookEventListener
import app.analytics.util.ConversionUtils
import app.cart.AppPrefs
import com.ixravel.payment.views.PaymentActivity
import com.ixravel.solosdk.api.models.objects.PaymentType
import app.cart3.CheckoutPresenter
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import app.tracking.AnalyticsTracker

class PaymentClickListener(private val activity: PaymentActivity, private val action:Int) : View.OnClickListener{

    override fun onClick(v: View?) {
        when(action){
            1->{
                val adapterUtilImpl = PaymentActivity.INITIAL_STATE
                activity.showSchedulePicker()
            }
            2->{
                val adapterUtilImpl = PaymentActivity.INITIAL_STATE
                activity.showSchedulePicker()
            }
            0->{
                val checkoutPresenter: CheckoutPresenter = activity.presenter
                // For example, 500 points with a total of 0.0 passes even when the payment type is
                // NONE. With a total of 10.0 a payment type must be set, or a toast asks the user
                // to select one.
                if ((checkoutPresenter.pointsToRedeem > 0 && checkoutPresenter.totalPrice <= 0.0) || AppPrefs.getInstance().getOrderPayment() !== PaymentType.NONE) {
                    if (!activity.isScheduled) {
                        activity.showLoadingDialog()
                        // The current time is formatted in GMT, 24-hour, to the minute, and passed
                        // to applyCoupon as the order time.
                        val dateFormatter: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH)
                        dateFormatter.setTimeZone(TimeZone.getTimeZone("GMT+0"))
                        // The store location is loaded before the coupon call, the same order the
                        // scheduled branch uses before validation.
                        checkoutPresenter.loadStoreLocation()
                        val dateStr: String = dateFormatter.format(Date())
                        checkoutPresenter.applyCoupon(dateStr, false)
                    } else {
                        try {
                            activity.showLoadingDialog()
                            val start = Calendar.getInstance()
                            val end = Calendar.getInstance()
                            // The day and time text are joined with a space and must match
                            // "yyyy-MM-dd h:mm a" in English, for example a day followed by "7:30
                            // PM". The string is parsed in the device's default time zone, unlike
                            // the GMT formatter above. The start stays at now and the end becomes
                            // the chosen time.
                            val date = SimpleDateFormat(
                                "yyyy-MM-dd h:mm a",
                                Locale.ENGLISH
                            ).parse(activity.selectedDay + " " + activity.selectedDateText)
                            end.time = date
                            checkoutPresenter.loadStoreLocation()
                            checkoutPresenter.validateScheduledOrder(start, end, false)
                        } catch (exx: ParseException) {
                            exx.printStackTrace()
                            var scheduleTime: Int = AppPrefs.getInstance().getConcept().defaultScheduleDeliveryTime
                            if (scheduleTime == 0) scheduleTime = 1
                            activity.showWarning(
                                AppPrefs.getInstance().translateOrDefault(
                                    "minimum_scheduled_order",
                                    "Unable to process order, scheduled order is allowed minimum of (x) min from current time."
                                ).replace("(x)", "" + scheduleTime)
                            )
                            activity.dismissDialogs()
                        }
                    }
                    // Analytics run after either branch, even after a parse failure. Any exception
                    // here is only printed, so it does not stop the click handling.
                    try {
                        ConversionUtils.logAddPaymentInfo(
                            activity,
                            checkoutPresenter.cartItems,
                            activity.totalAmount
                        )
                        val paymentType: String =
                            AppPrefs.getInstance().getOrderPayment().value
                        val tracker = AnalyticsTracker.getInstance()
                        // The Facebook event listener is attached to the tracker's task and
                        // receives the payment type's string value.
                        tracker.getTask().addOnCompleteListener(
                            FacebookEventListener(
                                tracker,
                                activity,
                                paymentType,
                                1
                            ) as com.google.android.gms.tasks.OnCompleteListener<Boolean>
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else Toast.makeText(
                    activity,
                    AppPrefs.getInstance().translate("select_payment_method"),
                    Toast.LENGTH_SHORT
                ).show()
            }
            3->{
                // Does nothing while a coupon code is applied. Otherwise it clears the stored
                // payment type, flips the OTP flag and refreshes the selection display with the
                // new flag.
                if (!activity.presenter.hasCouponCode()) {
                    AppPrefs.getInstance().setOrderPayment(PaymentType.NONE)
                    activity.otpRequested = !activity.otpRequested
                    activity.updatePaymentSelection(
                        activity.otpRequested,
                        true
                    )
                }
            }
            else ->{
                val adapterUtilImpl = PaymentActivity.INITIAL_STATE
                // Any action code other than 0 to 3 selects cash payment.
                activity.selectCashPayment()
            }
        }
    }

}
