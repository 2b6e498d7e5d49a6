/*
 * Shows a dialog form with a phone number, an address label and a note, plus a submit control. The
 * fragment builds its own AddressPresenter2 in onCreate and binds the inflated layout's views in
 * onCreateView. onViewCreated then runs setupViews, setupFonts and setupTranslations in that
 * order, so every field must already be bound before any of them run. Input is handled by the text
 * watcher, click and editor-action listeners that setupViews attaches. The AddressView display
 * callbacks do nothing in this dialog.
 */
package com.ixravel.addresses.views;


import com.ixravel.R;
import app.base.DialogHostFragment;
import app.base.PresenterView;
import app.cart.AppPrefs;
import app.cart.UserSession;
import app.cart4.FontHolder;
import app.location.AddressPresenter2;
import app.location.AddressView;
import app.analytics.util.NumberFormatter;
import config.FeatureFlags;
import listeners.SaveListener;

import helpers.ViewUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.ixravel.solosdk.api.models.objects.Address;

import java.util.ArrayList;

public class AddAddressDialogFragment extends DialogHostFragment implements AddressView {

    @BindView
    TextInputEditText phoneNumber;

    @BindView
    TextView label;

    @BindView
    MaterialCardView labelContainer;

    @BindView
    TextInputEditText note;

    @BindView
    TextView submit;

    /**
     * Set from outside before the dialog is shown, as AddressesActivity does in showSavedPlace and
     * showGeocodedPlace.
     */
    public SaveListener saveListener;

    public AddressPresenter2 presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onCreateView and onViewCreated, so the presenter is set by the time
        // onViewCreated reads presenter.view.
        setPresenter(new AddressPresenter2(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view itself.
        // Binding must follow inflation so the fields point at this layout's views.
        View view = inflater.inflate(R.layout.fragment_add_address, container,
                false);

        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        //make sure that super is called before any other method here
        super.onViewCreated(view, savedInstanceState);

        // Set up the views, fonts and texts through the presenter's view
        PresenterView screen = (PresenterView) presenter.view;
        screen.setupViews();
        screen.setupFonts();
        screen.setupTranslations();

    }

    @Override
    public void setPresenter(Object presenter) {
        this.presenter = (AddressPresenter2) presenter;
    }

    @Override
    public void setupViews() {

        /**
         * clear the fields; if the user is logged in, prefill their phone number,
         * pick the label as home by default and leave the note empty
         */
        phoneNumber.setText("");
        // Both fields are emptied first, so the append calls below leave only the formatted number
        // in the phone field.
        note.setText("");

        if (UserSession.getInstance().isLoggedIn()) {
            label.setText(AppPrefs.getInstance().translate("home"));
            // For this concept the mobile number is shown with the dialing code in place of its first digit
            if (FeatureFlags.getConceptId().equalsIgnoreCase("SeBwUS2G9SEnkwty") && !UserSession.getInstance().getUser().getAttributes().getMobile().isEmpty()) {
                // substring(1) drops the first character. With a dialing code of "44" and a mobile
                // of "0123", the text passed to formatPhone is "44123". The isEmpty check keeps
                // substring(1) from running on an empty string, where it would throw.
                phoneNumber.append(NumberFormatter.formatPhone(AppPrefs.getInstance().getConcept().getDialingCode() + UserSession.getInstance().getUser().getAttributes().getMobile().substring(1)));
            } else {
                // For any other concept, or an empty mobile, the stored number is formatted as it
                // is.
                phoneNumber.append(NumberFormatter.formatPhone(UserSession.getInstance().getUser().getAttributes().getMobile()));
            }
            note.setText("");
        }


        phoneNumber.addTextChangedListener(new AddressTextWatcher(this, 0));

        // The label card and submit share AddAddressClickListener and differ only by the int
        // passed, 0 for the label card and 1 for submit.
        labelContainer.setOnClickListener(new AddAddressClickListener(this, 0));

        // IME actions from the note field's keyboard go to FieldTextWatcher rather than to a
        // text-change watcher.
        note.setOnEditorActionListener(new FieldTextWatcher(this));

        submit.setOnClickListener(new AddAddressClickListener(this, 1));

    }

    @Override
    public void setupFonts() {

        phoneNumber.setTypeface(FontHolder.instance.regular);
        label.setTypeface(FontHolder.instance.regular);
        note.setTypeface(FontHolder.instance.regular);
        // Inputs and the label use the regular face and submit the bold one; both must already be
        // loaded in FontHolder.instance.
        submit.setTypeface(FontHolder.instance.bold);

    }

    @Override
    public void setupTranslations() {

        phoneNumber.setHint(AppPrefs.getInstance().translate("enter_phone_number_caps"));
        // The hint reuses the "home" text that setupViews writes as the label for a logged-in
        // user, so the field reads the same whether it is filled or empty.
        label.setHint(AppPrefs.getInstance().translate("home"));
        note.setHint(AppPrefs.getInstance().translate("landmark_other_infos"));
        ViewUtils.setTranslatedText(submit, "submit");

    }

    // The view callbacks below are not used by this dialog
    @Override
    public void showTitleResource(int id) {

    }

    @Override
    public void showInfoResource(int id) {

    }

    @Override
    public void showErrorResource(int id) {

    }

    @Override
    public void showError(String errorMessage) {

    }

    @Override
    public void showCurrentLocation(LatLng latLng) {

    }

    @Override
    public void showPlace(Place place) {

    }

    @Override
    public void showSelectedPosition(int position) {

    }

    @Override
    public void showAddressLists(ArrayList homeAddresses, ArrayList workAddresses, ArrayList otherAddresses) {

    }

    @Override
    public void showSavedPlace(Place place, Address address) {

    }

    @Override
    public void showSavedAddress(Address address) {

    }

    @Override
    public void showGeocodedPlace(Place place, android.location.Address address) {

    }

    @Override
    public void showAddressList(ArrayList addresses) {

    }
}
