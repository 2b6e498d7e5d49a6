/*
 * Binds one saved address into a RecyclerView row that can be swiped to reveal a delete button.
 * Although the class implements OrderDetailsView, only bindAddress does any work. It registers the
 * row's SwipeLayout in the CartView's maps under the address id and restores that id's recorded
 * drag state and lock. It then fills the bookmark, label, label icon and address line, and
 * attaches the click listeners. The view fields are package-private so
 * AddressViewHolder_ViewBinding, in the same package, can assign them, and that binding must run
 * before bindAddress, which dereferences every one of them.
 */
package com.ixravel.order.viewholders;

import com.ixravel.R;
import swipe.TaskHolder;

import app.data.OrderDetailsView;
import app.data.Presenter;

import app.menu.actions.ViewActionListener;

import images.ImageCallback;

import swipe.CartView;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calnolix.swipereveallayout.core.SwipeLayout;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.OrderDetails;
import com.ixravel.solosdk.api.models.objects.OrderStatus;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.Store;
import com.ixravel.solosdk.api.models.objects.elvetro.CustomerCar;

import java.util.ArrayList;
import java.util.Set;

import util.Utils;

public class AddressViewHolder extends RecyclerView.ViewHolder implements OrderDetailsView {
    @BindView(R.id.card)
    MaterialCardView card;
    @BindView(R.id.container)
    ConstraintLayout container;
    @BindView(R.id.label)
    TextView label;
    @BindView(R.id.icon_label)
    ImageView iconLabel;
    @BindView(R.id.icon_selected)
    ImageView iconSelected;
    @BindView(R.id.line)
    TextView line;
    @BindView(R.id.swipe_reveal_address)
    SwipeLayout swipeRevealAddress;
    @BindView(R.id.ib_delete_address)
    ImageButton ibDeleteAddress;
    @BindView(R.id.address_bookmark)
    FloatingActionButton bookmark;
    public Presenter presenter;

    public AddressViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Every OrderDetailsView callback from here to showStoreWithIndex has an empty body, so a
     * presenter calling them on a row changes nothing, and final stops a subclass from giving them
     * one.
     */
    @Override
    public final void setupViews() {

    }

    @Override
    public final void setupFonts() {

    }

    @Override
    public final void setupTranslations() {

    }

    @Override
    public final void setPresenter(Object presenter) {
    }

    @Override
    public final void showError(String message) {

    }

    @Override
    public final void showLoadingDialog() {

    }

    @Override
    public final void hideLoadingDialog() {

    }

    @Override
    public final void showTitle(String title) {

    }

    @Override
    public final void showStoreName(String storeName) {

    }

    @Override
    public final void showFacilities(Set facilities) {

    }

    @Override
    public final void showRatings(OrderStatus orderStatus, ArrayList ratings) {

    }

    @Override
    public final void showOrderNumber(String orderNumber) {

    }

    @Override
    public final void updateOrderStatus(OrderStatus status) {

    }

    @Override
    public final void showTimeEstimate(String time) {

    }

    @Override
    public final void showRouteMap(OrderType orderType, LatLng startMarker, LatLng endMarker, LatLngBounds bounds) {

    }

    @Override
    public final void showLocation(LatLng latLng, String type) {

    }

    @Override
    public final void showDriverLocation(LatLng latLng) {

    }

    @Override
    public final void showEmptyState() {

    }

    @Override
    public final void showStoreAtIndex(int index, Store store, boolean selected) {

    }

    @Override
    public final void showAddressSaved(Address address, boolean status) {

    }

    @Override
    public final void updateAddress(Address address, boolean status) {

    }

    @Override
    public final void showAddressDetails(Address address) {

    }

    @Override
    public final void showStore(Store store) {

    }

    @Override
    public final void showCustomerCar(CustomerCar customerCar) {

    }

    @Override
    public final void showOrderItems(ArrayList items, ArrayList itemTaxes) {

    }

    @Override
    public final void showPickupAddress(Address address) {

    }

    @Override
    public final void showDeliveryAddress(Address address) {

    }

    @Override
    public final void showOrderDetails(OrderDetails orderDetails) {

    }

    @Override
    public final void preloadImage(String imageUrl, ImageCallback callback) {

    }

    @Override
    public final void showMessageDialog(String title, String message) {

    }

    @Override
    public final void showStoreInfo(Store store, String trackingUrl) {

    }

    @Override
    public final void showTrackingUrl(String trackingUrl) {

    }

    @Override
    public final void showMenuItems(ArrayList categories, ArrayList menuItems) {

    }

    @Override
    public final void showOrderStatuses(ArrayList orderStatuses) {

    }

    @Override
    public final void showCancelError(String errorMessage) {

    }

    @Override
    public final void showStoreWithIndex(int index, Store store) {

    }

    /**
     * Fills this possibly recycled row for one address; address, its attributes and cartView must
     * be non-null. Each view touched here is set in every branch, so nothing shown for the
     * holder's previous address survives the rebind.
     */
    public final void bindAddress(Address address, CartView cartView) {
        final SwipeLayout swipeRevealAddress = this.swipeRevealAddress;

        // The id is the shared key into cartView.swipeLayouts, hmSwipingState and
        // mCartLockedItemIds, so two addresses with the same id would share one swipe state.
        final String id = address.getId();

        // attach the swipe layout to this id and reset any drag in progress
        if (swipeRevealAddress.y < 2) {
            swipeRevealAddress.requestLayout();
        }
        // A recycled holder's layout may still be mapped under the id of the address it showed
        // before; removing it by value through values() drops that stale entry, and the put then
        // maps the new id to it.
        cartView.swipeLayouts.values().remove(swipeRevealAddress);
        cartView.swipeLayouts.put(id, swipeRevealAddress);
        swipeRevealAddress.i = true;
        swipeRevealAddress.u.a();

        // The TaskHolder carries the cart view, id and layout so the drag-state listener can
        // report changes against the right id.
        TaskHolder taskHolder = new TaskHolder();
        taskHolder.cartView = cartView;
        taskHolder.id = id;
        taskHolder.swipeLayout = swipeRevealAddress;

        swipeRevealAddress.setDragStateChangeListener(taskHolder);

        // set swiping properties
        if (!cartView.hmSwipingState.containsKey(id)) {
            // The first time an id is seen it is recorded with state 0, and the layout gets the
            // same e(false) call used for states 0, 1 and 4 below.
            cartView.hmSwipingState.put(id, 0);
            swipeRevealAddress.e(false);
        } else {
            // The stored Integer is unboxed here, so a null value saved under this id would throw
            // a NullPointerException.
            int dragState = cartView.hmSwipingState.get(id);
            // states 0, 1 and 4 keep the layout closed, any other opens it
            if (dragState == 0
                    || dragState == 1
                    || dragState == 4) {
                swipeRevealAddress.e(false);
            } else {
                swipeRevealAddress.f(false);
            }
        }

        // The lock is recomputed on every bind, so a recycled row does not keep the lock of the
        // address it showed before.
        swipeRevealAddress.setLockDrag(cartView.mCartLockedItemIds.contains(id));


        // A null label, an empty label or the text "null" in any letter case all count as no
        // label.
        final String addressLabel = address.getAttributes().getLabel();
        if (addressLabel == null || addressLabel.isEmpty() || addressLabel.equalsIgnoreCase("null")) {
            bookmark.setImageResource(R.drawable.ic_bookmark_outline);
            bookmark.setColorFilter(Color.parseColor("#BABABA"));
            label.setVisibility(View.GONE);
            iconLabel.setVisibility(View.GONE);
        } else {
            bookmark.setImageResource(R.drawable.ic_bookmark_filled);
            bookmark.setColorFilter(Color.parseColor("#F22424"));
            label.setText(address.getAttributes().getLabel());
            label.setVisibility(View.VISIBLE);
            iconLabel.setVisibility(View.VISIBLE);
            int imageResource;

            // The icon comes from a case-insensitive match, with each English label also accepted
            // in the second spelling beside it; for example "HOME" gives the home marker, and any
            // other text, such as "Gym", falls through to the pickup marker.
            if (addressLabel.equalsIgnoreCase("Home") || addressLabel.equalsIgnoreCase("البيت")) {
                imageResource = R.drawable.ic_marker_home;
            } else if (addressLabel.equalsIgnoreCase("Work") || addressLabel.equalsIgnoreCase("عمل")) {
                imageResource = R.drawable.ic_marker_work;
            } else if (addressLabel.equalsIgnoreCase("Friends House") || addressLabel.equalsIgnoreCase("منزل صديقي")) {
                imageResource = R.drawable.ic_marker_restaurant;
            } else {
                imageResource = R.drawable.ic_marker_pickup;
            }
            iconLabel.setImageResource(imageResource);
        }
        line.setText(Utils.formatLine(address.getAttributes().getLine1()));
        // The selection tick is hidden on every bind; nothing in this method shows it.
        iconSelected.setVisibility(View.GONE);
        // The container and the bookmark share one listener type and are told apart by the last
        // argument, 0 or 1; addressLabel may be null here.
        container.setOnClickListener(new AddressClickListener(this, addressLabel, address, 0));
        bookmark.setOnClickListener(new AddressClickListener(this, addressLabel, address, 1));
        ibDeleteAddress.setOnClickListener(new ViewActionListener(10, this, address));
    }

    /** A row has no screen events of its own to log. */
    @Override
    public void logEvent(String eventName, java.util.HashMap<String, String> params, String eventMethod, double eventValue) {
    }

    /** A row sets no cart expiry of its own. */
    @Override
    public void setCartExpiry() {
    }
}
