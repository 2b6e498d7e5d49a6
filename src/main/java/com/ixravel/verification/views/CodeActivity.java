/*
 * Screen where the user enters a six-digit SMS verification code. onCreate sets the layout,
 * presenter and SMS Retriever receiver, and it reads the caller's flags and account details from
 * the intent extras. Each onResume then has the presenter's target build the views, fonts and
 * translated texts, which also restarts the resend countdown. A message returned through
 * onActivityResult has its code written into the code field. Among the LoginView callbacks,
 * showProgress opens VerifiedActivity and finishes this screen, hideProgress dismisses dialogs and
 * shows a toast, and showError shows an alert.
 */
package com.ixravel.verification.views;

import ui.ViewUtils;

import account.ui.listeners.ActionClickListener;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.analytics.util.NumberFormatter;
import app.auth.presenters.LoginView;
import app.cart.AppPrefs;
import app.cart4.FontHolder;
import app.callbacks3.MultiTypeHandler;
import app.firebase.CallbackDispatcher;
import app.solo.util.SoloCallbackHandler;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.tasks.Task;

import com.google.android.material.button.MaterialButton;
import com.mukesh.OtpView;
import com.ixravel.base.BaseActivity;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.base.PresenterView;
import com.ixravel.R;

import sms.SmsReceiver;

public class CodeActivity extends BaseActivity implements LoginView {

    public static final int NO_ERROR_CODE = 0;

    /**
     * onCreate reads the first five flags from the extras, and showProgress passes them on
     * unchanged.
     */
    public boolean orderHistory;
    public boolean cart;
    public boolean orderType;
    public boolean favoriteHome;
    public boolean favoriteMenuItem;
    public boolean guest;
    /**
     * These default to empty strings, and onCreate overwrites each one only when its extra key is
     * present.
     */
    public String customerId;
    public String email;
    public String password;
    public String phoneNumberArg;

    public SoloCallbackHandler presenter;

    /**
     * Length of the resend countdown in milliseconds. 60000 is 60 seconds, the same figure
     * setupTranslations writes into the count text.
     */
    public long codeTimeoutMillis;
    public SmsReceiver smsReceiver;
    public CountDownTimer resendTimer;
    /**
     * Kept so setupViews can detach the previous watcher before adding a new one.
     */
    private IndexedClickListener codeWatcher;

    @BindView
    ImageButton back;
    @BindView
    MaterialButton verify;

    @BindView
    TextView title;
    @BindView
    TextView enter;
    @BindView
    TextView sent;
    @BindView
    TextView phoneNumber;
    @BindView
    TextView countMessage;
    @BindView
    TextView count;
    @BindView
    TextView resendMessage;
    @BindView
    TextView resend;

    @BindView
    OtpView code;

    @BindView
    LinearLayout countContainer;


    public CodeActivity() {
        this.orderHistory = false;
        this.cart = false;
        this.orderType = false;
        this.favoriteHome = false;
        this.favoriteMenuItem = false;
        this.guest = false;
        this.customerId = "";
        this.email = "";
        this.password = "";
        this.phoneNumberArg = "";
        this.codeTimeoutMillis = 60000;
    }

    @Override
    public final void showProgress() {
        // Opens VerifiedActivity with the five navigation flags, then finishes so that back does
        // not return to this screen.
        Intent intent = new Intent(this, VerifiedActivity.class);
        intent.putExtra("order_history", orderHistory);
        intent.putExtra("cart", cart);
        intent.putExtra("order_type", orderType);
        intent.putExtra("favorite_home", favoriteHome);
        intent.putExtra("favorite_menu_item", favoriteMenuItem);
        startActivity(intent);
        finish();
    }

    @Override
    public final void navigateToHome(String phoneNumber) {
    }

    @Override
    public final void showVerificationPrompt(String phoneNumber) {
    }

    @Override
    public final void showMessage(String msg) {
    }

    @Override
    public final void hideProgress() {
        dismissDialogs();
        Toast.makeText(this, AppPrefs.getInstance().translateOrDefault("verification_code_sent", "A verification code is sent to your number"), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void logEvent(String event, HashMap params, String screen, double session) {
        // Forwards only the event name and params; the screen and session arguments are replaced
        // by null and 0.0.
        logEventAttributesMetric(event, params, null, 0.0);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode -1 is Activity.RESULT_OK; any other request code or result is ignored.
        if (requestCode == 6 && resultCode == -1) {
            String message = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
            if (message != null) {
                // Matches standalone runs of exactly six digits. The loop keeps the last match, so
                // "123456 ref 654321" yields 654321, and a message with no match sets the field to
                // empty.
                Matcher matcher = Pattern.compile("\\b\\d{6}\\b").matcher(message);
                String otp = "";

                while (matcher.find()) {
                    otp = matcher.group(0);
                }


                code.setText(otp);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_code);
        ButterKnife.bind(this);
        this.presenter = new SoloCallbackHandler(this);
        smsReceiver = new SmsReceiver(3);
        smsReceiver.listener = new MultiTypeHandler(this, 22);
        // Only senders holding the SEND permission can deliver to this receiver, and it stays
        // registered until onDestroy.
        registerReceiver(this.smsReceiver, new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"), "com.google.android.gms.auth.api.phone.permission.SEND", null);

        // Starts the SMS Retriever and routes its success and failure results to the two
        // dispatchers.
        Task task = com.google.android.gms.auth.api.phone.SmsRetriever.getClient(this).startSmsRetriever();

        task.addOnSuccessListener(new CallbackDispatcher(16));

        task.addOnFailureListener(new CallbackDispatcher(17));

        BaseBundle extras = getIntent().getExtras();
        // Each value replaces its constructor default only when its key is present; with no extras
        // at all, every default stays.
        if (extras != null) {

            if (extras.containsKey("order_history"))
                orderHistory = extras.getBoolean("order_history");

            if (extras.containsKey("cart"))
                cart = extras.getBoolean("cart");

            if (extras.containsKey("order_type"))
                orderType = extras.getBoolean("order_type");

            if (extras.containsKey("favorite_home"))
                favoriteHome = extras.getBoolean("favorite_home");

            if (extras.containsKey("favorite_menu_item"))
                favoriteMenuItem = extras.getBoolean("favorite_menu_item");

            if (extras.containsKey("guest"))
                guest = extras.getBoolean("guest");

            if (extras.containsKey("customer_id"))
                customerId = extras.getString("customer_id");

            if (extras.containsKey("email"))
                email = extras.getString("email");

            if (extras.containsKey("password"))
                password = extras.getString("password");

            if (extras.containsKey("phone_number"))
                phoneNumberArg = extras.getString("phone_number");

        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The receiver is assigned in onCreate; the null check covers a destroy that happens
        // before that point.
        SmsReceiver smsReceiver = this.smsReceiver;
        if (smsReceiver != null) {
            this.unregisterReceiver(smsReceiver);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops the countdown while paused; setupViews starts a new one on the next resume.
        if (this.resendTimer != null) {
            this.resendTimer.cancel();
        }
    }

    @Override
    public final void onResume() {
        // After the base resume, the presenter's target runs setupViews, setupFonts and
        // setupTranslations in that order, every time the screen returns.
        super.onResume();
        ((PresenterView) this.presenter.target).setupViews();
        ((PresenterView) this.presenter.target).setupFonts();
        ((PresenterView) this.presenter.target).setupTranslations();
    }

    @Override
    public final void setPresenter(Object presenter) {
        // The argument must be a SoloCallbackHandler, or the cast throws ClassCastException.
        this.presenter = (SoloCallbackHandler) presenter;
    }

    @Override
    public final void setupFonts() {
        phoneNumber.setTypeface(FontHolder.fonts.regular);
        code.setTypeface(FontHolder.fonts.regular);
        countMessage.setTypeface(FontHolder.fonts.regular);
        count.setTypeface(FontHolder.fonts.bold);
        resendMessage.setTypeface(FontHolder.fonts.regular);
        resend.setTypeface(FontHolder.fonts.bold);
    }

    @Override
    public final void setupTranslations() {
        ViewUtils.setTranslatedText(title, "phone_verification");
        ViewUtils.setTranslatedText(enter, "enter_verification_code");
        ViewUtils.setTranslatedTextWithDefault("verification_code_sent", "A verification code is sent to your number", sent);
        ViewUtils.setTranslatedButton("verify_number", verify);
        ViewUtils.setTranslatedTextWithDefault("you_can_resend_the_code", "You can resend the code in", countMessage);
        // The seconds figure is fixed at 60 rather than derived from codeTimeoutMillis. The
        // translated pattern's "(x)" is replaced, so "(x) seconds" becomes "60 seconds" after
        // number formatting.
        count.setText(AppPrefs.getInstance().translateOrDefault("resend_seconds", "(x) seconds").replace("(x)", NumberFormatter.format("60")));
        ViewUtils.setTranslatedTextWithDefault("resend_verification_code", "Didn't get the code?", resendMessage);
        ViewUtils.setTranslatedTextWithDefault("resend", "Resend", resend);
    }

    @Override
    public final void setupViews() {
        this.back.setOnClickListener(new ActionClickListener(this, 3));
        phoneNumber.setText(NumberFormatter.format(phoneNumberArg));
        // Removing the earlier watcher keeps repeated resumes from stacking text watchers on the
        // code field.
        if (codeWatcher != null) code.removeTextChangedListener(codeWatcher);
        IndexedClickListener listener = new IndexedClickListener(this, 0);
        codeWatcher = listener;
        code.addTextChangedListener(listener);

        // Each call starts a new countdown of codeTimeoutMillis and keeps it in resendTimer so
        // onPause can cancel it.
        resendTimer = (new ResendCountDownTimer(this, codeTimeoutMillis, 0)).start();

        countContainer.setVisibility(View.VISIBLE);

        verify.setOnClickListener(new CodeClickListener(this, 0));
        this.resend.setOnClickListener(new CodeClickListener(this, 1));
        // setOnClickListener makes a view clickable, so these calls must come after it to leave
        // resend inactive at the start.
        resend.setFocusable(false);
        resend.setClickable(false);
    }

    @Override
    public final void showError(String msg) {
        // The alert has an empty title and the message as its body.
        showAlertDialog("", msg);
    }

}
