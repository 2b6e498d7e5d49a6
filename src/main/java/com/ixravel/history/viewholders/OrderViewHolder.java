/*
 * Fills one order row in the order-history list. bindOrder picks the status icon and color from
 * the order's sequence, chooses which identifier to show, and splits the creation time into a
 * local date and time. It also formats the total and decides whether the reorder button, table
 * label and spacer appear. Row and details clicks go to OrderClickListener and reorder clicks to
 * OrderActionClickListener, each given this holder and the order. The context field must be set
 * before bindOrder, and the button labels come only from setupTranslations, which has to be called
 * separately.
 */
package com.ixravel.history.viewholders;

import com.ixravel.R;
import app.util.CommonUtils;

import app.menu.cart.OrdersPresenter;

import app.cart.AppPrefs;

import app.analytics.util.NumberFormatter;

import app.date.DateFormatter;

import app.history.OrderClickListener;

import app.view.ViewUtils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import app.sheet.ReflectionUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ixravel.solosdk.api.models.objects.OrderDetails;
import com.ixravel.solosdk.api.models.objects.OrderHistory;
import com.ixravel.solosdk.api.models.objects.OrderStatus;
import com.ixravel.solosdk.api.models.objects.OrderStatusType;
import com.ixravel.solosdk.api.models.objects.Store;

import app.menu.cart.CartView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class OrderViewHolder extends RecyclerView.ViewHolder implements CartView {

    @BindView
    ConstraintLayout container;

    @BindView
    ImageView icon;

    @BindView
    TextView status;

    @BindView
    TextView id;

    @BindView
    TextView date;

    @BindView
    TextView time;

    @BindView
    TextView price;

    @BindView
    MaterialCardView priceContainer;

    @BindView
    MaterialButton reorder;

    @BindView
    MaterialButton details;

    @BindView
    ImageView ivTable;

    @BindView
    TextView tableNumber;

    @BindView
    View spacer;

    public Context context;

    /**
     * Public and never read inside this class; it holds whatever presenter the caller assigns.
     */
    public OrdersPresenter presenter;

    public OrderViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final void setupViews() {

    }

    @Override
    public final void setupFonts() {

    }

    @Override
    public final void setupTranslations() {
        // Each label is looked up by translation key, with the English text as the fallback.
        ViewUtils.setTranslatedButtonText("reorder_this_caps", "REORDER THIS", reorder);
        ViewUtils.setTranslatedButtonText("more_details_caps", "MORE DETAILS", details);
    }

    @Override
    public final void setPresenter(Object pObject) {


    }

    public final void bindOrder(final OrderHistory pOrderHistory) {

        Context context = this.context;
        // The row and the details button use the same listener class; the last argument (0 here, 1
        // for details) is what tells the two apart.
        container.setOnClickListener(new OrderClickListener(this, pOrderHistory, 0));

        int sequence = pOrderHistory.getSequence();
        // Relies on the enum values being ordered. INITIATED through DELIVERY_IN_PROGRESS is
        // active and uses the brand color, ARRIVED_AT_CUSTOMER through FINISHED is complete, and
        // any sequence outside both ranges gets the failed icon and color.
        if (sequence >= OrderStatusType.INITIATED.getValue() && sequence <= OrderStatusType.DELIVERY_IN_PROGRESS.getValue()) {
            icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_order_status_active));
            status.setTextColor(Color.parseColor(AppPrefs.getInstance().getColorMain()));
        } else if (sequence >= OrderStatusType.ARRIVED_AT_CUSTOMER.getValue() && sequence <= OrderStatusType.FINISHED.getValue()) {
            icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check_able));
            status.setTextColor(Color.parseColor("#10C735"));
        } else {
            icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_order_status_failed));
            status.setTextColor(Color.parseColor("#F22424"));
        }

        status.setText(pOrderHistory.getDescription());

        // The shown identifier falls back from display id to code to raw id, and the literal text
        // "null" counts as blank. For example, a display id of "null" and an empty code lead to
        // getId().
        String orderId = pOrderHistory.getDisplayId();
        //check for blank display_id
        if (orderId == null || orderId.isEmpty() || orderId.equalsIgnoreCase("null"))
            orderId = pOrderHistory.getCode();

        if (orderId == null || orderId.isEmpty() || orderId.equalsIgnoreCase("null")) {
            orderId = pOrderHistory.getId();
        }
        // The "(x)" placeholder in the translated label is replaced by the formatted id.
        id.setText(AppPrefs.getInstance().translateOrDefault("order_id_label", "Order ID (x)").replace("(x)", NumberFormatter.formatId(orderId)));

        try {
            // createdAt is read as UTC, with no zone in the text, and then formatted in the
            // device's time zone.
            DateFormat dateParser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
            dateParser.setTimeZone(TimeZone.getTimeZone("GMT+0"));
            Date dateObject = dateParser.parse(pOrderHistory.getCreatedAt());

            DateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.getDefault());
            dateFormatter.setTimeZone(TimeZone.getDefault());
            String formattedDate = dateFormatter.format(dateObject);

            // The pattern gives three space-separated parts: date, hh:mm and the AM/PM marker,
            // which go to the date and time views. If parsing fails, both views keep whatever text
            // they already had.
            String[] t = formattedDate.split(" ");
            date.setText(t[0]);
            time.setText(t[1] + " " + t[2]);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // primary color with a 0x0D alpha
        priceContainer.setCardBackgroundColor(Color.parseColor(String.format("#0D%06X", (0xFFFFFF & ReflectionUtils.getPrimaryColor(itemView.getContext())))));

        // The discount flag changes only how formatCurrency renders the total.
        boolean hasDiscount = DateFormatter.hasDiscount(pOrderHistory.getDiscountDisplay());
        String total = CommonUtils.formatCurrency(
                pOrderHistory.getTotal(),
                true,
                hasDiscount
                , false);
        price.setText(total);

        // Reorder needs both the reorderable flag and a sequence at or above FINISHED.
        boolean canReorder = pOrderHistory.isReorderable() && pOrderHistory.getSequence() >= OrderStatusType.FINISHED.getValue();
        reorder.setVisibility(canReorder ? View.VISIBLE : View.GONE);

        // Menu-only apps tint the reorder button black; all others use the primary color.
        if (AppPrefs.getInstance().getApplication().getAttributes().getMenuOnly()) {
            reorder.setBackgroundTintList(ColorStateList.valueOf
                    (ContextCompat.getColor(context, R.color.black)));
        } else {
            reorder.setBackgroundTintList(ColorStateList.valueOf
                    (ContextCompat.getColor(context, R.color.primary)));
        }

        //set table label
        if (!pOrderHistory.getTableLabel().isEmpty()) {
            // getTableLabel must not be null; an empty label hides both the table icon and the
            // text.
            ivTable.setVisibility(View.VISIBLE);
            tableNumber.setVisibility(View.VISIBLE);
            tableNumber.setText(
                    AppPrefs.getInstance().translateOrDefault("table", "Table (x)").replace("(x)", pOrderHistory.getTableLabel())
            );
        } else {
            ivTable.setVisibility(View.GONE);
            tableNumber.setVisibility(View.GONE);
        }

        // Same listener class as the modifier drop-down in OrderMenuItemViewHolder, but with mode
        // 1 and the order as its payload.
        reorder.setOnClickListener(new OrderActionClickListener(this, pOrderHistory, 1));
        details.setOnClickListener(new OrderClickListener(this, pOrderHistory, 1));

        // Depends only on isReorderable, not on sequence, so a reorderable order that is not
        // finished shows the spacer without the reorder button.
        spacer.setVisibility(!pOrderHistory.isReorderable() ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void setCartExpiry() {

    }

    @Override
    public final void showOrderHistory(OrderHistory pOrderHistory) {

    }

    @Override
    public final void showLocation(LatLng pLatLng, String pS) {

    }

    @Override
    public final void showRoute(LatLng pLatLng, LatLng pLatLng1) {

    }

    @Override
    public final void showCategories(ArrayList categories, boolean b) {

    }

    @Override
    public final void onItemsReady() {

    }

    @Override
    public final void updateOrderStatus(OrderDetails pOrderDetails, OrderStatus pOrderStatus) {

    }

    @Override
    public final void setItemCount(int i) {

    }

    @Override
    public final void showTitle(String pS) {

    }

    @Override
    public final void setMenuItems(ArrayList pMenuItems, boolean pB) {

    }

    @Override
    public final void showStatusItems(OrderStatus pOrderStatus, ArrayList pMenuItems) {

    }

    @Override
    public final void showOrderItems(OrderDetails pOrderDetails, ArrayList pMenuItems) {

    }

    @Override
    public final void showOrderStore(OrderDetails pOrderDetails, Store store) {

    }

    @Override
    public final void hideLoading() {

    }

    @Override
    public final void showError(final String pS) {

    }

    @Override
    public final void showLoading() {

    }

    @Override
    public final void showMessage(String pS) {

    }

    @Override
    public final void cancel() {

    }

    @Override
    public final String getLocalizedText(String s) {
        // Returns an empty string whatever key is passed.
        return "";
    }

    /** A row has no screen events of its own to log. */
    @Override
    public void logEvent(String eventName, java.util.HashMap<String, String> params, String eventMethod, double eventValue) {
    }
}
