/*
 * Assigns every @BindView field of StoreViewHolder by looking up its view id in the inflated
 * source view and casting it to the field's type, passing a field description with each lookup.
 * The constructor does all the work, so it must run before setupViews or bindStore dereference
 * these fields. The empty unbind leaves every reference in place.
 */
package com.ixravel.order.viewholders;

import com.ixravel.R;
import binding.ButterKnifeUtils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;

public class StoreViewHolder_ViewBinding implements Unbinder {
    public StoreViewHolder_ViewBinding(StoreViewHolder target, View source) {
        // Only card uses the one-step findRequiredViewAsType helper; every other field goes
        // through findRequiredView and then castView.
        target.card = ButterKnifeUtils.findRequiredViewAsType(source, R.id.card, "field 'card'", MaterialCardView.class);
        target.distanceContainer = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.distance_container, "field 'distanceContainer'"), R.id.distance_container, "field 'distanceContainer'", MaterialCardView.class);
        target.openClosedContainer = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.open_closed_container, "field 'openClosedContainer'"), R.id.open_closed_container, "field 'openClosedContainer'", MaterialCardView.class);
        target.container = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'", LinearLayout.class);


        // Both hours lines must exist in the layout, because bindStore sets their visibility on
        // every non-null bind.
        target.deliveryHours = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.store_delivery_hours, "field 'deliveryHours'"), R.id.store_delivery_hours, "field 'deliveryHours'", TextView.class);
        target.pickupHours = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.store_pickup_hours, "field 'pickupHours'"), R.id.store_pickup_hours, "field 'pickupHours'", TextView.class);



        target.name = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'", TextView.class);
        target.address = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.address, "field 'address'"), R.id.address, "field 'address'", TextView.class);
        target.distance = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.distance, "field 'distance'"), R.id.distance, "field 'distance'", TextView.class);
        target.telephone = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.telephone, "field 'telephone'"), R.id.telephone, "field 'telephone'", TextView.class);
        // Several layout ids differ from their field names: opening_hours fills hours, open fills
        // openClosed, and the store_delivery_hours and store_pickup_hours ids fill deliveryHours
        // and pickupHours.
        target.hours = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.opening_hours, "field 'hours'"), R.id.opening_hours, "field 'hours'", TextView.class);
        target.openClosed = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.open, "field 'openClosed'"), R.id.open, "field 'openClosed'", TextView.class);
        target.facilities = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.facilities, "field 'facilities'"), R.id.facilities, "field 'facilities'", LinearLayout.class);
    }

    /**
     * Unbinding clears nothing, so the holder keeps its view references after this call.
     */
    @Override
    public void unbind() {
    }
}
