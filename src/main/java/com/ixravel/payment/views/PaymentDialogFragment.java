/*
 * Shows a full-screen dialog that asks for an amount and prefills it from a CheckoutPresenter. It
 * implements CheckoutView, but most display callbacks are empty. ButterKnife binds the views in
 * onCreateView; onViewCreated then wires the field and buttons, fonts and translated texts, in
 * that order. The prefill happens only if presenter is set before the view is created. A confirmed
 * amount is written by AmountDialogClickListener to the presenter of the PaymentActivity that
 * dialogHost.target refers to.
 */
package com.ixravel.payment.views;

import com.ixravel.R;
import ui.ViewUtils;

import app.cart.AppPrefs;

import app.base.DialogHostFragment;

import app.callback.TaggedCallbackAdapter;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannedString;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.ixravel.base.BaseActivity;
import com.ixravel.solosdk.api.models.objects.PrayerTime;

import account.ui.listeners.ActionClickListener;

import app.cart3.CheckoutPresenter;

import app.cart3.CheckoutView;

import app.cart4.FontHolder;

import launcher.PaymentSheetLauncher;

import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class PaymentDialogFragment extends DialogHostFragment implements CheckoutView {
    @BindView
    TextView title;
    @BindView
    EditText amount;
    @BindView
    MaterialButton exact;
    @BindView
    MaterialButton submit;
    @BindView
    ImageButton close;
    /**
     * This is the source of the total balance and lastTotal used for the prefill; while it is
     * null, the field starts empty.
     */
    public CheckoutPresenter presenter;
    /**
     * When a submitted amount is accepted, its target is cast to PaymentActivity.
     */
    public TaggedCallbackAdapter dialogHost;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_amount, container, false);
        // Binding goes through PaymentDialogFragment_ViewBinding; the view fields are null until
        // this call.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The window fills the screen in both directions and gets a ColorDrawable of 0, which
            // is fully transparent, as its background.
            ViewUtils.setDialogLayout(dialog, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT).setBackgroundDrawable(
                    new ColorDrawable(0));
            // With adjust-pan, the soft keyboard pans the window instead of resizing it.
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            TypedValue typedValue = new TypedValue();
            // typedValue is never filled, so its data is 0 and the status bar colour is set to
            // fully transparent.
            ViewUtils.addWindowFlags(dialog, WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS).setStatusBarColor(typedValue.data);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // setupViews must run after binding because it touches every view; fonts and translations
        // only restyle the same views.
        setupViews();
        setupFonts();
        setupTranslations();
    }

    //<editor-fold desc="Setup">
    @Override
    public void setupViews() {
        close.setOnClickListener(new ActionClickListener(this, 21));

        // The watcher is attached before the prefill, so the prefilled total also passes through
        // localizeDigits.
        TextWatcher amountWatcher = new AmountTextWatcher(this);
        amount.addTextChangedListener(amountWatcher);
        // The field is cleared so that append writes the formatted amount into an empty field.
        amount.setText("");

        if (presenter != null) {
            boolean isGlobalFormat = AppPrefs.getInstance().isGlobalFormat();

            // A lastTotal of 0 is treated as "no amount confirmed yet". Otherwise the earlier
            // amount wins: with a total of 80 and a lastTotal of 100, the field shows 100.
            if (presenter.lastTotal == 0) {
                amount.append(CommonUtils.formatNumber(presenter.getTotalBalance(), isGlobalFormat));
            } else {
                amount.append(CommonUtils.formatNumber(presenter.lastTotal, isGlobalFormat));
            }
        }
        // The digits-only key listener is set after the prefill, so it limits only what the user
        // types afterwards.
        amount.setKeyListener(new DigitsKeyListener());

        // Mode 0 refills the field with the exact total; mode 1 on submit validates and accepts
        // the typed amount.
        exact.setOnClickListener(new AmountDialogClickListener(this, 0));

        submit.setOnClickListener(new AmountDialogClickListener(this, 1));
    }

    @Override
    public void setupFonts() {
        title.setTypeface(FontHolder.instance.regularTypeface);
        amount.setTypeface(FontHolder.instance.regularTypeface);
        exact.setTypeface(FontHolder.instance.regularTypeface);
        submit.setTypeface(FontHolder.instance.regularTypeface);
    }

    @Override
    public void setupTranslations() {
        ViewUtils.setTranslatedText(title, "amount_driver_message");
        ViewUtils.setTranslatedButtonText("exact_amount", exact);
        ViewUtils.setTranslatedButtonText("ok", submit);

    }
    //</editor-fold>

    @Override
    public void showSubtotal(String subtotal, double finalTotal) {

    }

    @Override
    public void showDeliveryFee(double fee) {

    }

    @Override
    public void showPrayerTimes(PrayerTime times) {

    }

    @Override
    public void showStores(ArrayList stores) {

    }

    @Override
    public void showOptionSelected(String id, String optType, double qty, String origin) {

    }

    @Override
    public void showPromoApplied(String name, String code) {
    }

    @Override
    public void showStoreLocation(double latitude, double longitude, double accuracy, double serviceFee, double deliveryAreaLat, int requestedTab, ArrayList stores) {
    }

    @Override
    public void showPaymentToken(String id, String ref_id, String chargeType) {

    }

    @Override
    public void showOrderPlaced(String orderId) {

    }

    @Override
    public void showEmptyCart() {

    }

    @Override
    public void showPaymentMethods(ArrayList methods) {

    }

    @Override
    public void showTerms(boolean showTc, SpannedString stringSpanned) {

    }

    @Override
    public void showWarning(String msg) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void googlePayFailed(String message) {
        // showError is empty in this class, so the message is not shown.
        showError(message);
    }

    //<editor-fold desc="Analytics">
    @Override
    public void logEvent(String eventName, HashMap eventData, String price, double totalBalance) {
        // Logs under the fixed name "ItemPurchased", with totalBalance as the "Price" metric;
        // eventName and price are not used. When the fragment is detached, getActivity is null and
        // nothing is logged.
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).logEventAttributesMetric("ItemPurchased", eventData, "Price", totalBalance);
        }
    }
    //</editor-fold>

    @Override
    public PaymentSheetLauncher getPaymentSheet() {
        // This dialog offers no payment sheet; callers receive null.
        return null;
    }

    @Override
    public void showNotice(String msg) {
    }

    @Override
    public void clearCart2() {
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void dismissDialogs() {
    }

    @Override
    public void setPresenter(Object presenter) {
        // Anything other than a CheckoutPresenter or null makes this cast throw
        // ClassCastException.
        this.presenter = (CheckoutPresenter) presenter;
    }

    /** The cart expiry is the host screen's. */
    @Override
    public void setCartExpiry() {
        // instanceof is also false for a null activity, so a detached fragment does nothing here.
        if (getActivity() instanceof com.ixravel.base.BaseActivity) {
            ((com.ixravel.base.BaseActivity) getActivity()).setCartExpiry();
        }
    }

    // The checkout screen's own calls (schedule panel, promotion and purchase analytics, final
    // price): this view has no such parts, so they do nothing here.
    @Override
    public void hideSchedulePanel() {
    }

    @Override
    public void logSelectPromotion(String promotionId, String promotionName) {
    }

    @Override
    public void logPurchaseAmount(String amount) {
    }

    @Override
    public void showFinalPrice(double price) {
    }
}
