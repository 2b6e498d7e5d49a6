/*
 * Full-screen dialog where the user picks a country, confirms the switch when the cart has items,
 * and re-initialises services for the new application key. onCreateView binds the views, creates
 * and starts a CountriesPresenter, reads size and hideClose from the arguments, then builds the
 * list and its texts. Confirm compares the adapter's selection with the stored country. The same
 * country just dismisses, while a different one reaches onYes either directly or after
 * ConfirmConceptSelectionDialog when the cart is not empty. onYes stores the new keys, replaces
 * the config holder, re-initialises the handlers and asks the presenter for the application.
 * Whenever a listener is set, onDismiss reports the adapter's selection and the restart flag to
 * it.
 */
package com.ixravel.country;


import com.ixravel.R;
import api.ApiConfig;

import app.cart.AppPrefs;
import app.cart.AppSession;

import ui.ViewUtils;

import imaging.ImageCallback;

import app.base.DialogHostFragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;

import app.solo.util.SoloCallbackHandler;

import config.ConfigHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.cart4.MultiTask;

public class CountriesDialogFragment extends DialogHostFragment implements CountriesContract.View, ConfirmConceptSelectionDialog.OnDialogAction {

    @BindView
    ConstraintLayout card;
    @BindView
    TextView title;
    @BindView
    RecyclerView countries;
    @BindView
    LinearLayout leftLayout;
    @BindView
    TextView leftLabel;
    @BindView
    MaterialButton confirm;

    private CountriesAdapterNew countriesAdapter;

    /**
     * Set only by newInstance and not saved in the arguments, so a fragment that the system
     * recreates has no listener; closing then just dismisses, and onDismiss reports nothing.
     */
    private OnAction onAction;
    private CountriesContract.Presenter mainPresenter;
    /**
     * Holds the selection read when confirm is tapped, and onYes stores this value as the new
     * country.
     */
    private SupportedCountry country;
    /**
     * Kept so that a repeated confirm tap or onBack can dismiss the open confirmation dialog.
     */
    private ConfirmConceptSelectionDialog confirmConceptSelectionDialog;
    private int size;
    private boolean hideClose;
    /**
     * Passed to onConfirm. Only proceedRestart sets it to true, and the unchanged-selection path
     * resets it to false.
     */
    private boolean onRestart;

    public CountriesDialogFragment() {

    }

    /**
     * listener is a plain field; size and hideClose are also kept in the arguments. size is passed
     * on as the side length of each item.
     */
    public static CountriesDialogFragment newInstance(@NonNull OnAction listener, int size, boolean hideClose) {
        CountriesDialogFragment dialogFragment = new CountriesDialogFragment();
        dialogFragment.onAction = listener;
        // The fields serve the current instance, while the bundle lets onCreateView restore the
        // same values after recreation.
        dialogFragment.size = size;
        dialogFragment.hideClose = hideClose;
        Bundle args = new Bundle();
        args.putInt("size", size);
        args.putBoolean("hideClose", hideClose);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    public static CountriesDialogFragment newInstance(@NonNull OnAction listener, int size) {
        return newInstance(listener, size, false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_countries_new, container, false);
        ButterKnife.bind(this, view);

        // A new presenter is created and started on each view creation, before the list is built.
        mainPresenter = new CountriesPresenter(this);
        mainPresenter.start();

        if (getArguments() != null) {
            // The current field values are the defaults, so a missing key keeps whatever
            // newInstance set.
            size = getArguments().getInt("size", size);
            hideClose = getArguments().getBoolean("hideClose", hideClose);
        }

        // setupViews has to come after size is read, because it passes size to the adapter.
        setupViews();
        setupTranslations();

        return view;
    }

    @Override
    public void onBack() {
        if (confirmConceptSelectionDialog != null) {
            confirmConceptSelectionDialog.dismiss();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // countriesAdapter is created in setupViews, so this relies on the view having been built
        // before any dismiss.
        if (onAction != null) {
            onAction.onConfirm(countriesAdapter.getSelectedCountry(), onRestart);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setupFonts() {

    }

    @Override
    public void setupTranslations() {
        // The translation is upper-cased after lookup, so a translated title is also shown in
        // capitals.
        title.setText(AppPrefs.getInstance().translateOrDefault("restaurant_caps", "RESTAURANT").toUpperCase());
        ViewUtils.setTranslatedText("close", "Close", leftLabel);
        ViewUtils.setTranslatedButtonText("confirm_caps", "CONFIRM", confirm);
    }

    @Override
    public void setupViews() {

        List<SupportedCountry> supportedCountries = new ArrayList<>();

        if (getActivity() != null) {
            // Without an attached activity the list stays empty and the adapter shows no rows.
            supportedCountries = AppPrefs.loadSupportedCountries(getActivity());
        }

        country = AppPrefs.getInstance().getCountry();
        if (country == null) {
            // With no stored country, the row whose applicationKey matches the current
            // application's key (case-insensitive) is stored. The loop does not stop at a match,
            // so if two rows match, the later one is the one stored.
            for (int i = 0; i < supportedCountries.size(); i++) {
                if (AppPrefs.getInstance().getApplication().getAttributes().getKey().equalsIgnoreCase(supportedCountries.get(i).applicationKey)) {
                    country = supportedCountries.get(i);
                    AppPrefs.getInstance().setCountry(country);
                }
            }
        }

        // Built only once, so calling setupViews again keeps the existing adapter and its
        // selection.
        if (countriesAdapter == null) {
            countriesAdapter = new CountriesAdapterNew(size, supportedCountries, country);
            countries.setAdapter(countriesAdapter);
        }

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                country = countriesAdapter.getSelectedCountry();

                boolean newCountry = true;

                // A country counts as new when its id differs from the stored one. With nothing
                // stored, it is compared with the default application id; no selection means the
                // default row, which the adapter shows as selected.
                if (AppPrefs.getInstance().getCountry() != null) {
                    if (country.applicationId.equalsIgnoreCase(AppPrefs.getInstance().getCountry().applicationId)) {
                        newCountry = false;
                    }
                } else {
                    // Example: with nothing stored and a selection whose id is "COM.RAWK.ANDROID",
                    // the case-insensitive match makes newCountry false, so the dialog just
                    // dismisses.
                    if (country == null || country.applicationId.equalsIgnoreCase("com.rawk.android")) {
                        newCountry = false;
                    }
                }

                if (newCountry) {
                    // A non-empty cart has to be confirmed before switching
                    if (AppPrefs.getInstance().getCartItemCount() != 0) {
                        // Any earlier confirmation dialog is dismissed first, so only one is ever
                        // shown.
                        if (confirmConceptSelectionDialog != null) {
                            confirmConceptSelectionDialog.dismiss();
                        }
                        confirmConceptSelectionDialog = ConfirmConceptSelectionDialog.Companion.newInstance();
                        confirmConceptSelectionDialog.show(getChildFragmentManager(), "ConfirmConceptSelectionDialog");
                    } else {
                        // An empty cart skips the confirmation and switches at once.
                        onYes();
                    }
                } else {
                    onRestart = false;
                    // The selection has not changed, so the result is reported without a restart.
                    onDismiss(requireDialog());
                }
            }
        });

        if (hideClose) {
            // INVISIBLE keeps the layout's space, and clearing the listener means taps on that
            // empty area do nothing.
            leftLayout.setVisibility(View.INVISIBLE);
            leftLayout.setOnClickListener(null);
        } else {
            leftLayout.setVisibility(View.VISIBLE);
            leftLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With a listener, closing is left to it; without one, the dialog dismisses
                    // itself.
                    if (onAction != null) {
                        onAction.onClose();
                    } else {
                        dismiss();
                    }
                }
            });
        }
    }

    @Override
    public void setCartExpiry() {

    }

    /**
     * Does nothing; mainPresenter is assigned in onCreateView instead.
     */
    public void setPresenter(CountriesContract.Presenter presenter) {

    }

    @Override
    public void setPresenter(Object presenterObject) {
        // The cast throws ClassCastException for anything that is not a Presenter.
        setPresenter((CountriesContract.Presenter) presenterObject);
    }

    @Override
    public void preloadImage(String imageUrl, ImageCallback listener) {

    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Full-screen dialog with transparent background and status bar
            Window window = ViewUtils.setWindowLayout(dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // A colour of 0 is fully transparent, so only the layout's own card is drawn.
            window.setBackgroundDrawable(new ColorDrawable(0));
            Window dialogWindow = ViewUtils.addWindowFlags(dialog, WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            TypedValue typedValue = new TypedValue();
            // A new TypedValue's data is 0, so the status bar colour is set to transparent.
            dialogWindow.setStatusBarColor(typedValue.data);
        }
    }

    @Override
    public void logEvent(String event, HashMap<String, String> params, String key, double value) {

    }

    @Override
    public void proceedRestart() {
        // The flag is set before onDismiss so that onConfirm receives true.
        onRestart = true;
        onDismiss(requireDialog());
    }

    @Override
    public void onYes() {
        if (onAction != null) {
            onAction.showLoading();
        }
        // The old country is captured before it is overwritten, and it may be null when none was
        // stored.
        mainPresenter.setOldCountry(AppPrefs.getInstance().getCountry());
        AppPrefs.getInstance().setCountry(country);
        SharedPreferences.Editor applicationEditor = AppPrefs.getInstance().preferences.edit();
        // country is not null here, because the confirm handler only reaches onYes for a selection
        // it has already dereferenced.
        applicationEditor.putString("Application_Key", country.applicationKey);
        applicationEditor.apply();
        SharedPreferences.Editor conceptEditor = AppPrefs.getInstance().preferences.edit();
        conceptEditor.putString("Concept_Key", country.applicationConcept);
        conceptEditor.apply();

        FragmentActivity activity = requireActivity();
        // apply updates the in-memory preferences at once, so this read returns the key written
        // above rather than the default.
        String appKey = AppPrefs.getInstance().preferences.getString("Application_Key", "YOUR_APPLICATION_KEY");
        AppPrefs.getInstance().getConceptKey();

        // Re-initialise the services for the newly selected application key
        ConfigHolder configHolder = new ConfigHolder();
        configHolder.applicationKey = appKey;
        // The new holder with the selected key is installed before the initialisation calls below
        // run.
        ConfigHolder.instance = configHolder;
        SoloCallbackHandler.init(activity);
        MultiTask.reset();
        ApiConfig.init(activity);
        SoloCallbackHandler.getInstance().setLanguage(AppSession.getInstance().getLanguage());

        // The presenter is asked last, after the services have been re-initialised for the new
        // key.
        mainPresenter.getApplication();
    }

    /**
     * onClose serves the close button, onConfirm is called from onDismiss with the selection and
     * the restart flag, and showLoading is called at the start of onYes.
     */
    public interface OnAction {

        void onClose();

        void onConfirm(SupportedCountry country, boolean restartCalled);

        void showLoading();
    }
}
