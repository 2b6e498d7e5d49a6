/*
 * Shows the order summary screen of a checkout and starts a card payment for the order with the
 * goSell SDK. The summary has rows for subtotal, delivery, discount, redeemed points, VAT, total,
 * payment method, order type, branch, schedule and table number. A CheckoutPresenter created in
 * onCreate drives the screen through the CheckoutView callbacks, while the screen itself reads
 * shared state from AppPrefs, UserSession and the launching intent. showSubtotal configures and
 * starts the SDK session, and the SDK then reports back through the SessionDelegate methods.
 * paymentSucceed and paymentFailed pass the charge id back to the presenter's confirmCharge, and
 * many other view and delegate callbacks are left empty.
 */
package com.ixravel.summary;

import com.ixravel.R;
import ui.ViewUtils;

import app.cart.AppPrefs;
import app.cart.LocaleManager;
import app.cart.UserSession;
import app.util.CommonUtils;

import dates.DateFormatter;

import android.os.Bundle;
import android.text.SpannedString;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.PresenterView;
import app.firebase.CallbackDispatcher;
import app.cart3.CheckoutPresenter;
import app.cart3.CheckoutView;
import app.cart4.FontHolder;
import orderlist.OrderClickListener;
import orderlist.OrderItemsAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.peldalio.sdk.android.core.IntentContract;
import com.ixravel.base.BaseActivity;
import com.ixravel.country.SupportedCountry;
import com.ixravel.payment.views.OrderDialogFragment;
import com.ixravel.solosdk.api.models.objects.Customer;
import com.ixravel.solosdk.api.models.objects.PaymentType;
import com.ixravel.solosdk.api.models.objects.PrayerTime;

import company.tap.gosellapi.GoSellSDK;
import company.tap.gosellapi.internal.api.callbacks.GoSellError;
import company.tap.gosellapi.internal.api.models.Authorize;
import company.tap.gosellapi.internal.api.models.Charge;
import company.tap.gosellapi.internal.api.models.PhoneNumber;
import company.tap.gosellapi.internal.api.models.Token;
import company.tap.gosellapi.open.controllers.SDKSession;
import company.tap.gosellapi.open.controllers.ThemeObject;
import company.tap.gosellapi.open.delegate.SessionDelegate;
import company.tap.gosellapi.open.enums.AppearanceMode;
import company.tap.gosellapi.open.enums.TransactionMode;
import company.tap.gosellapi.open.models.CardsList;
import company.tap.gosellapi.open.models.Reference;
import company.tap.gosellapi.open.models.TapCurrency;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Serves as both the presenter's view and the SDK's session delegate, so payment outcomes come
 * back to this class and are forwarded to the presenter.
 */
public class OrderSummaryActivity extends BaseActivity implements CheckoutView, SessionDelegate {
    /**
     * Zero, used as the fallback for the cashPresented intent extra; getDoubleExtra widens it to
     * 0.0 when the launching intent carries no such extra.
     */
    public static final int DEFAULT_VALUE = 0b00;
    @BindView(R.id.cart_back) MaterialButton back;
    @BindView(R.id.cart) ConstraintLayout cart;
    @BindView(R.id.checkout) MaterialButton confirm;
    @BindView(R.id.menu_items_recycler_view) RecyclerView menuItemsRecyclerView;
    @BindView(R.id.header_title) TextView title;
    @BindView(R.id.order_details) TextView detailsLabel;
    @BindView(R.id.items_label) TextView itemsLabel;
    @BindView(R.id.items_qty_label) TextView itemsQuantityLabel;
    @BindView(R.id.price_label) TextView priceLabel;
    @BindView(R.id.subtotal_label) TextView subtotalLabel;
    @BindView(R.id.subtotal) TextView subtotalText;
    @BindView(R.id.total_label) TextView totalLabel;
    @BindView(R.id.tax_label) TextView taxLabel;
    @BindView(R.id.tax) TextView tax;
    @BindView(R.id.delivery_label) TextView deliveryLabel;
    @BindView(R.id.delivery_price) TextView deliveryText;
    @BindView(R.id.discount_label) TextView discountLabel;
    @BindView(R.id.discount_price) TextView discountText;
    @BindView(R.id.total_price) TextView total;
    @BindView(R.id.Payment_Details) TextView paymentLabel;
    @BindView(R.id.payment_method_label) TextView paymentMethodLabel;
    @BindView(R.id.payment_type) TextView paymentMethodText;
    @BindView(R.id.branch_label) TextView branchLabel;
    @BindView(R.id.branch) TextView branch;
    @BindView(R.id.type_label) TextView typeLabel;
    @BindView(R.id.type) TextView type;
    @BindView(R.id.sched_layout) CardView schedLayout;
    @BindView(R.id.sched_title) TextView schedLabel;
    @BindView(R.id.distributed_time) TextView scheduleText;
    /**
     * Raw list filled by setupViews from AppPrefs' cached cart items.
     */
    public final ArrayList cartItems = new ArrayList();
    /**
     * Set in onCreate and replaceable through setPresenter; setupViews and the payment callbacks
     * read it, so it must be set before they run.
     */
    public CheckoutPresenter presenter;
    /**
     * Created on the first showSubtotal call and reused by later calls, which reconfigure and
     * restart the same session object.
     */
    public SDKSession sdkSession;
    @BindView(R.id.vat_layout) LinearLayout vatLayout;
    @BindView(R.id.delivery_layout) LinearLayout deliveryLayout;
    @BindView(R.id.discount_layout) LinearLayout discountLayout;
    @BindView(R.id.redeemed_points_layout) LinearLayout redeemedPointsLayout;
    @BindView(R.id.redeemed_points_title) TextView redeemedPointsLabel;
    @BindView(R.id.redeemed_points_used) TextView redeemedPoints;
    @BindView(R.id.v_earned_points_card) MaterialCardView vEarnPointsCard;
    @BindView(R.id.tv_points) TextView tvPoints;
    @BindView(R.id.table_number_layout) MaterialCardView tableNumberLayout;
    @BindView(R.id.table_number_label) TextView tableNumberLabel;
    @BindView(R.id.table_number) TextView tableNumber;
    /**
     * Read from the isScheduled intent extra in setupViews; when true, the schedule row is shown
     * and scheduledDate is read and formatted.
     */
    public boolean isScheduled;
    public String scheduledDate;
    //vars for payment
    public double cashPresented;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart4);
        // Views are bound before setupTranslations runs below, because that method writes text
        // into the bound fields, which would still be null otherwise.
        ButterKnife.bind(this);
        // The presenter gets this activity as its view, and getView returns it; the casts that
        // follow therefore require this screen to implement PresenterView.
        presenter = new CheckoutPresenter(this);
        presenter.couponCode = AppPrefs.getInstance().getCouponCode();
        BaseActivity activity = presenter.getView();
        ((PresenterView) activity).setupTranslations();
        ((PresenterView) activity).setupFonts();
        presenter.store = AppPrefs.getInstance().getStore();
        presenter.updatePaymentTypes();
    }

    @Override
    public ActivityResultLauncher getPaymentSheet() {
        // Registers a new launcher on each call; AndroidX only allows registration before the
        // activity reaches STARTED, so this must be called early in the lifecycle.
        return registerForActivityResult(new IntentContract(), new CallbackDispatcher(7));
    }

    @Override
    public void showProgress() {
        showError(
                AppPrefs.getInstance().translate("card_failed"));
    }

    @Override
    public void showError(String error) {
        dismissDialogs();
        showAlertDialog("", error);
    }

    @Override
    public void showWarning(String message) {
        dismissDialogs();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showSubtotal(String orderId, double amount) {
        SupportedCountry country = AppPrefs.getInstance().getCountry();
        String reference;
        if (country != null) {
            reference = String.valueOf(country.tapLive);
        } else reference = "";

        // The SDK is initialised with the saved country's tapLive value, or with an empty string
        // when no country is saved, together with the app package name.
        GoSellSDK.init(this, reference, this.getPackageName());

        GoSellSDK.setLocale(LocaleManager.getInstance().getLanguageCode());

        // Appearance settings go to the shared ThemeObject instance before the session is
        // configured and started at the end of this method.
        ThemeObject.getInstance()
                .setAppearanceMode(AppearanceMode.FULLSCREEN_MODE)
                .setSdkLanguage(LocaleManager.getInstance().getLanguageCode())
                .setHeaderFont(FontHolder.fonts.headerFont)
                .setHeaderTextColor(ContextCompat.getColor(this, R.color.white))
                .setHeaderTextSize(18)
                .setHeaderBackgroundColor(android.support.v4.media.session.a_2.n(this))
                .setCardInputTextColor(ContextCompat.getColor(this, R.color.grey_popup))
                .setCardInputInvalidTextColor(ContextCompat.getColor(this, R.color.red))
                .setCardInputPlaceholderTextColor(ContextCompat.getColor(this, R.color.gray))
                .setSaveCardSwitchOffThumbTint(ContextCompat.getColor(this, R.color.darkGray))
                .setSaveCardSwitchOnThumbTint(ContextCompat.getColor(this, 2131101117))
                .setSaveCardSwitchOffTrackTint(ContextCompat.getColor(this, R.color.dark_gray))
                .setSaveCardSwitchOnTrackTint(ContextCompat.getColor(this, 2131101118))
                .setScanIconDrawable(ContextCompat.getDrawable(this, R.drawable.ic_photo_camera))
                .setPayButtonResourceId(R.drawable.btn_tap_style_key_selector)
                .setPayButtonFont(FontHolder.fonts.buttonFont)
                .setPayButtonDisabledTitleColor(ContextCompat.getColor(this, R.color.white))
                .setPayButtonEnabledTitleColor(ContextCompat.getColor(this, R.color.white))
                .setPayButtonTextSize(14)
                .setPayButtonLoaderVisible(true)
                .setPayButtonSecurityIconVisible(true)
                .setDialogTextColor(ContextCompat.getColor(this, R.color.black))
                .setDialogTextSize(14);

        // Only the first call creates a session; later calls add this delegate again and overwrite
        // amount, customer and reference on the same object.
        if (sdkSession == null) sdkSession = new SDKSession();

        // The dialing code without its plus sign, so "+44" becomes "44"; it serves both as the
        // PhoneNumber country code and as the prefix stripped from the mobile number below.
        String phoneCode =
                AppPrefs.getInstance().getConcept().getDialingCode().replace("+", "");

        sdkSession.addSessionDelegate(this);

        sdkSession.instantiatePaymentDataSource();

        sdkSession.setTransactionCurrency(new TapCurrency(AppPrefs.getInstance().getConcept().getCurrencySymbol()));

        Customer customer = UserSession.getInstance().getCustomer();

        String phonenumber;

        // The plus sign is removed, then the code is removed only when the number starts with
        // it. Example: "+447700900123" becomes "447700900123" and then "7700900123".
        String mobile = customer.getAttributes().getMobile().replace("+", "");
        phonenumber = mobile.startsWith(phoneCode) ? mobile.substring(phoneCode.length()) : mobile;

        PhoneNumber phoneNumber = new PhoneNumber(phoneCode, phonenumber);

        // The SDK customer takes email, names and the phone number from the signed-in customer's
        // attributes, and carries the customer's id as metadata.
        sdkSession.setCustomer(new company.tap.gosellapi.open.models.Customer.CustomerBuilder(null)
                .email(customer.getAttributes().getEmail())
                .firstName(customer.getAttributes().getFirstName())
                .lastName(customer.getAttributes().getLastName())
                .metadata(customer.getId())
                .phone(phoneNumber)
                .build());

        // BigDecimal.valueOf uses the double's shortest decimal form. 12.5 stays 12.5 and 0.1
        // stays 0.1.
        BigDecimal bigDecimalAmount = BigDecimal.valueOf(amount);
        sdkSession.setAmount(bigDecimalAmount);

        // The transaction reference joins the current time in milliseconds and the order id; a
        // clock reading of 5000 and order A12 give "5000 _ A12", and the order id also fills the
        // other id slots.
        Reference refere = new Reference(this.getPackageName(),
                "tap",
                "card",
                orderId,
                System.currentTimeMillis() + " _ " + orderId,
                orderId);

        sdkSession.setPaymentReference(refere);

        // Card saving is turned off and 3-D Secure is required for charges in this session.
        sdkSession.isUserAllowedToSaveCard(false);
        sdkSession.isRequires3DSecure(true);

        sdkSession.setTransactionMode(TransactionMode.PURCHASE);

        sdkSession.setPostURL("https://api.orders.example/webhook/tap/feedback");

        // start opens the SDK payment flow; its outcome arrives later through this class's
        // SessionDelegate methods, such as paymentSucceed and paymentFailed.
        sdkSession.start(this);
    }

    //set up the screen labels/ text/ etc
    @Override
    public void setupTranslations() {
        ViewUtils.applyTranslationOrDefault("order_summary", "ORDER SUMMARY", title);
        ViewUtils.applyButtonTranslationOrDefault("back", "Back", back);
        ViewUtils.applyTranslation(detailsLabel, "order_details_caps");
        ViewUtils.applyTranslationOrDefault("ordered_items_caps", "ORDERED ITEMS", itemsLabel);
        ViewUtils.applyTranslationOrDefault("items_quantity_caps", "ITEMS & QUANTITY", itemsQuantityLabel);
        ViewUtils.applyTranslationOrDefault("price_caps", "PRICE", priceLabel);
        ViewUtils.applyTranslation(subtotalLabel, "subtotal");
        ViewUtils.applyTranslation(subtotalLabel, "subtotal");
        ViewUtils.applyTranslation(discountLabel, "promo_discount");
        ViewUtils.applyTranslation(deliveryLabel, "delivery");
        ViewUtils.applyTranslation(taxLabel, "tax");
        ViewUtils.applyButtonTranslationOrDefault("confirm_caps", "CONFIRM", confirm);
        ViewUtils.applyTranslation(totalLabel, "total_label");
        // The schedule title is translated and then upper-cased with the device's default locale.
        schedLabel.setText(AppPrefs.getInstance().translateOrDefault("schedule", "SCHEDULE").toUpperCase());
        ViewUtils.applyTranslationOrDefault("payment_details_caps", "PAYMENT DETAILS", paymentLabel);
        ViewUtils.applyTranslation(paymentMethodLabel, "payment_method_caps");
        ViewUtils.applyTranslationOrDefault("branch_caps", "BRANCH", branchLabel);
        ViewUtils.applyTranslationOrDefault("order_type_caps", "ORDER TYPE", typeLabel);
        ViewUtils.applyTranslationOrDefault("table_number_caps", "TABLE NUMBER", tableNumberLabel);
    }

    //handle when order placed and shows the order dialog
    @Override
    public void showOrderPlaced(String orderId) {
        // Any exception while dismissing or showing the dialog is printed and swallowed, so a
        // failure here does not end the activity.
        try {
            dismissDialogs();
            FragmentManager fragmentManager = getSupportFragmentManager();
            // The dialog is only shown while the fragment manager has not saved its state.
            if (!fragmentManager.isStateSaved()) {
                OrderDialogFragment newFragment = new OrderDialogFragment();
                newFragment.scheduled = false;
                newFragment.show(fragmentManager, "OrderDialogFragment");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void clearCart() {
    }

    @Override
    public void showEmptyCart() {
    }

    @Override
    public void clearCart2() {
    }

    //displays the order amounts
    @Override
    public void showStoreLocation(double cartPrice, double saved, double totalAfterFees, double deliveryFee, double pointAmount,
                                  int usedPoints, ArrayList selectedAddressesId) {
        // Each optional row is shown only for a non-zero amount: deliveryFee 0.0 hides the
        // delivery row, while 2.5 shows it with the formatted fee.
        subtotalText.setText(CommonUtils.formatCurrencySimple(cartPrice, true));
        if (deliveryFee != 0.0){
            deliveryLayout.setVisibility(View.VISIBLE);
            deliveryText.setText(CommonUtils.formatCurrencySimple(deliveryFee, true));
        }else{
            deliveryLayout.setVisibility(View.GONE);
        }
        if (saved != 0.0){
            discountLayout.setVisibility(View.VISIBLE);
            // Discounts appear as negative amounts by putting a minus sign before the formatted
            // value of saved.
            discountText.setText("-" + CommonUtils.formatCurrencySimple(saved, true));
        }else{
            discountLayout.setVisibility(View.GONE);
        }
        if (pointAmount != 0.0){
            redeemedPointsLayout.setVisibility(View.VISIBLE);
            // With usedPoints 150 the label reads "150 pts redeemed"; this text is not translated.
            redeemedPointsLabel.setText(usedPoints + " pts redeemed");
            redeemedPoints.setText("-" + CommonUtils.formatCurrencySimple(pointAmount, true));
        }else{
            redeemedPointsLayout.setVisibility(View.GONE);
        }
        // A zero total hides the earned points card; this method never makes the card visible
        // again for a non-zero total.
        if (totalAfterFees == 0) {
            vEarnPointsCard.setVisibility(View.GONE);
        }
        // showFinalPrice writes the same total view, so whichever of the two calls runs last
        // decides the total that is shown.
        total.setText(CommonUtils.formatCurrencySimple(totalAfterFees, true));
    }

    @Override
    public void showStores(ArrayList stores) {
    }

    //handles what happens when the vat or tax is shown of cart
    @Override
    public void showTerms(boolean harami, SpannedString termsAndConditions) {
        // When harami is true the VAT row is hidden; the tax text and label below are set in both
        // cases.
        if (harami) {
            vatLayout.setVisibility(View.GONE);
        } else {
            vatLayout.setVisibility(View.VISIBLE);
        }
        tax.setText(termsAndConditions);
        taxLabel.setText(AppPrefs.getInstance().getConcept().getVatRate() + "% " + AppPrefs.getInstance().translateOrDefault("vat", "VAT"));
    }

    @Override
    public void showPaymentMethods(ArrayList clover) {
        dismissDialogs();
        // The entries are joined with a "- " prefix and a blank line between them; ["Cash",
        // "Card"] gives "- Cash", a blank line, then "- Card", and an empty list gives an alert
        // with empty text.
        int i = 0;
        StringBuilder text = new StringBuilder("");
        while(i < clover.size()){
            // Each element is cast to String, so a list holding any other type throws
            // ClassCastException here.
            text.append("- " + (String) clover.get(i));
            i++;
            if (i != clover.size()) {

                text.append("\n\n");
            }
        }
        showAlertDialog("", text.toString());
    }

    @Override
    public void showPrayerTimes(PrayerTime resultPrayerTime) {
    }

    @Override
    public void showNotice(String message) {
    }

    @Override
    public void showOptionSelected(String method, String info, double cashPresented, String deliveryDate) {
    }

    @Override
    public void showPromoApplied(String code, String totalSavings) {
    }

    @Override
    public void showDeliveryFee(double deliveryFee) {
    }

    /** Shows the presenter's final total in the total row. */
    @Override
    public void showFinalPrice(double price) {
        total.setText(CommonUtils.formatCurrencySimple(price, true));
    }

    @Override
    public void googlePayFailed(String status_message) {

    }

    @Override
    public void logEvent(String name, HashMap eventValue, String currency, double amount) {
        // name and currency are ignored; each call logs an ItemPurchased event with the amount
        // under Price.
        logEventAttributesMetric("ItemPurchased", eventValue, "Price", amount);
    }

    @Override
    public void cardSaved(Charge charge) {

    }

    @Override
    public void cardSavingFailed(Charge charge) {

    }

    @Override
    public void savedCardsList(CardsList cardsList) {

    }

    @Override
    public void cardTokenizedSuccessfully(Token token) {

    }

    @Override
    public void paymentSucceed(Charge charge) {
        // A successful charge is confirmed by passing its id with true, which leaves the handling
        // of the order outcome to the presenter.
        presenter.confirmCharge(charge.getId(), true);
    }

    @Override
    public void paymentFailed(Charge charge) {
        // With a charge, its id goes to confirmCharge with false; without one, showProgress shows
        // the translated card_failed alert instead.
        if (charge != null) {
            presenter.confirmCharge(charge.getId(), false);
        } else {
            showProgress();
        }
    }

    @Override
    public void paymentInitiated(Charge charge) {

    }

    @Override
    public void backendUnknownError(String message) {
    }

    @Override
    public void invalidTransactionMode() {

    }

    @Override
    public void invalidCustomerID() {

    }

    @Override
    public void sdkError(GoSellError goSellError) {
    }

    @Override
    public void invalidCardDetails() {

    }

    @Override
    public void sessionIsStarting() {

    }

    @Override
    public void sessionHasStarted() {

    }

    @Override
    public void sessionFailedToStart() {

    }

    @Override
    public void sessionCancelled() {

    }

    @Override
    public void showPaymentToken(String token, String customerToken, String email) {

    }

    @Override
    public void asyncPaymentStarted(Charge charge) {

    }

    @Override
    public void authorizationSucceed(Authorize authorize) {

    }

    @Override
    public void authorizationFailed(Authorize authorize) {

    }

    @Override
    public void cardTokenizedSuccessfully(Token token, boolean b) {

    }

    @Override
    public void userEnabledSaveCardOption(boolean b) {

    }

    @Override
    public void setPresenter(Object presenter) {
        // The cast throws ClassCastException for anything other than a CheckoutPresenter.
        this.presenter = (CheckoutPresenter) presenter;
    }

    @Override
    public void setupFonts() {
    }

    @Override
    public void setupViews() {
        // Absent extras give false for isScheduled and 0.0 for cashPresented, the latter via
        // DEFAULT_VALUE.
        isScheduled = getIntent().getBooleanExtra("isScheduled", false);
        cashPresented = getIntent().getDoubleExtra("cashPresented", DEFAULT_VALUE);

        if (isScheduled) {
            scheduledDate = getIntent().getStringExtra("scheduledDate");
            schedLayout.setVisibility(View.VISIBLE);
            // scheduledDate is read only when isScheduled is true, and DateFormatter formats it
            // for the schedule row.
            scheduleText.setText(DateFormatter.formatDate(scheduledDate));
        } else {
            schedLayout.setVisibility(View.GONE);
        }

        // The presenter's lastTotal takes the cash amount from the intent, which is 0.0 when the
        // extra is absent.
        presenter.lastTotal = cashPresented;

        back.setVisibility(View.VISIBLE);
        // The back and confirm buttons use the same listener class, told apart only by the integer
        // passed along with this activity.
        back.setOnClickListener(new OrderClickListener(this, 0));

        // The cart layout is hidden, and the items list gets a LinearLayoutManager, which lays the
        // items out vertically by default.
        this.cart.setVisibility(View.GONE);
        this.menuItemsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        OrderItemsAdapter itemsAdapter = new OrderItemsAdapter(presenter);
        menuItemsRecyclerView.setAdapter(itemsAdapter);

        ArrayList list = AppPrefs.getInstance().getCachedCartItems();
        // addAll appends, so each call to setupViews adds the cached items to cartItems again.
        cartItems.addAll(list);

        confirm.setOnClickListener(new OrderClickListener(this, 1));

        // The stored payment type is compared case-insensitively against four PaymentType values;
        // any other value leaves the payment text as the layout set it.
        String paymentType = AppPrefs.getInstance().getOrderPayment().getValue();
        if (paymentType.equalsIgnoreCase(PaymentType.CASH.getValue())) {
            ViewUtils.applyTranslation(paymentMethodText, "cash");
        } else if (paymentType.equalsIgnoreCase(PaymentType.CARD.getValue())) {
            ViewUtils.applyTranslationOrDefault("online_card_payment", "Online Card Payment", paymentMethodText);
        } else if (paymentType.equalsIgnoreCase(PaymentType.CARD_ON_DELIVERY.getValue())) {
            ViewUtils.applyTranslation(paymentMethodText, "card_on_delivery");
        } else if (paymentType.equalsIgnoreCase(PaymentType.APPLE_PAY.getValue())) {
            ViewUtils.applyTranslation(paymentMethodText, "apple_pay");
        }

        // The switch has no default branch, so order types other than the three listed leave the
        // type text unchanged.
        switch (AppPrefs.getInstance().getOrderType()) {
            case PICKUP:
                ViewUtils.applyTranslation(type, "pickup");
                break;
            case DINE_IN:
                ViewUtils.applyTranslation(type, "dine_in");
                break;
            case DELIVERY:
                ViewUtils.applyTranslation(type, "delivery");
                break;
        }

        try {
            // Any exception while reading the store's localized name is printed, and the branch
            // text keeps its previous value.
            branch.setText(AppPrefs.getInstance().getStore().getAttributes().getName(LocaleManager.getInstance().getLanguage()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The table number row is only made visible here and never hidden, so with an empty number
        // it keeps the visibility the layout gives it.
        if (!AppPrefs.getInstance().getDineInTableNumber().isEmpty()) {
            tableNumberLayout.setVisibility(View.VISIBLE);
            tableNumber.setText(AppPrefs.getInstance().getDineInTableNumber());
        }
    }

    /** The schedule row is hidden, as when the order is not scheduled. */
    @Override
    public void hideSchedulePanel() {
        schedLayout.setVisibility(View.GONE);
    }

    // The summary logs its purchase in logEvent; these checkout-screen analytics calls do nothing here.
    @Override
    public void logSelectPromotion(String promotionId, String promotionName) {
    }

    @Override
    public void logPurchaseAmount(String amount) {
    }

    /** Nothing is left in progress on this screen once a call returns. */
    @Override
    public void hideProgress() {
    }
}
