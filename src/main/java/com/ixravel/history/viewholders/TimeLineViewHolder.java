/*
 * Draws one step of an order-status timeline. The constructor binds the views itself, stores the
 * context, sets up the timeline line for the row's view type and applies fonts, so the holder is
 * ready as soon as it is built. bindStatus shows the step's time in local hours, its description
 * and its colors. A done step uses the brand color, or the failure color when the order is
 * cancelled, a pending step is greyed out, and the driver-chat views are hidden on every bind.
 */
package com.ixravel.history.viewholders;

import com.ixravel.R;
import app.cart.AppPrefs;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.vipulasri.timelineview.TimelineView;
import com.google.android.gms.maps.model.LatLng;
import com.ixravel.solosdk.api.models.objects.OrderDetails;
import com.ixravel.solosdk.api.models.objects.OrderHistory;
import com.ixravel.solosdk.api.models.objects.OrderStatus;
import com.ixravel.solosdk.api.models.objects.Store;

import app.menu.cart.CartView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import app.cart4.FontHolder;

public class TimeLineViewHolder extends RecyclerView.ViewHolder implements CartView {
    @BindView
    TextView time;

    @BindView
    TextView description;

    @BindView
    TimelineView timelineView;

    @BindView
    TimelineView dummyTimeline;
    @BindView
    ConstraintLayout driverChatButton;
    @BindView
    ConstraintLayout driverChat;
    @BindView
    TextView chatDriverLabel;

    /**
     * Final and set in the constructor, so unlike the other holders nothing has to be assigned
     * after construction.
     */
    public final Context context;

    public TimeLineViewHolder(Context context, View itemView, int viewType) {
        super(itemView);
        // Must run before initLine and setupFonts, which both use the injected views.
        ButterKnife.bind(this, itemView);
        this.context = context;
        // The view type passed here is the same value given later to the line color setters
        // through getItemViewType.
        timelineView.initLine(viewType);
        setupFonts();
    }

    @Override
    public final void setupViews() {

    }

    @Override
    public final void setupFonts() {
        // FontHolder.fonts must already be loaded when the first holder is built.
        time.setTypeface(FontHolder.fonts.regular);
        description.setTypeface(FontHolder.fonts.regular);
    }

    @Override
    public final void setupTranslations() {

    }

    @Override
    public final void setPresenter(Object pObject) {

    }

    public final void bindStatus(boolean isCancelled, final OrderStatus pOrderStatus) {
        // A null time, the literal "null" or an empty string leaves the time text blank.
        if (pOrderStatus.getTime() != null && !pOrderStatus.getTime().equalsIgnoreCase("null") && !pOrderStatus.getTime().isEmpty()) {
            try {
                // "T" is replaced by a space and " GMT" is appended so the z pattern reads the
                // time as GMT. The zone in the text overrides the parser's default zone, and the
                // result is shown as h:mm a in the device's zone.
                String dateTime = pOrderStatus.getTime().replace("T", " ") + " GMT";
                DateFormat dateParser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z", Locale.getDefault());
                dateParser.setTimeZone(TimeZone.getDefault());

                Date dateObject = dateParser.parse(dateTime);

                DateFormat dateFormatter = new SimpleDateFormat("h:mm a", Locale.getDefault());
                dateFormatter.setTimeZone(TimeZone.getDefault());
                String formattedDate = dateFormatter.format(dateObject);

                time.setText(formattedDate);
            } catch (Exception e) {
                e.printStackTrace();
                time.setText("");
            }
        } else {
            time.setText("");
        }

        description.setText(pOrderStatus.getDescription());
        // Both chat views are hidden on every bind, whatever the state.
        driverChat.setVisibility(View.GONE);
        driverChatButton.setVisibility(View.GONE);
        // A done step gets the error marker and color when isCancelled is true, and otherwise the
        // done marker and brand color. A step that is not done gets a grey dot whatever
        // isCancelled says.
        if (pOrderStatus.isDone()) {
            timelineView.setMarker(ContextCompat.getDrawable(context, isCancelled ? R.drawable.ic_timeline_error : R.drawable.ic_timeline_done));
            timelineView.setStartLineColor(Color.parseColor(isCancelled ? "#F22424" : AppPrefs.getInstance().getColorMain()), getItemViewType());
            timelineView.setEndLineColor(Color.parseColor(isCancelled ? "#F22424" : AppPrefs.getInstance().getColorMain()), getItemViewType());
            // The time text of a done step uses one fixed dark color, even when cancelled; only
            // the description and lines change.
            time.setTextColor(Color.parseColor("#141414"));
            description.setTextColor(Color.parseColor(isCancelled ? "#F22424" : AppPrefs.getInstance().getColorMain()));
        } else {
            timelineView.setMarker(ContextCompat.getDrawable(context, R.drawable.ic_dot));
            timelineView.setStartLineColor(Color.parseColor("#B5B5B5"), getItemViewType());
            timelineView.setEndLineColor(Color.parseColor("#B5B5B5"), getItemViewType());
            time.setTextColor(Color.parseColor("#B5B5B5"));
            description.setTextColor(Color.parseColor("#B5B5B5"));
        }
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
