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
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class OrderTypeActivity_ViewBinding implements Unbinder {
    /**
     * Assigns OrderTypeActivity's view fields from its layout. Every view is required, so removing
     * one of these ids from the layout breaks binding, not just that field. Each castView call
     * checks the found view against the declared type, so changing a widget's class in the layout
     * means changing its class here too.
     */
    public OrderTypeActivity_ViewBinding(OrderTypeActivity activity, View view) {
        activity.close = ButterKnifeUtils.findRequiredViewAsType(view, 2131362274, "field 'close'", ImageButton.class);
        activity.message = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131363100, "field 'message'"), 2131363100, "field 'message'", TextView.class);
        activity.currentLocationLabel = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131362387, "field 'currentLocationLabel'"), 2131362387, "field 'currentLocationLabel'", TextView.class);
        activity.currentLocation = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131362384, "field 'currentLocation'"), 2131362384, "field 'currentLocation'", TextView.class);
        activity.addAddress = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131361939, "field 'addAddress'"), 2131361939, "field 'addAddress'", TextView.class);
        // The home, work and other address groups each bind a label and a matching recycler view.
        // Keep the pairs together when adding or removing a group.
        activity.homeAddressesLabel = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131362759, "field 'homeAddressesLabel'"), 2131362759, "field 'homeAddressesLabel'", TextView.class);
        activity.workAddressesLabel = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131364184, "field 'workAddressesLabel'"), 2131364184, "field 'workAddressesLabel'", TextView.class);
        activity.otherAddressesLabel = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131363331, "field 'otherAddressesLabel'"), 2131363331, "field 'otherAddressesLabel'", TextView.class);
        // Both continue controls are bound as TextView, so the layout views must be TextView or a
        // subclass.
        activity.addressesContinue = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131361957, "field 'addressesContinue'"), 2131361957, "field 'addressesContinue'", TextView.class);
        activity.storesContinue = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131363825, "field 'storesContinue'"), 2131363825, "field 'storesContinue'", TextView.class);
        activity.tabLayout = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131363854, "field 'tabLayout'"), 2131363854, "field 'tabLayout'", TabLayout.class);
        activity.addressesNestedScrollView = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131361958, "field 'addressesNestedScrollView'"), 2131361958, "field 'addressesNestedScrollView'", NestedScrollView.class);
        // This id is the same one OrderTrackActivity uses for its sliding panel. Each activity
        // inflates its own layout, so the two bindings don't collide.
        activity.slidingPanel = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131363742, "field 'slidingPanel'"), 2131363742, "field 'slidingPanel'", SlidingUpPanelLayout.class);
        activity.confirmLocation = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131362319, "field 'confirmLocation'"), 2131362319, "field 'confirmLocation'", MaterialButton.class);
        activity.mapContainer = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131363041, "field 'mapContainer'"), 2131363041, "field 'mapContainer'", ConstraintLayout.class);
        activity.deliveryLocation = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131362457, "field 'deliveryLocation'"), 2131362457, "field 'deliveryLocation'", RelativeLayout.class);
        activity.marker = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131363045, "field 'marker'"), 2131363045, "field 'marker'", ImageView.class);
        activity.currentLocationIcon = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131362386, "field 'currentLocationIcon'"), 2131362386, "field 'currentLocationIcon'", ImageView.class);
        activity.searchIcon = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131363664, "field 'searchIcon'"), 2131363664, "field 'searchIcon'", ImageView.class);
        activity.clear = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131362266, "field 'clear'"), 2131362266, "field 'clear'", ImageView.class);
        activity.homeAddressesRecyclerView = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131362760, "field 'homeAddressesRecyclerView'"), 2131362760, "field 'homeAddressesRecyclerView'", RecyclerView.class);
        activity.workAddressesRecyclerView = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131364185, "field 'workAddressesRecyclerView'"), 2131364185, "field 'workAddressesRecyclerView'", RecyclerView.class);
        activity.otherAddressesRecyclerView = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131363332, "field 'otherAddressesRecyclerView'"), 2131363332, "field 'otherAddressesRecyclerView'", RecyclerView.class);
        activity.storesRecyclerView = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131363827, "field 'storesRecyclerView'"), 2131363827, "field 'storesRecyclerView'", RecyclerView.class);
        // The container fields are the card wrappers, separate from the label and icon views
        // inside them. Hiding a container and hiding its text are different fields.
        activity.currentLocationContainer = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131362385, "field 'currentLocationContainer'"), 2131362385, "field 'currentLocationContainer'", MaterialCardView.class);
        activity.addAddressContainer = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131361940, "field 'addAddressContainer'"), 2131361940, "field 'addAddressContainer'", MaterialCardView.class);
        activity.searchContainer = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131363657, "field 'searchContainer'"), 2131363657, "field 'searchContainer'", CardView.class);
        // The search field is bound as AutoCompleteTextView, so a plain EditText in the layout
        // would fail the cast.
        activity.search = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131363651, "field 'search'"), 2131363651, "field 'search'", AutoCompleteTextView.class);
    }

    @Override
    public void unbind() {
    }
}
