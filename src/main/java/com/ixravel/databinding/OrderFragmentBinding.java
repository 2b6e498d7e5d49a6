/*
 * Keeps typed references to the views of the order details screen. inflate builds
 * R.layout.fragment_order unattached, optionally adds it to the parent and passes it to bind,
 * which only casts the root; the private constructor then finds each child by id from that root in
 * one pass. A few fields are second names for views found earlier in the same pass, so a write
 * through either name reaches the same view.
 */
package com.ixravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ixravel.R;

/** The views of the order details screen (R.layout.fragment_order). */
public final class OrderFragmentBinding implements ViewBinding {
    /**
     * Also published as swipeRefresh; getRoot hands it out typed only as View, so callers needing
     * the refresh calls use swipeRefresh.
     */
    private final SwipeRefreshLayout rootView;
    public final SwipeRefreshLayout swipeRefresh;
    public final NestedScrollView scrollView;
    public final TextView orderDetailsLabel;
    public final TextView orderTypeLabel;
    public final TextView orderTypeValue;
    public final MaterialCardView branchCard;
    public final TextView branchLabel;
    public final TextView branchName;
    public final MaterialCardView branchNumberCard;
    public final TextView branchNumberLabel;
    public final TextView branchNumberValue;
    public final MaterialCardView tableNumberCard;
    public final TextView tableNumberLabel;
    public final TextView tableNumberValue;
    public final MaterialCardView promisedTimeCard;
    public final TextView promisedTimeLabel;
    public final TextView promisedTimeValue;
    /**
     * A Chronometer counts from a base time that the caller sets; this binding only finds it.
     */
    public final Chronometer promisedTimeChronometer;
    public final TextView orderStatusLabel;
    public final MaterialCardView orderStatusCard;
    /**
     * No adapter or layout manager is set on statusRecycler, itemsRecycler or chargesRecycler
     * here; the screen's code must set them before they show rows.
     */
    public final RecyclerView statusRecycler;
    public final TextView liveTrackingLabel;
    public final MaterialButton openMapsButton;
    /** The live tracking map's frame (holds the map fragment, frag_map). */
    public final android.widget.FrameLayout mapContainer;
    public final LinearLayout arrivedLayout;
    public final TextView arrivedMessage;
    public final MaterialButton arrivedButton;
    public final TextView orderedItemsLabel;
    public final TextView itemsQuantityLabel;
    public final TextView priceLabel;
    public final RecyclerView itemsRecycler;
    public final TextView subtotalLabel;
    public final TextView subtotalValue;
    public final TextView discountLabel;
    public final TextView discountValue;
    public final LinearLayout chargesLayout;
    public final RecyclerView chargesRecycler;
    /**
     * alRajhiLayout, pointsLayout and chargesLayout are found as containers, but the label and
     * value views listed with them are looked up from the root, not from these containers.
     */
    public final LinearLayout alRajhiLayout;
    public final TextView alRajhiLabel;
    public final TextView alRajhiValue;
    public final LinearLayout pointsLayout;
    public final TextView pointsLabel;
    public final TextView pointsValue;
    public final TextView totalLabel;
    public final TextView totalValue;
    public final MaterialCardView paymentCard;
    public final TextView paymentDetailsLabel;
    public final TextView paymentMethodLabel;
    public final TextView paymentMethodValue;
    public final MaterialCardView paymentStatusCard;
    public final TextView paymentStatusLabel;
    public final TextView paymentStatusValue;
    /** The branch's number (branchNumberValue), which a tap on it dials: OrderClickListener reads it under this name. */
    public final TextView orderIdInput;
    public final MaterialButton openButton;
    public final MaterialButton cancelButton;
    public final MaterialButton reorderButton;
    public final ProgressBar loadingView;
    public final View snackbarAnchor;
    /** The same view as promisedTimeValue, under the name the order screen's helpers use. */
    public final TextView timerText;
    /** The same view as promisedTimeChronometer, under the name the order screen's helpers use. */
    public final Chronometer chronometer;

    /**
     * Takes only the root and does every lookup itself, so bind needs no view arguments.
     */
    private OrderFragmentBinding(SwipeRefreshLayout rootView) {
        this.rootView = rootView;
        this.swipeRefresh = rootView;
        // findViewById searches the root's whole subtree, so views nested in the scroll view and
        // the cards resolve from the root; an id missing from the layout yields a null field
        // without any exception.
        this.scrollView = rootView.findViewById(R.id.scroll_view);
        this.orderDetailsLabel = rootView.findViewById(R.id.order_details_label);
        this.orderTypeLabel = rootView.findViewById(R.id.order_type_label);
        this.orderTypeValue = rootView.findViewById(R.id.order_type_value);
        this.branchCard = rootView.findViewById(R.id.branch_card);
        this.branchLabel = rootView.findViewById(R.id.branch_label);
        this.branchName = rootView.findViewById(R.id.branch_name);
        this.branchNumberCard = rootView.findViewById(R.id.branch_number_card);
        this.branchNumberLabel = rootView.findViewById(R.id.branch_number_label);
        this.branchNumberValue = rootView.findViewById(R.id.branch_number_value);
        this.tableNumberCard = rootView.findViewById(R.id.table_number_card);
        this.tableNumberLabel = rootView.findViewById(R.id.table_number_label);
        this.tableNumberValue = rootView.findViewById(R.id.table_number_value);
        this.promisedTimeCard = rootView.findViewById(R.id.promised_time_card);
        this.promisedTimeLabel = rootView.findViewById(R.id.promised_time_label);
        this.promisedTimeValue = rootView.findViewById(R.id.promised_time_value);
        this.promisedTimeChronometer = rootView.findViewById(R.id.promised_time_chronometer);
        this.orderStatusLabel = rootView.findViewById(R.id.order_status_label);
        this.orderStatusCard = rootView.findViewById(R.id.order_status_card);
        this.statusRecycler = rootView.findViewById(R.id.status_recycler);
        this.liveTrackingLabel = rootView.findViewById(R.id.live_tracking_label);
        this.openMapsButton = rootView.findViewById(R.id.open_maps_button);
        this.mapContainer = rootView.findViewById(R.id.map_container);
        this.arrivedLayout = rootView.findViewById(R.id.arrived_layout);
        this.arrivedMessage = rootView.findViewById(R.id.arrived_message);
        this.arrivedButton = rootView.findViewById(R.id.arrived_button);
        this.orderedItemsLabel = rootView.findViewById(R.id.ordered_items_label);
        this.itemsQuantityLabel = rootView.findViewById(R.id.items_quantity_label);
        this.priceLabel = rootView.findViewById(R.id.price_label);
        this.itemsRecycler = rootView.findViewById(R.id.items_recycler);
        this.subtotalLabel = rootView.findViewById(R.id.subtotal_label);
        this.subtotalValue = rootView.findViewById(R.id.subtotal_value);
        this.discountLabel = rootView.findViewById(R.id.discount_label);
        this.discountValue = rootView.findViewById(R.id.discount_value);
        this.chargesLayout = rootView.findViewById(R.id.charges_layout);
        this.chargesRecycler = rootView.findViewById(R.id.charges_recycler);
        this.alRajhiLayout = rootView.findViewById(R.id.al_rajhi_layout);
        this.alRajhiLabel = rootView.findViewById(R.id.al_rajhi_label);
        this.alRajhiValue = rootView.findViewById(R.id.al_rajhi_value);
        this.pointsLayout = rootView.findViewById(R.id.points_layout);
        this.pointsLabel = rootView.findViewById(R.id.points_label);
        this.pointsValue = rootView.findViewById(R.id.points_value);
        this.totalLabel = rootView.findViewById(R.id.total_label);
        this.totalValue = rootView.findViewById(R.id.total_value);
        this.paymentCard = rootView.findViewById(R.id.payment_card);
        this.paymentDetailsLabel = rootView.findViewById(R.id.payment_details_label);
        this.paymentMethodLabel = rootView.findViewById(R.id.payment_method_label);
        this.paymentMethodValue = rootView.findViewById(R.id.payment_method_value);
        this.paymentStatusCard = rootView.findViewById(R.id.payment_status_card);
        this.paymentStatusLabel = rootView.findViewById(R.id.payment_status_label);
        this.paymentStatusValue = rootView.findViewById(R.id.payment_status_value);
        // Must stay after the line that finds branchNumberValue, since it copies that reference
        // rather than looking up an id of its own.
        this.orderIdInput = this.branchNumberValue;
        this.openButton = rootView.findViewById(R.id.open_button);
        this.cancelButton = rootView.findViewById(R.id.cancel);
        this.reorderButton = rootView.findViewById(R.id.reorder_button);
        this.loadingView = rootView.findViewById(R.id.loading_view);
        this.snackbarAnchor = rootView.findViewById(R.id.snackbar_anchor);
        // Like orderIdInput, these copies depend on promisedTimeValue and promisedTimeChronometer
        // having been found above, so the lookup order matters.
        this.timerText = promisedTimeValue;
        this.chronometer = promisedTimeChronometer;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static OrderFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the layout's root, which bind casts; with
        // attachToParent true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OrderFragmentBinding bind(View rootView) {
        // Only casts; a root that isn't a SwipeRefreshLayout throws ClassCastException before any
        // lookup runs.
        return new OrderFragmentBinding((SwipeRefreshLayout) rootView);
    }
}
