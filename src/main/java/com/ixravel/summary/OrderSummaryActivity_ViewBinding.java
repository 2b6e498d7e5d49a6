/*
 * Assigns every @BindView field of OrderSummaryActivity by looking up its view id under a root
 * view and casting the view to the field's type, following ButterKnife's binding pattern. Each
 * lookup is required: ButterKnife's Utils throws an IllegalStateException that names the field
 * when an id is missing or its view has another type. All of the work happens in the constructor,
 * and unbind does nothing, so the fields keep their views after unbinding.
 */
package com.ixravel.summary;

import com.ixravel.R;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Implements Unbinder so it can stand wherever ButterKnife expects one, though it keeps no
 * reference to the activity or the views.
 */
public class OrderSummaryActivity_ViewBinding implements Unbinder {
    /**
     * activity is the instance whose fields are filled, and view must contain every id listed
     * below; the first missing or mistyped view stops binding, leaving the later fields unset.
     */
    public OrderSummaryActivity_ViewBinding(OrderSummaryActivity activity, View view) {
        // findRequiredViewAsType does in one call the lookup and cast that the other lines do in
        // two, and it fails in the same way on a missing or mistyped view.
        activity.back = Utils.findRequiredViewAsType(view, R.id.cart_back, "field 'back'", MaterialButton.class);
        // The quoted description is used only in the error message, so a missing cart id reports
        // "field 'cart'".
        activity.cart = Utils.castView(Utils.findRequiredView(view, R.id.cart, "field 'cart'"), R.id.cart, "field 'cart'", ConstraintLayout.class);
        activity.confirm = Utils.castView(Utils.findRequiredView(view, R.id.checkout, "field 'confirm'"), R.id.checkout, "field 'confirm'", MaterialButton.class);
        activity.menuItemsRecyclerView = Utils.castView(Utils.findRequiredView(view, R.id.menu_items_recycler_view, "field 'menuItemsRecyclerView'"), R.id.menu_items_recycler_view, "field 'menuItemsRecyclerView'", RecyclerView.class);
        // The header title and the section captions bound here are the views that
        // setupTranslations fills with translated text.
        activity.title = Utils.castView(Utils.findRequiredView(view, R.id.header_title, "field 'title'"), R.id.header_title, "field 'title'", TextView.class);
        activity.detailsLabel = Utils.castView(Utils.findRequiredView(view, R.id.order_details, "field 'detailsLabel'"), R.id.order_details, "field 'detailsLabel'", TextView.class);
        activity.itemsLabel = Utils.castView(Utils.findRequiredView(view, R.id.items_label, "field 'itemsLabel'"), R.id.items_label, "field 'itemsLabel'", TextView.class);
        activity.itemsQuantityLabel = Utils.castView(Utils.findRequiredView(view, R.id.items_qty_label, "field 'itemsQuantityLabel'"), R.id.items_qty_label, "field 'itemsQuantityLabel'", TextView.class);
        activity.priceLabel = Utils.castView(Utils.findRequiredView(view, R.id.price_label, "field 'priceLabel'"), R.id.price_label, "field 'priceLabel'", TextView.class);
        activity.subtotalLabel = Utils.castView(Utils.findRequiredView(view, R.id.subtotal_label, "field 'subtotalLabel'"), R.id.subtotal_label, "field 'subtotalLabel'", TextView.class);
        activity.subtotalText = Utils.castView(Utils.findRequiredView(view, R.id.subtotal, "field 'subtotalText'"), R.id.subtotal, "field 'subtotalText'", TextView.class);
        // The discount, delivery and tax rows each bind a caption and a value view, filled by
        // setupTranslations together with showStoreLocation or showTerms.
        activity.discountLabel = Utils.castView(Utils.findRequiredView(view, R.id.discount_label, "field 'discountLabel'"), R.id.discount_label, "field 'discountLabel'", TextView.class);
        activity.discountText = Utils.castView(Utils.findRequiredView(view, R.id.discount_price, "field 'discountText'"), R.id.discount_price, "field 'discountText'", TextView.class);
        activity.deliveryLabel = Utils.castView(Utils.findRequiredView(view, R.id.delivery_label, "field 'deliveryLabel'"), R.id.delivery_label, "field 'deliveryLabel'", TextView.class);
        activity.deliveryText = Utils.castView(Utils.findRequiredView(view, R.id.delivery_price, "field 'deliveryText'"), R.id.delivery_price, "field 'deliveryText'", TextView.class);
        activity.taxLabel = Utils.castView(Utils.findRequiredView(view, R.id.tax_label, "field 'taxLabel'"), R.id.tax_label, "field 'taxLabel'", TextView.class);
        activity.tax = Utils.castView(Utils.findRequiredView(view, R.id.tax, "field 'tax'"), R.id.tax, "field 'tax'", TextView.class);
        activity.totalLabel = Utils.castView(Utils.findRequiredView(view, R.id.total_label, "field 'totalLabel'"), R.id.total_label, "field 'totalLabel'", TextView.class);
        // total is written by both showStoreLocation and showFinalPrice, so it must be bound
        // before either callback arrives.
        activity.total = Utils.castView(Utils.findRequiredView(view, R.id.total_price, "field 'total'"), R.id.total_price, "field 'total'", TextView.class);
        activity.paymentLabel = Utils.castView(Utils.findRequiredView(view, R.id.Payment_Details, "field 'paymentLabel'"), R.id.Payment_Details, "field 'paymentLabel'", TextView.class);
        activity.paymentMethodLabel = Utils.castView(Utils.findRequiredView(view, R.id.payment_method_label, "field 'paymentMethodLabel'"), R.id.payment_method_label, "field 'paymentMethodLabel'", TextView.class);
        // paymentMethodText, branch and type hold the values that setupViews writes from the
        // stored payment type, store name and order type.
        activity.paymentMethodText = Utils.castView(Utils.findRequiredView(view, R.id.payment_type, "field 'paymentMethodText'"), R.id.payment_type, "field 'paymentMethodText'", TextView.class);
        activity.branchLabel = Utils.castView(Utils.findRequiredView(view, R.id.branch_label, "field 'branchLabel'"), R.id.branch_label, "field 'branchLabel'", TextView.class);
        activity.branch = Utils.castView(Utils.findRequiredView(view, R.id.branch, "field 'branch'"), R.id.branch, "field 'branch'", TextView.class);
        activity.typeLabel = Utils.castView(Utils.findRequiredView(view, R.id.type_label, "field 'typeLabel'"), R.id.type_label, "field 'typeLabel'", TextView.class);
        activity.type = Utils.castView(Utils.findRequiredView(view, R.id.type, "field 'type'"), R.id.type, "field 'type'", TextView.class);
        // The schedule card is cast to CardView to match its field; setupViews and
        // hideSchedulePanel change its visibility.
        activity.schedLayout = Utils.castView(Utils.findRequiredView(view, R.id.sched_layout, "field 'schedLayout'"), R.id.sched_layout, "field 'schedLayout'", CardView.class);
        activity.schedLabel = Utils.castView(Utils.findRequiredView(view, R.id.sched_title, "field 'schedLabel'"), R.id.sched_title, "field 'schedLabel'", TextView.class);
        activity.scheduleText = Utils.castView(Utils.findRequiredView(view, R.id.distributed_time, "field 'scheduleText'"), R.id.distributed_time, "field 'scheduleText'", TextView.class);
        // These four row containers are the views whose visibility showTerms and showStoreLocation
        // switch between VISIBLE and GONE.
        activity.vatLayout = Utils.castView(Utils.findRequiredView(view, R.id.vat_layout, "field 'vatLayout'"), R.id.vat_layout, "field 'vatLayout'", LinearLayout.class);
        activity.deliveryLayout = Utils.castView(Utils.findRequiredView(view, R.id.delivery_layout, "field 'deliveryLayout'"), R.id.delivery_layout, "field 'deliveryLayout'", LinearLayout.class);
        activity.discountLayout = Utils.castView(Utils.findRequiredView(view, R.id.discount_layout, "field 'discountLayout'"), R.id.discount_layout, "field 'discountLayout'", LinearLayout.class);
        activity.redeemedPointsLayout = Utils.castView(Utils.findRequiredView(view, R.id.redeemed_points_layout, "field 'redeemedPointsLayout'"), R.id.redeemed_points_layout, "field 'redeemedPointsLayout'", LinearLayout.class);
        activity.redeemedPointsLabel = Utils.castView(Utils.findRequiredView(view, R.id.redeemed_points_title, "field 'redeemedPointsLabel'"), R.id.redeemed_points_title, "field 'redeemedPointsLabel'", TextView.class);
        activity.redeemedPoints = Utils.castView(Utils.findRequiredView(view, R.id.redeemed_points_used, "field 'redeemedPoints'"), R.id.redeemed_points_used, "field 'redeemedPoints'", TextView.class);
        // The earned points card is a MaterialCardView; showStoreLocation hides it when the total
        // is zero.
        activity.vEarnPointsCard = Utils.castView(Utils.findRequiredView(view, R.id.v_earned_points_card, "field 'vEarnPointsCard'"), R.id.v_earned_points_card, "field 'vEarnPointsCard'", MaterialCardView.class);
        activity.tvPoints = Utils.castView(Utils.findRequiredView(view, R.id.tv_points, "field 'tvPoints'"), R.id.tv_points, "field 'tvPoints'", TextView.class);
        // The table number card is shown by setupViews only when a dine-in table number is stored.
        activity.tableNumberLayout = Utils.castView(Utils.findRequiredView(view, R.id.table_number_layout, "field 'tableNumberLayout'"), R.id.table_number_layout, "field 'tableNumberLayout'", MaterialCardView.class);
        activity.tableNumberLabel = Utils.castView(Utils.findRequiredView(view, R.id.table_number_label, "field 'tableNumberLabel'"), R.id.table_number_label, "field 'tableNumberLabel'", TextView.class);
        activity.tableNumber = Utils.castView(Utils.findRequiredView(view, R.id.table_number, "field 'tableNumber'"), R.id.table_number, "field 'tableNumber'", TextView.class);
    }

    /**
     * No fields are cleared here, so the activity's fields still refer to their views after unbind
     * returns.
     */
    @Override
    public void unbind() {
    }
}
