/*
 * Handles taps on one saved-address row, with two behaviours chosen by the action code. Action 0
 * selects the address: it updates the row's icons and reads the order type, cached cart and
 * order-type-menu flag from AppPrefs. It then either shows the pickup address, or switches the
 * order to delivery and hands the address to the presenter's view. Any other action either opens
 * an unlabelled address for editing, or clears a labelled one's label and asks the presenter to
 * save it.
 */
package com.ixravel.order.viewholders;

import com.ixravel.R;
import app.cart.AppPrefs;

import app.data.OrderDetailsView;
import app.data.StoreSelectionPresenter;

import android.graphics.Color;
import android.view.View;

import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.OrderType;

import java.util.ArrayList;

public final class AddressClickListener implements View.OnClickListener {
    // 0 selects the address, any other value toggles its bookmark
    public final int action;
    public final AddressViewHolder holder;
    public final String label;
    public final Address address;

    public AddressClickListener(AddressViewHolder addressHolder, String label, Address address, int i) {
        this.action = i;
        this.holder = addressHolder;
        this.label = label;
        this.address = address;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                boolean fromStore = false;
                AddressViewHolder holder = this.holder;
                String label = this.label;
                // A label counts as absent when it is null, empty or the literal text "null"; the
                // same test is used for the address's own label further down.
                if (label == null || label.isEmpty() || label.equalsIgnoreCase("null")) {
                    holder.iconSelected.setVisibility(View.GONE);
                } else {
                    holder.iconLabel.setVisibility(View.INVISIBLE);
                    holder.iconSelected.setVisibility(View.VISIBLE);
                }

                StoreSelectionPresenter presenter = (StoreSelectionPresenter) holder.presenter;
                holder.getAdapterPosition();
                Object view = presenter.view;
                OrderType orderType = AppPrefs.getInstance().getOrderType();
                ArrayList cartItems = AppPrefs.getInstance().getCachedCartItems();
                boolean hasOrderTypeMenus = AppPrefs.getInstance().hasOrderTypeMenus();
                boolean fromCart = true;
                // fromStore is true only when no order type has been chosen yet.
                if (orderType == OrderType.NONE) {
                    fromStore = true;
                }
                Address address = this.address;
                // Example: with order-type menus and a pickup order, a non-empty cart keeps pickup
                // and shows the pickup address without changing the order type, while an empty
                // cart falls through with fromCart still true. Without those menus, fromCart ends
                // up true only for OrderType.NONE.
                if (hasOrderTypeMenus && orderType != OrderType.DELIVERY) {
                    if (cartItems.size() > 0) {
                        ((OrderDetailsView) view).showPickupAddress(address);
                        return;
                    }
                } else {
                    fromCart = fromStore;
                }

                // From here on the order type is delivery and the presenter keeps this address as
                // the selection.
                AppPrefs.getInstance().setOrderType(OrderType.DELIVERY);
                presenter.selectedAddress = address;
                String addressLabel = address.getAttributes().getLabel();
                if (addressLabel == null || addressLabel.equalsIgnoreCase("null") || addressLabel.isEmpty()) {
                    ((OrderDetailsView) view).showAddressSaved(address, fromCart);
                } else {
                    ((OrderDetailsView) view).updateAddress(address, fromCart);
                }
                break;
            default:
                AddressViewHolder holder2 = this.holder;
                StoreSelectionPresenter presenter2 = (StoreSelectionPresenter) holder2.presenter;
                Address address2 = this.address;
                String currentLabel = this.label;
                // An unlabelled address opens in the editing view instead; only a labelled one has
                // its bookmark removed.
                if (currentLabel == null || currentLabel.isEmpty() || currentLabel.equalsIgnoreCase("null")) {
                    ((OrderDetailsView) presenter2.view).showDeliveryAddress(address2);
                    return;
                }

                holder2.bookmark.setImageResource(R.drawable.ic_bookmarked);
                holder2.bookmark.setColorFilter(Color.parseColor("#BABABA"));
                // The empty label makes later checks treat this address as unlabelled.
                address2.getAttributes().setLabel("");
                presenter2.updateAddress(false, address2, false);
                break;
        }
    }
}
