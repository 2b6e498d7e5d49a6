/*
 * Fills the nineteen view fields of AddressesActivity from a source view, one required lookup per
 * field, in the order the assignments appear. The constructor does all the binding, so every field
 * is set once it returns. unbind is empty and leaves the references in place. Each view is cast to
 * the type its field is declared with in AddressesActivity, so a layout change to a view's class
 * must match that declaration.
 */
package com.ixravel.addresses.views;


import com.ixravel.R;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;

import binding.ButterKnifeUtils;

public class AddressesActivity_ViewBinding implements Unbinder {
    @Override
    public void unbind() {

    }

    public AddressesActivity_ViewBinding(AddressesActivity target, View source) {

        // back is the only field looked up with findRequiredViewAsType. The rest pair
        // findRequiredView with castView, passing the id and a label naming the field to both
        // calls.
        target.back = ButterKnifeUtils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageButton.class);
        target.clear = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.clear, "field 'clear'"), R.id.clear, "field 'clear'", ImageButton.class);
        target.title = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        target.searchedPlacesLabel = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.searched_places_label, "field 'searchedPlacesLabel'"), R.id.searched_places_label, "field 'searchedPlacesLabel'", TextView.class);
        // currentLocationLabel takes current_address_address, and the next line's currentLocation
        // takes current_address_name. Field and id names don't line up by spelling, so check these
        // ids when editing the layout.
        target.currentLocationLabel = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.current_address_address, "field 'currentLocationLabel'"), R.id.current_address_address, "field 'currentLocationLabel'", TextView.class);
        target.currentLocation = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.current_address_name, "field 'currentLocation'"), R.id.current_address_name, "field 'currentLocation'", TextView.class);
        target.addAddress = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.add_address, "field 'addAddress'"), R.id.add_address, "field 'addAddress'", TextView.class);
        target.homeAddressesLabel = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.home_addresses_label, "field 'homeAddressesLabel'"), R.id.home_addresses_label, "field 'homeAddressesLabel'", TextView.class);
        target.workAddressesLabel = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.work_addresses_label, "field 'workAddressesLabel'"), R.id.work_addresses_label, "field 'workAddressesLabel'", TextView.class);
        target.otherAddressesLabel = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.other_addresses_label, "field 'otherAddressesLabel'"), R.id.other_addresses_label, "field 'otherAddressesLabel'", TextView.class);
        target.addressesContinue = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.addresses_continue, "field 'addressesContinue'"), R.id.addresses_continue, "field 'addressesContinue'", TextView.class);
        // search is cast to EditText, which is what setupViews adds its AddressTextWatcher to.
        target.search = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.search, "field 'search'"), R.id.search, "field 'search'", EditText.class);
        // The four RecyclerViews get their layout managers and adapters later, in setupViews, on
        // every resume.
        target.searchedPlaces = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.searched_places, "field 'searchedPlaces'"), R.id.searched_places, "field 'searchedPlaces'", RecyclerView.class);
        target.homeAddressesRecyclerView = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.home_addresses_recycler_view, "field 'homeAddressesRecyclerView'"), R.id.home_addresses_recycler_view, "field 'homeAddressesRecyclerView'", RecyclerView.class);
        target.workAddressesRecyclerView = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.work_addresses_recycler_view, "field 'workAddressesRecyclerView'"), R.id.work_addresses_recycler_view, "field 'workAddressesRecyclerView'", RecyclerView.class);
        target.otherAddressesRecyclerView = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.other_addresses_recycler_view, "field 'otherAddressesRecyclerView'"), R.id.other_addresses_recycler_view, "field 'otherAddressesRecyclerView'", RecyclerView.class);
        // Both cards are bound as MaterialCardView because the activity sets stroke width and
        // stroke color on the current-location card when it changes the selection.
        target.currentLocationContainer = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.current_location_container, "field 'currentLocationContainer'"), R.id.current_location_container, "field 'currentLocationContainer'", MaterialCardView.class);
        target.addAddressContainer = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.add_address_container, "field 'addAddressContainer'"), R.id.add_address_container, "field 'addAddressContainer'", MaterialCardView.class);
        // currentLocationIcon has its image set by the three saved-list selection handlers in
        // AddressesActivity.
        target.currentLocationIcon = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.current_location_icon, "field 'currentLocationIcon'"), R.id.current_location_icon, "field 'currentLocationIcon'", ImageView.class);

    }

}
