/*
 * Shows the order-placed confirmation screen and decides where the back button leads. onCreate
 * inflates the layout, binds the views and creates the UiCallbackHolder presenter with this
 * activity. Each onResume sets up the views, fonts and translated texts, then reads the payment
 * flag from the current intent's extras. onBackPressed uses that flag to either open MainActivity
 * or do the normal back navigation. onNewIntent swaps in the new intent so the next onResume reads
 * its extras.
 */
package com.ixravel.checkout;

import ui.ViewUtils;

import account.ui.listeners.ActionClickListener;

import app.cart.AppPrefs;

import app.base.PresenterView;

import app.select.UiCallbackHolder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixravel.base.BaseActivity;
import com.ixravel.main.MainActivity;

import app.cart4.FontHolder;
import com.ixravel.R;

public class CheckoutActivity extends BaseActivity implements PresenterView {

    /** The container. */
    @BindView(R.id.container)
    ConstraintLayout container;

    /** The back. */
    @BindView(R.id.back)
    ImageButton back;

    /** The title. */
    @BindView(R.id.title)
    TextView title;

    /** The message. */
    @BindView(R.id.message)
    TextView message;

    /** The thank you. */
    @BindView(R.id.thank_you)
    TextView thankYou;

    /** The cancel. */
    @BindView(R.id.cancel)
    TextView cancel;

    /** The thank you container. */
    @BindView(R.id.thank_you_container)
    LinearLayout thankYouContainer;

    /** The view. */
    @BindView(R.id.view)
    Button view;

    /** The presenter. */
    public UiCallbackHolder presenter;

    /** The payment done. */
    public boolean paymentDone = false;

    /**
     * onCreate()
     *
     * @param savedInstanceState
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkout);
        ButterKnife.bind(this);

        // The presenter has to exist before onResume, which reads its activity field.
        presenter = new UiCallbackHolder(this);
    }

    /**
     * onResume() -- Called when the activity will start interacting with the user.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // The cast assumes presenter.activity holds a CheckoutActivity; a holder passed in through
        // setPresenter that wraps another activity type would throw ClassCastException here.
        CheckoutActivity checkoutActivity = (CheckoutActivity) presenter.activity;

        // setupViews runs first, so the listeners and the thank-you block visibility are in place
        // before any text or typeface changes.
        checkoutActivity.setupViews();
        checkoutActivity.setupFonts();
        checkoutActivity.setupTranslations();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The flag is read only when both keys are present; if either is missing, paymentDone
            // keeps its earlier value, which is false on a fresh instance.
            if (extras.containsKey("payment") && extras.containsKey("order")) {
                paymentDone = extras.getBoolean("payment");
                extras.getString("order");
            }
        }
    }

    /** Method to set up fonts */
    @Override
    public final void setupFonts() {
        message.setTypeface(FontHolder.instance.primaryTypeface);
        thankYou.setTypeface(FontHolder.instance.primaryTypeface);
        cancel.setTypeface(FontHolder.instance.primaryTypeface);
    }

    /** Method to set up translations */
    @Override
    public final void setupTranslations() {

        ViewUtils.setTranslatedText(title, "order_placed");
        ViewUtils.setTranslatedText(message, "order_placed_message");

        // When no translation exists for the key, the English text given here is shown instead.
        ViewUtils.setTranslatedTextOrDefault("thank_you_for_your_order", "Thank you for your order!", thankYou);

        ViewUtils.setTranslatedTextOrDefault(
                "cancel_order_not_allowed",
                "We appreciate wonderful customers like you. Kindly take note that we don't allow order cancellation at this time.",
                cancel);

        // Unlike the other texts, the button label has no default and takes whatever translate
        // returns.
        view.setText(AppPrefs.getInstance().translate("view_order_status"));
    }

    /** Method to set up views */
    @Override
    public final void setupViews() {

        // The listener gets this activity and the fixed action code 18.
        back.setOnClickListener(new ActionClickListener(this, 18));

        // The thank-you block is shown only when the stored concept key equals this fixed key; for
        // every other concept it is GONE and takes no space.
        if (AppPrefs.getInstance().getConceptKey().equals("CGqbTzpyKa9")) {
            thankYouContainer.setVisibility(View.VISIBLE);
        } else {
            thankYouContainer.setVisibility(View.GONE);
        }

        view.setOnClickListener(new orders.ViewOrderClickListener());
    }

    @Override
    /** Method to move to the previous screen */
    public final void onBackPressed() {
        // After payment, back does not return to the previous screen in the stack: it opens
        // MainActivity and finishes this activity.
        if (paymentDone) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    /**
     * Replaces the activity's intent so that onResume() reads the extras of the new one
     */
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    public final void setPresenter(Object presenter) {
        // A presenter of any other type throws ClassCastException.
        this.presenter = (UiCallbackHolder) presenter;
    }
}
