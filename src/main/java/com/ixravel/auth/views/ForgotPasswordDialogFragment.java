/*
 * Dialog form for requesting a new password by phone number, with a country dial-code spinner; it
 * acts as a LoginView for an AuthPresenter. Lifecycle order matters: onCreate makes the presenter,
 * onCreateView inflates and binds the views, onViewCreated starts the presenter, and onStart
 * restyles the dialog window. setupViews copies the app concept's allowed countries into the
 * spinner list and fills in default dial-code and index values. Opening and dismissing both play a
 * 300 ms scale-and-fade on the card.
 */
package com.ixravel.auth.views;

import app.tasks.ThemedDialog;

import app.cart.AppPrefs;

import app.auth.ui.CountryCodeAdapter;
import auth.DismissClickListener;
import app.auth.ui.SpinnerSelectionListener;

import app.base.DialogHostFragment;

import helpers.ViewUtils;

import auth.ui.LoginView;

import anim.DismissAnimationListener;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.internal.measurement.AuthPresenter;
import com.ixravel.R;
import com.ixravel.solosdk.api.models.objects.AllowedCountries;

import java.util.ArrayList;
import java.util.HashMap;

public class ForgotPasswordDialogFragment extends DialogHostFragment implements LoginView {
    @BindView
    CardView card;
    @BindView
    ImageButton close;
    @BindView
    ConstraintLayout container;
    @BindView
    ConstraintLayout content;
    @BindView
    EditText phoneNumber;
    @BindView
    TextView phoneNumberError;
    @BindView
    Spinner phoneNumberPrefix;
    @BindView
    TextView phoneNumberSuccess;
    @BindView
    ConstraintLayout phoneNumberSuccessContainer;
    @BindView
    Button submit;
    @BindView
    TextView subtitle;
    @BindView
    TextView title;
    public AuthPresenter presenter;
    /**
     * Backs the prefix spinner's adapter; setupViews fills it from the concept's allowed
     * countries.
     */
    public final ArrayList allowedCountries = new ArrayList();
    /**
     * Empty means no dial code has been chosen yet. setupViews then takes the first allowed
     * country's code and leaves any existing value alone.
     */
    public String selectedDialCode = "";
    /**
     * -1 means no country is chosen; setupViews sets it to 0 when the list has at least one entry.
     */
    public int selectedCountryIndex = -1;

    @Override
    public final void clearInputs() {
    }

    @Override
    public final void logEvent(String str, HashMap hashMap, String str2, double d) {
    }

    @Override
    public final void navigateToRegister(String str) {
    }

    @Override
    public final void onLoginResult(boolean z, String str, String str2, String str3, String str4) {
    }

    @Override
    public final void onUserLoggedIn(String str) {
    }

    @Override
    public final void openVerification(String str) {
    }

    @Override
    public final void promptMobileNumber(String str, String str2, String str3) {
    }

    @Override
    public final void setPresenter(Object obj) {
        this.presenter = (AuthPresenter) obj;
    }

    @Override
    public final void setupFonts() {
    }

    @Override
    public final void setupTranslations() {
        ViewUtils.setTranslatedText(this.title, "forgot_password");
        ViewUtils.setTranslatedTextWithDefault("forgot_password_mobile_message", "We will send you a new password as soon as you submit your registered phone number.", this.subtitle);
        // translateOrDefault supplies the English text when no translation exists. The title and
        // submit texts have no such fallback.
        this.phoneNumber.setHint(AppPrefs.getInstance().translateOrDefault("enter_phone_number", "Enter phone number"));
        ViewUtils.setTranslatedTextWithDefault("we_sent_your_new_password", "We've sent your new password", this.phoneNumberSuccess);
        this.submit.setText(AppPrefs.getInstance().translate("submit"));
    }

    @Override
    public final void setupViews() {
        // Taps on the outer container and on the close button use the same listener class, with
        // codes 0 and 1.
        this.container.setOnClickListener(new DismissClickListener(this, 0));
        // The card grows from nothing to full size and fades in over 300 ms, with pivot values of
        // 0.5 on each axis. Filling before and after holds the first and last frames, and passing
        // true makes both animations share one interpolator.
        AnimationSet animationSet = new AnimationSet(true);
        Animation scaleAnimation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, 1, 0.5f, 1, 0.5f);
        scaleAnimation.setDuration(300L);
        scaleAnimation.setFillBefore(true);
        scaleAnimation.setFillAfter(true);
        animationSet.addAnimation(scaleAnimation);
        Animation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(300L);
        alphaAnimation.setFillBefore(true);
        alphaAnimation.setFillAfter(true);
        animationSet.addAnimation(alphaAnimation);
        this.card.startAnimation(animationSet);
        this.close.setOnClickListener(new DismissClickListener(this, 1));
        // With exactly one allowed country the prefix cannot change, so the spinner is disabled
        // and its background removed.
        if (AppPrefs.getInstance().getConcept().getAllowedCountries().size() == 1) {
            this.phoneNumberPrefix.setBackground(null);
            this.phoneNumberPrefix.setEnabled(false);
        }
        ArrayList<AllowedCountries> allowedCountries = AppPrefs.getInstance().getConcept().getAllowedCountries();
        ArrayList arrayList = this.allowedCountries;
        arrayList.addAll(allowedCountries);
        if (this.selectedDialCode.isEmpty()) {
            // Reads element 0 whenever no dial code is set, so at least one allowed country must
            // exist at this point.
            this.selectedDialCode = ((AllowedCountries) arrayList.get(0)).getDialCode();
        }
        if (this.selectedCountryIndex == -1 && arrayList.size() > 0) {
            this.selectedCountryIndex = 0;
        }
        this.phoneNumberPrefix.setOnItemSelectedListener(new SpinnerSelectionListener(this, 0));
        // The adapter receives the same list object, so it shows exactly what was copied in above.
        CountryCodeAdapter countryCodeAdapter = new CountryCodeAdapter(requireContext(), arrayList);
        this.phoneNumberPrefix.setAdapter(countryCodeAdapter);
        this.phoneNumber.addTextChangedListener(new app.auth.ui.PhoneNumberWatcher(this, 0));
        this.phoneNumber.setOnEditorActionListener(new KeyboardDoneListener(this, 1));
        this.submit.setOnClickListener(new ViewClickListener(this, 1));
    }

    @Override
    public final void showError(String str) {
        // Errors only re-enable the phone field; no message is shown.
        this.phoneNumber.setEnabled(true);
    }

    @Override
    public final void showInfo(String str) {
        // Serves as the inline phone error. The field is re-enabled and the success box hidden;
        // then an empty message hides the error line, while other text shows it and closes open
        // dialogs.
        this.phoneNumber.setEnabled(true);
        this.phoneNumberSuccessContainer.setVisibility(View.GONE);
        if (str.isEmpty()) {
            this.phoneNumberError.setVisibility(View.GONE);
        } else {
            this.phoneNumberError.setText(str);
            this.phoneNumberError.setVisibility(View.VISIBLE);
            dismissDialogs();
        }
    }

    @Override
    public final void showMessage(String str) {
    }

    @Override
    public final void showNotice(String str) {
    }

    @Override
    public final void showWarning(String str) {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.presenter = new AuthPresenter(this);
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // The dialog is built by ThemedDialog from this fragment, its activity and the fragment's
        // theme.
        return new ThemedDialog(this, getActivity(), getTheme(), 7);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_forgot_password_dialog, viewGroup, false);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // Dismissal plays the opening animation in reverse, shrinking and fading the card over 300
        // ms.
        AnimationSet animationSet = new AnimationSet(true);
        Animation scaleAnimation = new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f, 1, 0.5f, 1, 0.5f);
        scaleAnimation.setDuration(300L);
        scaleAnimation.setFillBefore(true);
        scaleAnimation.setFillAfter(true);
        animationSet.addAnimation(scaleAnimation);
        Animation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(300L);
        alphaAnimation.setFillBefore(true);
        alphaAnimation.setFillAfter(true);
        animationSet.addAnimation(alphaAnimation);
        // The listener receives the dialog interface and is attached to the fade, so its callbacks
        // follow the fade's timing.
        alphaAnimation.setAnimationListener(new DismissAnimationListener(dialogInterface, 1));
        this.card.startAnimation(animationSet);
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The window gets a color-0 drawable, which is fully transparent, so it adds no
            // background of its own behind the layout.
            ViewUtils.getDialogWindow(dialog, -1, -1).setBackgroundDrawable(new ColorDrawable(0));
            // The TypedValue is never filled, so its data is 0 and the status bar color is set to
            // 0.
            TypedValue typedValue = new TypedValue();
            ViewUtils.getDialogWindowWithFlags(dialog, Integer.MIN_VALUE).setStatusBarColor(typedValue.data);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Starting here, after onCreateView has bound the views, means any LoginView callback the
        // presenter makes can use them.
        this.presenter.start();
    }

    @Override
    public void setCartExpiry() {
    }
}
