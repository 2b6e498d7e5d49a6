/*
 * Binds one saved address into a card in the addresses list. Only setupFonts and bindAddress do
 * any work. Every other AddressView method has an empty body, so presenter calls through those
 * methods change nothing here. The view fields are filled by AddressViewHolder_ViewBinding, and
 * bindAddress passes the activity to the helpers for accent color and dp size.
 */
package com.ixravel.addresses.viewholders;

import app.menu.actions.MultiActionClickListener2;

import app.location.AddressPresenter;
import app.location.AddressView;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.material.card.MaterialCardView;
import com.ixravel.R;
import com.ixravel.addresses.views.AddressesActivity;
import com.ixravel.solosdk.api.models.objects.Address;

import java.util.ArrayList;

import app.cart4.FontHolder;

public class AddressViewHolder extends RecyclerView.ViewHolder implements AddressView {

    @BindView(R.id.card)
    MaterialCardView card;
    @BindView(R.id.container)
    ConstraintLayout container;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.line)
    TextView line;
    @BindView(R.id.instructions)
    TextView instructions;

    /**
     * Both fields are assigned directly from outside. setPresenter leaves presenter unchanged.
     */
    public AddressesActivity activity;
    public AddressPresenter presenter;

    public AddressViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setupTranslations() {

    }

    @Override
    public void setupFonts() {
        line.setTypeface(FontHolder.fonts.regular);
        instructions.setTypeface(FontHolder.fonts.regular);
    }

    @Override
    public void setPresenter(Object presenter) {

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
    public void setupViews() {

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

    /**
     * isUser marks the card as the selected one, with a 2dp accent-colored stroke and a filled dot
     * icon. Otherwise the stroke is 1dp grey, and the icon comes from the label: each of the two
     * label pairs below is matched without regard to case, and any other label hides the icon.
     */
    public void bindAddress(Address address, boolean isUser) {

        String label = address.getAttributes().getLabel();

        if (isUser) {
            card.setStrokeColor(android.support.v4.media.session.DisplayUtils.getAccentColor(activity));
            card.setStrokeWidth(android.support.v4.media.session.DisplayUtils.dpToPx(activity, 2));

            icon.setImageResource(R.drawable.icon_dot_filled);
            icon.setVisibility(View.VISIBLE);
        } else {
            card.setStrokeColor(Color.parseColor("#BEBEBE"));
            card.setStrokeWidth(android.support.v4.media.session.DisplayUtils.dpToPx(activity, 1));

            // Each pair pairs an English label with a second spelling. Either one selects the same
            // drawable.
            if (label.equalsIgnoreCase("Home") || label.equalsIgnoreCase("الصفحة الرئيسية")) {
                icon.setImageResource(R.drawable.icon_home_b);
                icon.setVisibility(View.VISIBLE);
            } else if (label.equalsIgnoreCase("Work") || label.equalsIgnoreCase("عمل")) {
                icon.setImageResource(R.drawable.icon_work_b);
                icon.setVisibility(View.VISIBLE);
            } else {
                icon.setVisibility(View.GONE);
            }

        }

        // A new listener is set on every bind, so a recycled holder never keeps the previous
        // address.
        container.setOnClickListener(new MultiActionClickListener2(this, address, 4));
        line.setText(address.getAttributes().getLine1());

        String instruction = address.getAttributes().getInstructions();

        // Instructions show only when the country is not "KW" and the text is non-null, non-empty
        // and not exactly "-". A "-" or any KW address hides the row. The country must be non-null
        // because equals is called on it directly. Both branches set the visibility so a recycled
        // holder does not keep its old state.
        if (!address.getAttributes().getCountry().equals("KW") && instruction != null && !instruction.isEmpty() && !instruction.equals("-")) {
            instructions.setText(instruction);
            instructions.setVisibility(View.VISIBLE);
        } else {
            instructions.setVisibility(View.GONE);
        }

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
