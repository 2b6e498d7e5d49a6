/*
 * The five flags are read once in onCreate and default to false when the intent has no extras, and
 * the title, message and continue button get translated texts. Pressing continue calls proceed.
 * proceed checks the flags in a fixed order, builds one intent for the first flag that is set,
 * adds the sign-in marker and closes this screen.
 */
package com.ixravel.verification.views;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.google.android.material.button.MaterialButton;
import com.ixravel.R;
import com.ixravel.base.BaseActivity;
import com.ixravel.main.MainActivity;
import com.ixravel.order.views.OrderTypeActivity;

import app.cart.AppPrefs;
import ui.ViewUtils;

/**
 * Tells the customer that the phone number is verified; continue goes back to where the sign-in
 * started (the order type screen, the favourites, the menu, or home), as the sign-in screen does.
 */
public class VerifiedActivity extends BaseActivity {
    /**
     * These are copied from the extras of the screen that opened this one, and only proceed reads
     * them.
     */
    public boolean orderHistory;
    public boolean cart;
    public boolean orderType;
    public boolean favoriteHome;
    public boolean favoriteMenuItem;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verified);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            orderHistory = extras.getBoolean("order_history", false);
            cart = extras.getBoolean("cart", false);
            orderType = extras.getBoolean("order_type", false);
            favoriteHome = extras.getBoolean("favorite_home", false);
            favoriteMenuItem = extras.getBoolean("favorite_menu_item", false);
        }
        // requireViewById throws when an id is missing from activity_verified, so layout changes
        // fail at once.
        TextView title = ViewCompat.requireViewById(findViewById(android.R.id.content), R.id.title);
        TextView message = ViewCompat.requireViewById(findViewById(android.R.id.content), R.id.message);
        MaterialButton next = ViewCompat.requireViewById(findViewById(android.R.id.content), R.id.continue_button);
        ViewUtils.setTranslatedTextWithDefault("phone_verified", "Phone verified", title);
        ViewUtils.setTranslatedTextWithDefault("phone_number_verified", "Your phone number is verified", message);
        next.setText(AppPrefs.getInstance().translateOrDefault("continue", "Continue"));
        next.setOnClickListener(v -> proceed());
    }

    /** Opens the screen the sign-in started from, and closes this one. */
    public void proceed() {
        Intent intent;
        // The flags are checked in order. With both orderType and favoriteHome set, the order type
        // screen wins, and cart and orderHistory count only when the first three are all false.
        if (orderType) {
            intent = new Intent(this, OrderTypeActivity.class);
            // REORDER_TO_FRONT brings an existing instance of that screen forward instead of
            // stacking a new one on top.
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        } else if (favoriteHome) {
            intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        } else if (favoriteMenuItem) {
            intent = new Intent(this, MainActivity.class);
            intent.putExtra("menu", true);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        } else {
            intent = new Intent(this, MainActivity.class);
            intent.putExtra("cart", cart);
            intent.putExtra("order_history", orderHistory);
            intent.putExtra("home", true);
            intent.putExtra("menu", true);
            // Unlike the other branches, CLEAR_TOP closes every activity above an existing
            // MainActivity in the task.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        // This extra is added whichever branch ran.
        intent.putExtra("sign_in", true);
        startActivity(intent);
        finish();
    }
}
