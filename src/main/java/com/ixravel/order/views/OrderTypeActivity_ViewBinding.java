/*
 * Binds the view fields of OrderTypeActivity to the views of an inflated root in a single
 * constructor call. Each field is looked up by its layout id and cast to a fixed view class, with
 * a quoted label naming the field. The bound views cover a close button, labels for current
 * location and saved address groups, continue controls for addresses and stores, a tab layout, a
 * scroll area, a sliding panel, map and pin controls, a search box, one list per address group and
 * one for stores. Because unbind does nothing, the fields stay assigned after unbinding.
 */
package com.ixravel.order.views;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import binding.ButterKnifeUtils;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import app.menu3.TabLayout;
import com.ixravel.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * The activity's fields are assigned directly from this class, so they must not be private and
 * must have exactly the types cast here.
 */
public class OrderTypeActivity_ViewBinding implements Unbinder {
    public OrderTypeActivity_ViewBinding(OrderTypeActivity activity, View view) {
        // Only close uses the combined lookup-and-cast helper; every later field repeats its id
        // and label for a separate lookup and cast.
        activity.close = ButterKnifeUtils.findRequiredViewAsType(view, R.id.close, "field 'close'", ImageButton.class);
        // Plain text views follow: the message, the current location label and value, add address,
        // and the three address group headings.
        activity.message = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.message, "field 'message'"), R.id.message, "field 'message'", TextView.class);
        activity.currentLocationLabel = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.current_location_label, "field 'currentLocationLabel'"), R.id.current_location_label, "field 'currentLocationLabel'", TextView.class);
        activity.currentLocation = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.current_location, "field 'currentLocation'"), R.id.current_location, "field 'currentLocation'", TextView.class);
        activity.addAddress = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.add_address, "field 'addAddress'"), R.id.add_address, "field 'addAddress'", TextView.class);
        activity.homeAddressesLabel = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.home_addresses_label, "field 'homeAddressesLabel'"), R.id.home_addresses_label, "field 'homeAddressesLabel'", TextView.class);
        activity.workAddressesLabel = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.work_addresses_label, "field 'workAddressesLabel'"), R.id.work_addresses_label, "field 'workAddressesLabel'", TextView.class);
        activity.otherAddressesLabel = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.other_addresses_label, "field 'otherAddressesLabel'"), R.id.other_addresses_label, "field 'otherAddressesLabel'", TextView.class);
        // Both continue controls are bound as TextView, so any TextView subclass in the layout
        // passes the cast.
        activity.addressesContinue = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.addresses_continue, "field 'addressesContinue'"), R.id.addresses_continue, "field 'addressesContinue'", TextView.class);
        activity.storesContinue = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.stores_continue, "field 'storesContinue'"), R.id.stores_continue, "field 'storesContinue'", TextView.class);
        // This TabLayout is the app.menu3 class, not the Material one, so the layout element and
        // the field must use that same class.
        activity.tabLayout = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.tab_layout, "field 'tabLayout'"), R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        activity.addressesNestedScrollView = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.addresses_nested_scroll_view, "field 'addressesNestedScrollView'"), R.id.addresses_nested_scroll_view, "field 'addressesNestedScrollView'", NestedScrollView.class);
        // Map area views follow: the sliding panel, the confirm button, the map container, the
        // delivery location row and the pin image.
        activity.slidingPanel = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.sliding_panel, "field 'slidingPanel'"), R.id.sliding_panel, "field 'slidingPanel'", SlidingUpPanelLayout.class);
        activity.confirmLocation = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.confirm_location, "field 'confirmLocation'"), R.id.confirm_location, "field 'confirmLocation'", MaterialButton.class);
        activity.mapContainer = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.map_container, "field 'mapContainer'"), R.id.map_container, "field 'mapContainer'", ConstraintLayout.class);
        activity.deliveryLocation = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.delivery_location, "field 'deliveryLocation'"), R.id.delivery_location, "field 'deliveryLocation'", RelativeLayout.class);
        activity.marker = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.marker, "field 'marker'"), R.id.marker, "field 'marker'", ImageView.class);
        // Image views follow: the current location icon, the search icon and the clear control.
        activity.currentLocationIcon = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.current_location_icon, "field 'currentLocationIcon'"), R.id.current_location_icon, "field 'currentLocationIcon'", ImageView.class);
        activity.searchIcon = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.search_icon, "field 'searchIcon'"), R.id.search_icon, "field 'searchIcon'", ImageView.class);
        activity.clear = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.clear, "field 'clear'"), R.id.clear, "field 'clear'", ImageView.class);
        // Separate lists for the home, work and other address groups, plus one for stores.
        activity.homeAddressesRecyclerView = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.home_addresses_recycler_view, "field 'homeAddressesRecyclerView'"), R.id.home_addresses_recycler_view, "field 'homeAddressesRecyclerView'", RecyclerView.class);
        activity.workAddressesRecyclerView = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.work_addresses_recycler_view, "field 'workAddressesRecyclerView'"), R.id.work_addresses_recycler_view, "field 'workAddressesRecyclerView'", RecyclerView.class);
        activity.otherAddressesRecyclerView = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.other_addresses_recycler_view, "field 'otherAddressesRecyclerView'"), R.id.other_addresses_recycler_view, "field 'otherAddressesRecyclerView'", RecyclerView.class);
        activity.storesRecyclerView = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.stores_recycler_view, "field 'storesRecyclerView'"), R.id.stores_recycler_view, "field 'storesRecyclerView'", RecyclerView.class);
        // The two address action containers are MaterialCardView, while searchContainer below is a
        // plain androidx CardView; changing either in the layout needs the matching class here.
        activity.currentLocationContainer = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.current_location_container, "field 'currentLocationContainer'"), R.id.current_location_container, "field 'currentLocationContainer'", MaterialCardView.class);
        activity.addAddressContainer = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.add_address_container, "field 'addAddressContainer'"), R.id.add_address_container, "field 'addAddressContainer'", MaterialCardView.class);
        activity.searchContainer = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.search_container, "field 'searchContainer'"), R.id.search_container, "field 'searchContainer'", CardView.class);
        // Bound as AutoCompleteTextView, so the layout's search field must be that view or a
        // subclass of it.
        activity.search = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.search, "field 'search'"), R.id.search, "field 'search'", AutoCompleteTextView.class);
    }

    /**
     * Nothing is released, so all of the activity's view references remain after unbinding.
     */
    @Override
    public void unbind() {
    }
}
