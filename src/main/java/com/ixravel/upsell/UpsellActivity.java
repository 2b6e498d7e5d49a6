/*
 * Shows recommended extra items before checkout and lets the user skip them or add them and
 * continue. onCreate binds the views, creates the presenter and reads the optional schedule
 * extras. On each onResume it runs the view setup through the presenter's view, shows a loading
 * dialog and requests the upsell items, and the callback passes the result to the presenter.
 * skipUpsell and onUpsellDone end with a programmatic click on the place-order button, and
 * showUpsellItems does the same when the list is empty, so the shared click listener takes over
 * from there.
 */
package com.ixravel.upsell;

import com.ixravel.R;

import app.util.CommonUtils;

import helpers.ViewUtils;

import config.ApiConfig;

import upsellcontract.UpsellResponseCallback;
import upsellcontract.UpsellView;
import clicks.UpsellClickListener;

import app.cart.AppPrefs;
import com.ixravel.upsell.UpsellPresenter;
import app.cart.MenuHelper;

import app.base.PresenterView;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixravel.base.BaseActivity;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import app.constants.CardConstants;

import app.analytics2.ApiClient;

import app.api.MenuItemApi;

import java.util.ArrayList;
import java.util.HashMap;

public class UpsellActivity extends BaseActivity implements UpsellView {

    /**
     * Created in onCreate, but setPresenter can replace it.
     */
    public UpsellPresenter presenter;
    @BindView(R.id.back)
    MaterialButton back;
    @BindView(R.id.cart)
    ConstraintLayout cart;
    @BindView(R.id.place_order)
    MaterialButton placeOrder;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.upsellTitle)
    AppCompatTextView upsellTitle;
    @BindView(R.id.upsellSubTitle)
    AppCompatTextView upsellSubTitle;
    @BindView(R.id.total_label)
    TextView totalLabel;
    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.vat)
    TextView vat;

    /**
     * Switches the place-order button between skip and add-and-continue; showUpsellItems sets it
     * from the presenter and skipUpsell forces it back to true.
     */
    public boolean showSkip = true;

    /**
     * Read from the launching intent; scheduledDate and scheduledDay are filled only when it is
     * true and stay null otherwise.
     */
    public boolean isScheduled;
    public String scheduledDate;
    public String scheduledDay;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.upsell_layout);

        // Must run before onResume, whose setup methods use the bound views.
        ButterKnife.bind(this);
        presenter  = new UpsellPresenter(this);

        isScheduled =  getIntent().getBooleanExtra("isScheduled", false);

        if (isScheduled) {
            scheduledDate =  getIntent().getStringExtra("goodSelectedDate");
            scheduledDay =  getIntent().getStringExtra("goodDaySelected");
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Clears the upsell2 flag each time the screen comes to the front.
        AppPrefs.getInstance().setUpsell2(false);

        // Setup goes through the presenter's view field rather than through this activity; the
        // cast throws ClassCastException if that object is not a PresenterView.
        Object view = presenter.view;
        ((PresenterView) view).setupViews();
        ((PresenterView) view).setupFonts();
        ((PresenterView) view).setupTranslations();

        // Dismissed again in showUpsellItems and in onUpsellDone.
        showLoadingDialog();
        UpsellPresenter upsellPresenter = presenter;
        String params = MenuHelper.getUpsellParams();
        ApiClient apiClient = ApiClient.getInstance();
        UpsellResponseCallback callback = new UpsellResponseCallback(upsellPresenter);
        // Loads the upsell items; the callback passes the result to the presenter
        apiClient.enqueue(((MenuItemApi) apiClient.api).getUpsellItems(ApiConfig.instance.getConceptId(), params), callback);
    }

    @Override
    public final void onBackPressed() {
        // Closes the screen directly instead of using the default back handling.
        this.finish();
    }

    /**
     * PRESENTER VIEWS
     */
    @Override
    public final void setupViews() {
        cart.setVisibility(View.GONE);
        back.setVisibility(View.VISIBLE);

        // Shows the VAT note only for the "inclusive" type, in any letter case.
        if (AppPrefs.getInstance().getConcept().getVatType().equalsIgnoreCase("inclusive")) {
            vat.setVisibility(View.VISIBLE);
        } else {
            vat.setVisibility(View.GONE);
        }

        // One listener class serves both buttons; the int passed with it tells them apart.
        back.setOnClickListener(new UpsellClickListener(this,  0));
        placeOrder.setOnClickListener(new UpsellClickListener(this,  1));

        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

    }

    @Override
    public final void setupFonts() {

    }
    @Override
    public final void setupTranslations() {
        ViewUtils.setTranslatedButtonText("back", "Back", back);
        ViewUtils.setTranslatedText("total_label", "Total:", totalLabel);
        ViewUtils.setTranslatedText("total_inclusive_vat", "(Total is inclusive of VAT)", vat);

        // Sets the first label; showUpsellItems may change it once the items arrive.
        placeOrder.setText(AppPrefs.getInstance().translateOrDefault("skip", "SKIP").toUpperCase());
        title.setText(AppPrefs.getInstance().translateOrDefault("recommended", "RECOMMENDED").toUpperCase());

        upsellTitle.setText(AppPrefs.getInstance().translateOrDefault("would_you_like_to_add_these", "Would you like to add these?").toUpperCase());
        upsellSubTitle.setText(AppPrefs.getInstance().translateOrDefault("tap_on_a_mennu_item_if_you_want_to_add_it_to_your_cart", "Tap on a menu item if you want to add it to your cart").toUpperCase());
    }
    @Override
    public final void showUpsellItems(ArrayList items) {

        // The label and showSkip follow the presenter: skip mode shows "SKIP", otherwise "ADD AND
        // CONTINUE" (or their translations), upper-cased.
        if (presenter.shouldShowSkip()) {
            showSkip = true;
            placeOrder.setText(AppPrefs.getInstance().translateOrDefault("skip", "SKIP").toUpperCase());

        } else {
            showSkip = false;
            placeOrder.setText(AppPrefs.getInstance().translateOrDefault("add_and_continue", "ADD AND CONTINUE").toUpperCase());
        }

        dismissDialogs();

        // With no items the place-order button is clicked at once, so the screen moves on without
        // a list, using the label and showSkip set just above.
        if (items == null || items.isEmpty()) {
            placeOrder.performClick();
            return;
        }

        // The adapter gets the presenter, not the items list passed to this method.
        UpsellAdapter adapter = new UpsellAdapter(presenter);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public final void skipUpsell() {
        // Forces showSkip to true before the click, overriding whatever showUpsellItems chose.
        showSkip = true;
        placeOrder.performClick();
    }

    @Override
    public final void onUpsellDone(boolean wasSkippedOrAdded) {
        // Ignores the flag; every outcome closes the dialogs and goes through skipUpsell.
        dismissDialogs();
        skipUpsell();
    }

    @Override
    public final void logEvent(String event, HashMap valueMap, String extra, double price) {
        // Always logs under "Upsell" with the price as "Price"; event and extra are not used.
        logEventAttributesMetric("Upsell", valueMap, "Price", price);

    }

    @Override
    public final void logAddToCart() {
        // Logs only when the shared extras exist; otherwise no add-to-cart event is sent.
        if (CardConstants.extras != null)
            FirebaseAnalytics.getInstance(this).logEvent("add_to_cart_event", CardConstants.extras);

    }

    @Override
    public final void onItemSelected(MenuItem item) {

    }

    @Override
    public final void setPresenter(Object presenter) {
        // Throws ClassCastException for anything other than an UpsellPresenter; null is accepted.
        this.presenter = (UpsellPresenter) presenter;
    }

    @Override
    public final void showError(String error) {

    }


    @Override
    public final void setTotal(double amount) {
        total.setText(CommonUtils.formatCurrencySimple(amount, true));
    }

}
