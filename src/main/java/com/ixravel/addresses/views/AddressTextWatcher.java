/*
 * Reacts to edits in two text fields; the type code picks which one, and the target object is cast
 * to match. Type 0 reformats the add-address dialog's phone number as it is typed. Every other
 * type drives place search on the addresses screen: each non-empty query starts an autocomplete
 * lookup, and an emptied field hides the search UI. Only afterTextChanged does work; the other two
 * callbacks return at once for every type.
 */
package com.ixravel.addresses.views;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.analytics.util.NumberFormatter;
import app.location.AddressPresenter2;
import app.location.FetchTask;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.material.textfield.TextInputEditText;

public final class AddressTextWatcher implements TextWatcher {
    public final int type;
    /**
     * Either the add-address dialog fragment or the addresses activity; the cast in
     * afterTextChanged must match the type code, or a ClassCastException is thrown.
     */
    public final Object target;

    public AddressTextWatcher(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                AddAddressDialogFragment addAddressDialogFragment = (AddAddressDialogFragment) obj;
                // The watcher detaches itself before setText, because setText would call
                // afterTextChanged again and reformat without end. It is reattached once the
                // cursor is placed.
                addAddressDialogFragment.phoneNumber.removeTextChangedListener(this);
                TextInputEditText textInputEditText = addAddressDialogFragment.phoneNumber;
                String text = textInputEditText.getText().toString();
                textInputEditText.setText(NumberFormatter.formatPhoneNumber(text));
                // setText resets the selection, so the cursor is moved to the end of the formatted
                // text.
                addAddressDialogFragment.phoneNumber.setSelection(addAddressDialogFragment.phoneNumber.getText().length());
                addAddressDialogFragment.phoneNumber.addTextChangedListener(this);
                return;
            default:
                AddressesActivity addressesActivity = (AddressesActivity) obj;
                if (editable.length() > 0) {
                    addressesActivity.clear.setVisibility(View.VISIBLE);
                    AddressPresenter2 addressPresenter2 = addressesActivity.presenter;
                    PlacesClient placesClient = addressesActivity.placesClient;
                    String query = editable.toString();
                    // A fresh session token is made for every keystroke, so each query goes out as
                    // its own autocomplete session.
                    AutocompleteSessionToken sessionToken = AutocompleteSessionToken.newInstance();
                    FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder().setSessionToken(sessionToken).setQuery(query).build();
                    // The request, the client and the presenter go to a FetchTask started with no
                    // arguments; handling the results is left to that task.
                    new FetchTask(addressPresenter2, placesClient, request).execute(new Void[0]);
                    return;
                }
                // An empty field hides the clear button, the results label and the results list.
                // No lookup is started.
                addressesActivity.clear.setVisibility(View.GONE);
                addressesActivity.searchedPlacesLabel.setVisibility(View.GONE);
                addressesActivity.searchedPlaces.setVisibility(View.GONE);
                return;
        }
    }

    private final void onChangeAfter(int i, int i1, int i2, CharSequence charSequence) {
    }

    private final void onChangeBefore(int i, int i1, int i2, CharSequence charSequence) {
    }

    private final void onChangeCount(int i, int i1, int i2, CharSequence charSequence) {
    }

    private final void onChangeStart(int i, int i1, int i2, CharSequence charSequence) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        switch (this.type) {
            case 0:
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        switch (this.type) {
            case 0:
            default:
                return;
        }
    }
}
