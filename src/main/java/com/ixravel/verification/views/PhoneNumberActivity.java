/*
 * The flags and customer fields are read from the extras once in onCreate and kept only to be
 * copied onto the next intent. onResume attaches the click listeners and the translated texts, so
 * they are applied again on every return to the screen. The presenter made in onCreate reports
 * back through the LoginView methods: hideProgress moves on to the code screen and closes this
 * one, navigateToHome and showError show an alert, showMessage shows a toast, and showProgress
 * only closes the screen.
 */
package com.ixravel.verification.views;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.ViewCompat;

import com.google.android.material.button.MaterialButton;
import com.ixravel.R;
import com.ixravel.base.BaseActivity;

import java.util.HashMap;

import account.ui.listeners.ActionClickListener;
import app.analytics.util.NumberFormatter;
import app.auth.presenters.LoginView;
import app.cart.AppPrefs;
import app.solo.util.SoloCallbackHandler;
import ui.ViewUtils;

/**
 * Asks for the phone number of a customer who signed in without one (or of a guest), texts a code
 * to it, then opens the code screen with the same flags; the flags say where the sign-in started.
 */
public class PhoneNumberActivity extends BaseActivity implements LoginView {
    /**
     * These record where the sign-in started. Nothing here reads them except hideProgress, which
     * copies each one onto the code screen's intent. They stay false when the intent has no
     * extras.
     */
    public boolean orderHistory;
    public boolean cart;
    public boolean orderType;
    public boolean favoriteHome;
    public boolean favoriteMenuItem;
    public boolean guest;
    /**
     * These are empty rather than null when not passed, so the code screen always gets a string.
     */
    public String customerId = "";
    public String email = "";
    public String password = "";
    public SoloCallbackHandler presenter;

    ImageButton back;
    TextView title;
    TextView enter;
    public EditText phoneNumber;
    MaterialButton send;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_number);
        // requireViewById throws if the layout lacks the id, so a renamed view fails here at start
        // instead of later with a null.
        back = ViewCompat.requireViewById(findViewById(android.R.id.content), R.id.back);
        title = ViewCompat.requireViewById(findViewById(android.R.id.content), R.id.title);
        enter = ViewCompat.requireViewById(findViewById(android.R.id.content), R.id.enter);
        phoneNumber = ViewCompat.requireViewById(findViewById(android.R.id.content), R.id.phone_number);
        send = ViewCompat.requireViewById(findViewById(android.R.id.content), R.id.send);
        // It is built with this activity as its view, so its results arrive through the LoginView
        // callbacks below.
        presenter = new SoloCallbackHandler(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            orderHistory = extras.getBoolean("order_history", false);
            cart = extras.getBoolean("cart", false);
            orderType = extras.getBoolean("order_type", false);
            favoriteHome = extras.getBoolean("favorite_home", false);
            favoriteMenuItem = extras.getBoolean("favorite_menu_item", false);
            guest = extras.getBoolean("guest", false);
            customerId = extras.getString("customer_id", "");
            email = extras.getString("email", "");
            password = extras.getString("password", "");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // These run on each resume, not once in onCreate. Because setOnClickListener replaces the
        // earlier listener, repeated resumes add no extra listeners.
        setupViews();
        setupFonts();
        setupTranslations();
    }

    @Override
    public void setPresenter(Object presenter) {
        this.presenter = (SoloCallbackHandler) presenter;
    }

    @Override
    public void setCartExpiry() {
    }

    @Override
    public void setupViews() {
        back.setOnClickListener(new ActionClickListener(this, 3));
        send.setOnClickListener(new ResendClickListener(this, 0));
    }

    @Override
    public void setupFonts() {
    }

    @Override
    public void setupTranslations() {
        ViewUtils.setTranslatedTextWithDefault("phone_verification", "Phone verification", title);
        ViewUtils.setTranslatedTextWithDefault("enter_phone_number", "Enter phone number", enter);
        send.setText(AppPrefs.getInstance().translateOrDefault("send_code", "Send code"));
    }

    @Override
    public void logEvent(String eventName, HashMap<String, String> params, String eventMethod, double eventValue) {
        // The event is handed unchanged to the base activity's metric logging.
        logEventAttributesMetric(eventName, params, eventMethod, eventValue);
    }

    /** The code was texted: the code screen takes over. */
    @Override
    public void hideProgress() {
        dismissDialogs();
        // The code screen gets the same extras this screen was started with, plus the number the
        // code went to.
        Intent intent = new Intent(this, CodeActivity.class);
        intent.putExtra("order_history", orderHistory);
        intent.putExtra("cart", cart);
        intent.putExtra("order_type", orderType);
        intent.putExtra("favorite_home", favoriteHome);
        intent.putExtra("favorite_menu_item", favoriteMenuItem);
        intent.putExtra("guest", guest);
        intent.putExtra("customer_id", customerId);
        intent.putExtra("email", email);
        intent.putExtra("password", password);
        // Surrounding spaces are trimmed and every plus sign is removed before
        // NumberFormatter.normalize. Inner spaces stay, so " +44 20 " becomes "44 20" before
        // normalizing.
        intent.putExtra("phone_number", NumberFormatter.normalize(phoneNumber.getText().toString().trim().replace("+", "")));
        startActivity(intent);
        // This screen is finished so that going back from the code screen skips it.
        finish();
    }

    /** The code could not be texted; the message says why. */
    @Override
    public void navigateToHome(String message) {
        // Open dialogs are dismissed before the alert is shown.
        dismissDialogs();
        showError(message);
    }

    @Override
    public void showProgress() {
        // This closes the screen and does nothing else.
        finish();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showVerificationPrompt(String message) {
    }

    @Override
    public void showError(String message) {
        // The alert has an empty title and the message as its body.
        showAlertDialog("", message);
    }
}
