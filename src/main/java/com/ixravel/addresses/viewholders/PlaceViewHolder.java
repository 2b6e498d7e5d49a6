/*
 * Binds one place autocomplete prediction into a card of the addresses list and sends clicks to
 * PredictionClickListener with the prediction's position. Apart from setupFonts, setPresenter and
 * bindPrediction, every AddressView method is empty. The view fields come from
 * PlaceViewHolder_ViewBinding, and bindPrediction uses activity for stroke size and color.
 */
package com.ixravel.addresses.viewholders;

import places.PredictionClickListener;

import app.location.AddressPresenter;
import app.location.AddressView;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.material.card.MaterialCardView;
import com.ixravel.R;
import com.ixravel.addresses.views.AddressesActivity;
import com.ixravel.solosdk.api.models.objects.Address;

import java.util.ArrayList;

import app.cart4.FontHolder;

public class PlaceViewHolder extends RecyclerView.ViewHolder implements AddressView {

    @BindView(R.id.card)
    MaterialCardView card;
    @BindView(R.id.container)
    ConstraintLayout container;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.address)
    TextView address;

    public AddressesActivity activity;
    public AddressPresenter presenter;

    public PlaceViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setupTranslations() {

    }

    @Override
    public void setupFonts() {
        name.setTypeface(FontHolder.fonts.bold);
        address.setTypeface(FontHolder.fonts.regular);
    }

    @Override
    public void setPresenter(Object presenter) {
        // Unlike AddressViewHolder, this class stores the presenter. Any object that is not an
        // AddressPresenter throws ClassCastException.
        this.presenter = (AddressPresenter) presenter;
    }

    /**
     * i and isUser go unchanged to PredictionClickListener. isUser also gives a 2dp accent stroke;
     * otherwise the width is set to 0, which hides the border whatever color it holds.
     */
    public void bindPrediction(int i, AutocompletePrediction prediction, boolean isUser) {

        if (isUser) {
            card.setStrokeWidth(android.support.v4.media.session.DisplayUtils.dpToPx(activity, 2));
            card.setStrokeColor(android.support.v4.media.session.DisplayUtils.getAccentColor(activity));
        } else {
            card.setStrokeWidth(0);
        }

        // A new listener is set on every bind, so a recycled holder carries the current position.
        container.setOnClickListener(new PredictionClickListener(this, isUser, i));
        // Passing null as the style returns plain text with no highlighting of matched characters.
        // The name shows the primary text and the address line shows the full text.
        name.setText(prediction.getPrimaryText(null).toString());
        address.setText(prediction.getFullText(null).toString());
    }

    @Override
    public void setupViews() {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showErrorResource(int message) {

    }

    @Override
    public void showMessageResource(int message) {

    }

    @Override
    public void showTitleResource(int title) {

    }

    @Override
    public void showInfoResource(int message) {

    }

    @Override
    public void showSavedAddress(Address address) {

    }

    @Override
    public void showAddressList(ArrayList addresses) {

    }

    @Override
    public void showSavedPlace(Place place, Address placeAddress) {

    }

    @Override
    public void showCurrentLocation(LatLng latLng) {

    }

    @Override
    public void showPlace(Place place) {

    }

    @Override
    public void showGeocodedPlace(Place place, android.location.Address address) {

    }

    @Override
    public void showAddressLists(ArrayList recentAddresses, ArrayList savedPlaces, ArrayList placePredictions) {

    }

}
