/*
 * Handles clicks on a CodeActivity, with the mode fixed when the listener is built. Mode 0 submits
 * the typed phone number and code for verification, and any other mode reopens the phone entry
 * screen. In mode 0 the loading dialog is shown first, and then the presenter is called. Guest and
 * registered users go to different presenter methods. The phone number is trimmed, its plus signs
 * are removed, and it is passed through NumberFormatter.normalize. The code is trimmed and
 * normalized.
 */
package com.ixravel.verification.views;

import app.analytics.util.NumberFormatter;

import android.content.Intent;
import android.view.View;

public final class CodeClickListener implements View.OnClickListener {
    public final CodeActivity activity;
    public final int kind;

    public CodeClickListener(CodeActivity activity, int code_resend) {
        this.kind = code_resend;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch(this.kind) {
            case 0:
                this.activity.showLoadingDialog();
                if (!this.activity.guest) {
                    // Registered users also send their customer id, email and password along with
                    // the normalized number and code.
                    this.activity.presenter.verifyCode(this.activity.customerId, this.activity.email, this.activity.password,
                            NumberFormatter.normalize(this.activity.phoneNumber.getText().toString().trim().replace("+", "")), NumberFormatter.normalize(this.activity.code.getText().toString().trim()));
                } else {
                    this.activity.presenter.verifyGuestCode(NumberFormatter.normalize(this.activity.phoneNumber.getText().toString().trim().replace("+", "")), NumberFormatter.normalize(this.activity.code.getText().toString().trim()));
                }
                break;
            default:
                // This branch only acts once the countdown container is GONE, so clicks during the
                // resend countdown do nothing.
                if (this.activity.countContainer.getVisibility() == View.GONE) {
                    Intent intent = new Intent(this.activity, PhoneNumberActivity.class);
                    // The intent carries the activity's order, cart, favorites and account fields
                    // so that the phone entry screen gets the same state back.
                    intent.putExtra("order_history", this.activity.orderHistory);
                    intent.putExtra("cart", this.activity.cart);
                    intent.putExtra("order_type", this.activity.orderType);
                    intent.putExtra("favorite_home", this.activity.favoriteHome);
                    intent.putExtra("favorite_menu_item", this.activity.favoriteMenuItem);
                    intent.putExtra("customer_id", this.activity.customerId);
                    intent.putExtra("phone_number", this.activity.phoneNumberArg);
                    intent.putExtra("email", this.activity.email);
                    intent.putExtra("password", this.activity.password);
                    this.activity.startActivity(intent);
                }
                break;
        }
    }
}
