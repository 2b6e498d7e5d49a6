/*
 * Shows the session customer's loyalty card, tier progress and points balance, and opens
 * LoyaltyQrActivity for a redemption. onCreate builds a LoyaltyQrPresenter around the activity and
 * first draws cached data: the session's loyalty and tier, plus three point counts that an earlier
 * showTier stored in AppPrefs. Each onResume sets up views, fonts and texts, posts a loading task,
 * subscribes to two zipped loaders and requests the customer's loyalty from the API, passing the
 * presenter to every handler. The presenter must exist before showTier or showLoyaltyInfo runs,
 * since both read its tiers list.
 */
package com.ixravel.loyalty;

import com.ixravel.R;
import prefs.PrefsConfig;

import app.menu.actions.MultiActionClickListener2;

import app.loyalty.ui.LoyaltyView;
import app.loyalty.ui.LoyaltyLoader;
import app.loyalty.ui.LoyaltyQrPresenter;
import app.loyalty.ui.RedeemAction;
import app.loyalty.ui.RedeemLoyaltyDialog;
import app.loyalty.ui.PromptListener;
import app.loyalty.ui.CustomerLoyaltyDialog;
import app.loyalty.ui.TierClickListener;
import app.loyalty.ui.LoyaltyLoadingTask;
import app.loyalty.ui.LoyaltyNavClickListener;
import app.loyalty.ui.DismissAndBackListener;
import loyaltyui.LoyaltyCustomerCallback;

import callbacks.CouponResultCallback;

import app.cart.AppPrefs;
import app.cart.UserSession;

import app.base.PresenterView;

import app.analytics.util.NumberFormatter;

import app.cart4.FontHolder;

import app.analytics2.ApiClient;

import app.api.CustomerApi;

import anim.Transitions;


import imageoptions.ImageCallback;

import support.DateFormatter;

import reactive.FromCallableSource;

import functions.CombineFunction;

import adapters.ArrayFunctionAdapter;

import io.reactivex.SingleSource;

import operators.ZipArraySource;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import views.ViewUtils;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;
import com.ixravel.base.BaseActivity;
import com.ixravel.solosdk.api.models.objects.Customer;
import com.ixravel.solosdk.api.models.objects.Loyalty;
import com.ixravel.solosdk.api.models.objects.LoyaltyPointsPosRedemption;
import com.ixravel.solosdk.api.models.objects.Tier;

import org.jetbrains.annotations.NotNull;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class LoyaltyActivity extends BaseActivity implements LoyaltyView, RedeemAction, PromptListener {

    public static final int defaultResultCode = 0;
    @BindView
    ConstraintLayout mainLayout;
    @BindView
    MaterialCardView tierCard;
    @BindView
    ImageView card;
    @BindView
    TextView title;
    @BindView
    TextView tier;
    @BindView
    TextView customerName;
    @BindView
    MaterialButton back;
    @BindView
    ImageView qrImageToolbar;
    @BindView
    ProgressBar progress;
    @BindView
    TextView progressLabel;
    @BindView
    TextView tvPoints;
    @BindView
    TextView tvPointsLabel;
    @BindView
    TextView tvCurrencyEquivalence;
    @BindView
    TextView tvSarValue;
    @BindView
    TextView tvSarLabel;
    @BindView
    TextView tvTotalPoints;
    @BindView
    TextView btnLearnMore;
    @BindView
    TextView cardNumber;
    @BindView
    TextView cardNumberLabel;

    @BindView
    ImageView ivDefaultArt;
    @BindView
    MaterialButton btnHistory;
    @BindView
    MaterialButton btnRedeem;
    @BindView
    ConstraintLayout cart;
    /**
     * Created in onCreate with this activity; setPresenter may replace it, and every later call
     * goes to whichever presenter is stored here.
     */
    public LoyaltyQrPresenter presenter;
    /**
     * showRedemption dismisses this redeem dialog and sets the field to null before starting the
     * QR screen, so the same dialog is not dismissed twice.
     */
    public RedeemLoyaltyDialog dialog;
    public CustomerLoyaltyDialog navigator;

    /** The loyalty QR dialog, under the name that its openers use. */
    public CustomerLoyaltyDialog getLoyaltyDialog() {
        return navigator;
    }

    /**
     * Stores the dialog in navigator, the same field that getLoyaltyDialog returns.
     */
    public void setLoyaltyDialog(CustomerLoyaltyDialog dialog) {
        navigator = dialog;
    }
    /**
     * Intent extra keys under which showRedemption hands the redemption to LoyaltyQrActivity; the
     * reading side has to use the same strings.
     */
    public final String keyPoints = "points";
    public final String keyValue = "value";
    public final String keyCode = "code";
    public final String keyExpiresAt = "expires-at";
    public final String keyQrData = "qr-data";

    @Override
    public void showTier(Tier tier, int totalAccumulatedPoints, int pointsUntilNextTier, int startingPointsNextTier) {
        UserSession session = UserSession.getInstance();
        // Locks the session singleton while editing its store, so these writes do not interleave
        // with other code that synchronizes on the same object.
        synchronized (session) {
            SharedPreferences.Editor tierEditor = session.store.edit();
            if (tier != null) {
                // The tier is kept as Gson JSON under customer_loyalty_tier. A null tier removes
                // the key rather than leaving an older tier behind.
                String tierJson = new Gson().toJson(tier);
                tierEditor.putString("customer_loyalty_tier", tierJson);
            } else {
                tierEditor.remove("customer_loyalty_tier");
            }
            // apply updates the in-memory preferences at once and writes them to disk in the
            // background.
            tierEditor.apply();
        }
        // These three counts go to AppPrefs, separate from the session store. onCreate reads them
        // back with a default of 0 to draw the bar before this method runs again.
        SharedPreferences.Editor totalEditor = AppPrefs.getInstance().preferences.edit();
        totalEditor.putInt("totalAccumulatedPoints", totalAccumulatedPoints);
        totalEditor.apply();
        SharedPreferences.Editor untilEditor = AppPrefs.getInstance().preferences.edit();
        untilEditor.putInt("pointsUntilNextTier", pointsUntilNextTier);
        untilEditor.apply();
        SharedPreferences.Editor startingEditor = AppPrefs.getInstance().preferences.edit();
        startingEditor.putInt("startingPointsOfNextTier", startingPointsNextTier);
        startingEditor.apply();

        // Preload every tier image
        if (!isDestroyed() && !isFinishing()) {
            // Glide.with rejects a destroyed activity, which is why the guard is needed.
            // presenter.tiers must be non-null here, because the loop casts and iterates it
            // directly.
            for (Tier aTier : (List<Tier>) presenter.tiers) {
                Glide.with(this).load(aTier.getImageUrl()).preload();
            }
        }

        // Zero or negative remaining points means there is no next tier to show. With no tier the
        // bar is empty and a fixed label is shown; with a tier the bar is full and the max-out
        // text is shown.
        if (pointsUntilNextTier <= 0) {
            if (tier == null) {
                progress.setMax(100);
                progress.setProgress(0);
                progressLabel.setText("You are now a Tier member");
            } else {
                progress.setMax(100);
                progress.setProgress(100);
                ViewUtils.setTranslatedText("total_points_max_out", "You have maxed out on our tier levels", progressLabel);
            }
        } else {
            // This branch reads tier directly, so a positive pointsUntilNextTier needs a non-null
            // tier. A name like GOLD becomes Gold, and an empty name is kept as it is.
            String tierStr = tier.getName();
            if (!tier.getName().isEmpty()) {
                tierStr = tier.getName().substring(0, 1).toUpperCase() + tier.getName().substring(1).toLowerCase();
            }

            // Worked example: 350 points with the next tier starting at 500 fills 350 of 500, or
            // 70% of the bar.
            progress.setMax(startingPointsNextTier);
            progress.setProgress(totalAccumulatedPoints);
            String begin = AppPrefs.getInstance().translateOrDefault("points_until_tier", "(x) points till you reach (y) Tier");
            begin = begin.replace("(x)", String.valueOf(pointsUntilNextTier));
            // Continuing the example with 150 points left and tier Gold, the text becomes 150
            // points till you reach <b>Gold Tier. The </b> added below closes the bold at the very
            // end, so the word Tier after (y) is bold too.
            begin = begin.replace("(y)", "<b>" + tierStr);
            String finalBegin = NumberFormatter.formatDigits(begin) + "</b>";
            progressLabel.setText(HtmlCompat.fromHtml(finalBegin, HtmlCompat.FROM_HTML_MODE_LEGACY));
        }
        dismissDialogs();
    }


    /**
     * Despite its name, this only sets up the redeem button. The button shows when the session's
     * loyalty has a positive balance and the presenter has store redemption enabled; a balance of
     * 0 or a missing loyalty hides it whatever the flag says.
     */
    @Override
    public void showLoading() {
        Loyalty loyalty = UserSession.getInstance().getLoyalty();
        if (loyalty != null && loyalty.getAttributes().getCurrentBalance() > 0) {
            btnRedeem.setVisibility(presenter.storeRedemptionEnabled ? View.VISIBLE : View.GONE);
            btnRedeem.setOnClickListener(new TierClickListener(this, loyalty, 1));
        } else {
            btnRedeem.setVisibility(View.GONE);
        }
    }

    @Override
    public void setupViews() {
        cart.setVisibility(View.GONE);
        back.setVisibility(View.VISIBLE);
        // A transparent tint hides the back button's icon, leaving only the Close text set in
        // setupTranslations.
        back.setIconTint(ContextCompat.getColorStateList(this, android.R.color.transparent));
        back.setOnClickListener(new LoyaltyNavClickListener(this, 0));
        btnHistory.setOnClickListener(new LoyaltyNavClickListener(this, 1));
    }

    @Override
    public void showTransactions(ArrayList loyaltyTransactions, boolean hasMore) {}

    @Override
    public void showRedemption(LoyaltyPointsPosRedemption loyaltyPointsPosRedemption) {
        // A null redemption shows the translated generic error instead of opening the QR screen.
        if (loyaltyPointsPosRedemption != null) {
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }

            Intent intent = new Intent(LoyaltyActivity.this, LoyaltyQrActivity.class);
            intent.putExtra(keyPoints, loyaltyPointsPosRedemption.getPoints());
            intent.putExtra(keyValue, loyaltyPointsPosRedemption.getValue());
            intent.putExtra(keyCode, loyaltyPointsPosRedemption.getCode());
            loyaltyPointsPosRedemption.getExpiresAt();

            // getExpiresAt must be non-null here. An empty expiry adds no expires-at extra;
            // otherwise the parsed timestamp is passed as its String.valueOf text.
            if (!loyaltyPointsPosRedemption.getExpiresAt().isEmpty()) {
                String string = String.valueOf(DateFormatter.parseTimestamp(loyaltyPointsPosRedemption.getExpiresAt()));
                intent.putExtra(keyExpiresAt, string);
            }
            String qrData = new Gson().toJson(loyaltyPointsPosRedemption.getQrData());
            intent.putExtra(keyQrData, qrData);
            startActivity(intent);

        } else {
            showErrorMessage(AppPrefs.getInstance().translate("an_error_occurred"));
        }
    }

    /**
     * Shows the toolbar QR icon and gives the response string to its click listener, so the tap
     * handler receives this text.
     */
    @Override
    public void showMessage(String response) {
        qrImageToolbar.setVisibility(View.VISIBLE);
        qrImageToolbar.setOnClickListener(new MultiActionClickListener2(1, response, this));
    }

    /**
     * Errors appear in an alert with an empty title and the translated ok label, and its click
     * goes to a DismissAndBackListener for this activity.
     */
    @Override
    public void showErrorMessage(String error) {
        showAlertDialog("", error, AppPrefs.getInstance().translate("ok"), new DismissAndBackListener(this));
    }

    @Override
    public void setupFonts() {
        // FontHolder.current must be set before this runs. The tier, name, balances and their
        // labels use the primary face; the card number, total label and equivalence caption use
        // the secondary face.
        tier.setTypeface(FontHolder.current.primary);
        cardNumberLabel.setTypeface(FontHolder.current.secondary);
        cardNumber.setTypeface(FontHolder.current.secondary);
        customerName.setTypeface(FontHolder.current.primary);
        tvPoints.setTypeface(FontHolder.current.primary);
        tvPointsLabel.setTypeface(FontHolder.current.primary);
        tvTotalPoints.setTypeface(FontHolder.current.secondary);
        tvSarValue.setTypeface(FontHolder.current.primary);
        tvSarLabel.setTypeface(FontHolder.current.primary);
        tvCurrencyEquivalence.setTypeface(FontHolder.current.secondary);
    }

    @Override
    public void setupTranslations() {
        ViewUtils.setTranslatedButtonText("close", "Close", back);
        ViewUtils.setTranslatedText("loyalty_page_caps", "LOYALTY", title);
        // The currency code is upper-cased to form a translation key, and the result fills (x).
        // For example, a code abc gives the translation of key ABC followed by Equivalence.
        tvCurrencyEquivalence.setText(AppPrefs.getInstance().translateOrDefault("points_equivalence", "(x) Equivalence").replace("(x)", AppPrefs.getInstance().translate(AppPrefs.getInstance().getConcept().getCurrencyCode().toUpperCase())));
        ViewUtils.setTranslatedText("learn_about_this_points_label", "Learn about points", btnLearnMore);
        // Removing (x) strips a placeholder in case a translation of pts_label contains one; the
        // default PTS has none.
        tvPointsLabel.setText(AppPrefs.getInstance().translateOrDefault("pts_label", "PTS").replace("(x)", ""));
        ViewUtils.setTranslatedButtonText("points_history_caps", "POINTS HISTORY", btnHistory);
        // Unlike the equivalence caption above, this label looks up the currency code in lower
        // case, so the two use different translation keys.
        tvSarLabel.setText(AppPrefs.getInstance().translate(AppPrefs.getInstance().getConcept().getCurrencyCode().toLowerCase()));
        ViewUtils.setTranslatedText("total_numer_of_points", "Total number of points", tvTotalPoints);
        ViewUtils.setTranslatedText("mobile_number_caps", "MOBILE NUMBER", cardNumberLabel);
        ViewUtils.setTranslatedButtonText("redeem_in_store", "REDEEM IN STORE", btnRedeem);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child screen that finishes with result code 1024 closes this screen as well, through
        // the same back path and transition.
        if (resultCode == 1024) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Set after super.onBackPressed so that these animations replace the default ones for the
        // finishing activity.
        overridePendingTransition(Transitions.enterAnimation(), Transitions.exitAnimation());
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.loyalty_activity);
        ButterKnife.bind(this);
        // The presenter is created before anything is drawn, because showLoyaltyInfo and showTier
        // both read presenter.tiers.
        this.presenter = new LoyaltyQrPresenter(this);
        if (UserSession.getInstance().getLoyalty() != null) {
            Loyalty loyalty = UserSession.getInstance().getLoyalty();
            // Tiers are loaded only when the session has a loyalty; otherwise presenter.tiers
            // keeps whatever the presenter started with.
            this.presenter.tiers = AppPrefs.getInstance().getLoyaltyTiers();
            String fullName = (UserSession.getInstance().getCustomer().getAttributes().getFirstName()) + " " + (UserSession.getInstance().getCustomer().getAttributes().getLastName());
            this.showLoyaltyInfo(loyalty, fullName);
        }

        // Redraws the cached tier with counts stored by an earlier showTier. If none were stored,
        // all three read 0, so pointsUntilNextTier is 0 and the bar shows full with the max-out
        // text until showTier runs again.
        if (UserSession.getInstance().getTier() != null) {
            this.showTier(UserSession.getInstance().getTier(), AppPrefs.getInstance().preferences.getInt("totalAccumulatedPoints", 0),
                    AppPrefs.getInstance().preferences.getInt("pointsUntilNextTier", 0),
                    AppPrefs.getInstance().preferences.getInt("startingPointsOfNextTier", 0));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The setup calls go through the presenter's view, which is this activity unless
        // setPresenter installed a presenter holding another view. The loading task is posted to
        // the main looper, so it runs after onResume returns rather than inside it.
        BaseActivity presenterActivity = this.presenter.view;
        ((LoyaltyView) presenterActivity).setupViews();
        ((LoyaltyView) presenterActivity).setupFonts();
        ((LoyaltyView) presenterActivity).setupTranslations();
        (new Handler(Looper.getMainLooper())).post(new LoyaltyLoadingTask(this, 1));

        // Run both loaders together and hand the combined result to the presenter's callbacks
        LoyaltyQrPresenter loadPresenter = this.presenter;
        FromCallableSource firstSource = new FromCallableSource(new LoyaltyLoader(loadPresenter, 0));
        FromCallableSource secondSource = new FromCallableSource(new LoyaltyLoader(loadPresenter, 6));
        ArrayFunctionAdapter zipper = new ArrayFunctionAdapter(new CombineFunction(6));
        SingleSource[] sources = {firstSource, secondSource};
        SingleSource zipped = new ZipArraySource(2, sources, zipper);
        LoyaltyLoader callbackLoader = new LoyaltyLoader(loadPresenter, 1);
        LoyaltyLoader firstHandler = new LoyaltyLoader(loadPresenter, 2);
        LoyaltyLoader secondHandler = new LoyaltyLoader(loadPresenter, 3);
        // RxJava's ConsumerSingleObserver takes the success consumer first and the error consumer
        // second. So firstHandler gets the combined value and secondHandler any failure, and the
        // subscription goes through CouponResultCallback with callbackLoader.
        ConsumerSingleObserver<Object> observer = new ConsumerSingleObserver<>(firstHandler, secondHandler);
        // A NullPointerException from subscribing is rethrown unchanged. Any other throwable first
        // goes to DateFormatter.throwIfFatal and, if that returns, is rethrown as a
        // NullPointerException with the original as its cause.
        try {
            zipped.subscribe(new CouponResultCallback(observer, callbackLoader));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            DateFormatter.throwIfFatal(e);
            NullPointerException failure = new NullPointerException("subscribeActual failed");
            failure.initCause(e);
            throw failure;
        }

        // The session must hold a customer here, since its id keys the request. Both this request
        // and the loaders run again on every resume.
        String id = UserSession.getInstance().getCustomer().getId();
        ApiClient client = ApiClient.getInstance();
        LoyaltyCustomerCallback callback = new LoyaltyCustomerCallback(this.presenter, 1);
        client.enqueue(((CustomerApi) client.service).getCustomerLoyalty(PrefsConfig.current.value(), id), callback);
    }

    @Override
    public void showLoyaltyInfo(final Loyalty loyalty, @NotNull String customerName) {
        // Set before any check, so the learn-more button gets its listener even when loyalty is
        // null.
        btnLearnMore.setOnClickListener(new TierClickListener(this, loyalty, 0));

        // Card art comes from the tier image URL when there is one; otherwise the default art and
        // the fixed card color are used.
        if (loyalty != null && loyalty.getAttributes().getLoyaltyTier() != null &&
                !TextUtils.isEmpty(loyalty.getAttributes().getLoyaltyTier().getImageUrl())) {
            ivDefaultArt.setVisibility(View.GONE);

            // Glide cannot start loads for a destroyed activity, so a finishing activity gets the
            // fixed color with grey text instead of the image.
            if (isDestroyed() || isFinishing()) {
                tierCard.setCardBackgroundColor(Color.parseColor("#5730BF")); // set material purple to deep purple
                tier.setTextColor(ContextCompat.getColor(this, R.color.grey600));
                cardNumberLabel.setTextColor(ContextCompat.getColor(this, R.color.grey600));
                cardNumber.setTextColor(ContextCompat.getColor(this, R.color.grey600));
                this.customerName.setTextColor(ContextCompat.getColor(this, R.color.grey600));
            } else {
                Glide.with(this).load(loyalty.getAttributes().getLoyaltyTier().getImageUrl()).preload();
                // The preload above only warms the cache. This request caches every variant on
                // disk with DiskCacheStrategy.ALL, reports to a CartView listener and loads into
                // the card view.
                RequestBuilder cardRequest = Glide.with(this).load(loyalty.getAttributes().getLoyaltyTier().getImageUrl()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).apply(ImageCallback.createOptions());
                cardRequest.listener(new CartView(this));
                cardRequest.into(this.card);
            }
        } else {
            ivDefaultArt.setVisibility(View.VISIBLE);
            tierCard.setCardBackgroundColor(Color.parseColor("#5730BF")); // set material purple to deep purple
        }

        // loyalty must be non-null, because the else branch here and the balance lines below read
        // it directly. When the loyalty has no tier, the first entry of presenter.tiers names the
        // tier, and an empty list leaves the text unchanged.
        if (loyalty != null && loyalty.getAttributes().getLoyaltyTier() == null) {
            if (presenter.tiers != null && presenter.tiers.size() > 0)
                tier.setText(((Tier) presenter.tiers.get(0)).getName());
        } else {
            tier.setText(loyalty.getAttributes().getLoyaltyTier().getName());
        }

        Customer customer = UserSession.getInstance().getCustomer();
        cardNumber.setText(customer.getAttributes().getMobile());
        this.customerName.setText(customerName);
        // The pattern #,### groups thousands and drops decimals. For example, 12345.6 becomes
        // 12,346 in an English locale, since DecimalFormat rounds half-even and takes the
        // separator from the default locale.
        DecimalFormat formatter = new DecimalFormat("#,###");
        String value = formatter.format(loyalty.getAttributes().getCurrentBalanceAmount());
        tvSarValue.setText(NumberFormatter.formatDigits(value));
        value = formatter.format(loyalty.getAttributes().getCurrentBalance());
        tvPoints.setText(NumberFormatter.formatDigits(value));
        dismissDialogs();
    }

    @Override
    public void onLoyaltyRedeem(Loyalty loyalty, int amount) {
        // The redeem dialog reports 0 points when it is cancelled; only a real amount is redeemed.
        if (amount > 0) {
            presenter.redeemPoints(amount);
        }
    }

    /**
     * Any object other than a LoyaltyQrPresenter makes the cast throw ClassCastException; the new
     * presenter replaces the one used by every other method.
     */
    @Override
    public void setPresenter(Object presenter) {
        this.presenter = (LoyaltyQrPresenter) presenter;
    }
}
