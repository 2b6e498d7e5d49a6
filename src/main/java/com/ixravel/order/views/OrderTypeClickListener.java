/*
 * Handles clicks on OrderTypeActivity, choosing the action from the mode given at construction.
 * Mode 0 clears and focuses the search field, mode 1 toggles the current-location option, mode 2
 * switches to picking a location on the map, and any other mode confirms the choice. The
 * current-location border width doubles as the record of whether current location is chosen, and
 * the three address adapters' selected positions record any saved-address choice.
 */
package com.ixravel.order.views;

import com.ixravel.R;
import app.data.StoreSelectionPresenter;

import android.graphics.Color;
import android.view.View;

import com.ixravel.solosdk.api.models.objects.Address;

public final class OrderTypeClickListener implements View.OnClickListener {
  public final int mode;

  public final OrderTypeActivity activity;

  public OrderTypeClickListener(OrderTypeActivity orderTypeActivity, int i) {
    this.mode = i;
    this.activity = orderTypeActivity;
  }

  @Override
  public void onClick(View view) {
    switch (this.mode) {
      case 0:
        OrderTypeActivity orderTypeActivity = this.activity;
        orderTypeActivity.search.setText("");
        orderTypeActivity.search.requestFocus();
        return;
      case 1:
        OrderTypeActivity orderTypeActivity2 = this.activity;
        // A border exactly dpToPx(2) wide means current location is selected; the comparison is
        // exact, so a tap at 2 dp switches the option off and resets it to a 1-pixel grey border.
        if (orderTypeActivity2.currentLocationContainer.getStrokeWidth() == android.support.v4.media.session.DisplayUtils.dpToPx(orderTypeActivity2, 2)) {
          orderTypeActivity2.addressesContinue.setVisibility(View.GONE);
          orderTypeActivity2.currentLocationContainer.setStrokeWidth(1);
          orderTypeActivity2.currentLocationContainer.setStrokeColor(Color.parseColor("#BEBEBE"));
          orderTypeActivity2.currentLocationIcon.setImageResource(R.drawable.ic_arrow_empty);
          return;
        }
        // Turning the option on also sets the three adapters to -1, so current location and a
        // saved address are never selected together.
        orderTypeActivity2.addressesContinue.setVisibility(View.VISIBLE);
        orderTypeActivity2.currentLocationContainer.setStrokeWidth(android.support.v4.media.session.DisplayUtils.dpToPx(orderTypeActivity2, 2));
        orderTypeActivity2.currentLocationContainer.setStrokeColor(android.support.v4.media.session.a_2.n(orderTypeActivity2));
        orderTypeActivity2.currentLocationIcon.setImageResource(R.drawable.ic_arrow_full);
        orderTypeActivity2.homeAdapter.setSelected(-1);
        orderTypeActivity2.workAdapter.setSelected(-1);
        orderTypeActivity2.otherAdapter.setSelected(-1);
        return;
      case 2:
        OrderTypeActivity orderTypeActivity3 = this.activity;
        // Shows the map-picking views, hides the address list and its continue button, and clears
        // both kinds of selection.
        orderTypeActivity3.searchContainer.setVisibility(View.VISIBLE);
        orderTypeActivity3.confirmLocation.setVisibility(View.VISIBLE);
        orderTypeActivity3.marker.setVisibility(View.VISIBLE);
        orderTypeActivity3.deliveryLocation.setVisibility(View.VISIBLE);
        orderTypeActivity3.currentLocationContainer.setStrokeWidth(1);
        orderTypeActivity3.currentLocationContainer.setStrokeColor(Color.parseColor("#BEBEBE"));
        orderTypeActivity3.currentLocationIcon.setImageResource(R.drawable.ic_arrow_empty);
        orderTypeActivity3.homeAdapter.setSelected(-1);
        orderTypeActivity3.workAdapter.setSelected(-1);
        orderTypeActivity3.otherAdapter.setSelected(-1);
        orderTypeActivity3.addressesNestedScrollView.setVisibility(View.GONE);
        orderTypeActivity3.addressesContinue.setVisibility(View.GONE);
        return;
      default:
        OrderTypeActivity orderTypeActivity4 = this.activity;
        orderTypeActivity4.showLoadingDialog();
        // Current location wins: nearby stores are fetched and the adapters are not consulted.
        if (orderTypeActivity4.currentLocationContainer.getStrokeWidth() == android.support.v4.media.session.DisplayUtils.dpToPx(orderTypeActivity4, 2)) {
          orderTypeActivity4.showLoadingDialog();
          orderTypeActivity4.presenter.fetchNearbyStores();
          return;
        }
        // Otherwise the adapters are checked in the order home, work, other, and the first with a
        // position of 0 or more is validated; home and work index deliveryAddresses while other
        // indexes savedAddresses.
        int i = orderTypeActivity4.homeAdapter.selectedPosition;
        Address address = null;
        if (i >= 0) {
          StoreSelectionPresenter storeSelectionPresenter = orderTypeActivity4.presenter;
          // A position past the end of the list leaves address null, e.g. position 2 with two
          // addresses, and that null is what goes to validateAddressLocation.
          if (i < storeSelectionPresenter.deliveryAddresses.size()) {
            address = storeSelectionPresenter.deliveryAddresses.get(i);
          }
          orderTypeActivity4.showLoadingDialog();
          orderTypeActivity4.presenter.validateAddressLocation(address);
          return;
        }
        int i2 = orderTypeActivity4.workAdapter.selectedPosition;
        if (i2 >= 0) {
          StoreSelectionPresenter storeSelectionPresenter2 = orderTypeActivity4.presenter;
          if (i2 < storeSelectionPresenter2.deliveryAddresses.size()) {
            address = storeSelectionPresenter2.deliveryAddresses.get(i2);
          }
          orderTypeActivity4.showLoadingDialog();
          orderTypeActivity4.presenter.validateAddressLocation(address);
          return;
        }
        int i3 = orderTypeActivity4.otherAdapter.selectedPosition;
        if (i3 >= 0) {
          StoreSelectionPresenter storeSelectionPresenter3 = orderTypeActivity4.presenter;
          if (i3 < storeSelectionPresenter3.savedAddresses.size()) {
            address = storeSelectionPresenter3.savedAddresses.get(i3);
          }
          orderTypeActivity4.showLoadingDialog();
          orderTypeActivity4.presenter.validateAddressLocation(address);
          return;
        }
        // Nothing is selected, so no request is made.
        return;
    }
  }
}
