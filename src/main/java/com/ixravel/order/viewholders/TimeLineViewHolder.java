/*
 * Shows one order status as a row of a timeline list: a time, a description and a timeline marker.
 * The views are bound in the constructor, and bindStatus fills them each time the list binds the
 * row. It turns the status time into a local clock time and colours the row by whether the step is
 * done. The row implements OrderDetailsView, but apart from setupFonts the interface methods here
 * do nothing.
 */
package com.ixravel.order.viewholders;

import com.ixravel.R;
import images.ImageCallback;

import app.cart4.FontHolder;
import app.data.OrderDetailsView;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.vipulasri.timelineview.TimelineView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.ixravel.order.views.OrderTrackActivity;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.OrderDetails;
import com.ixravel.solosdk.api.models.objects.OrderStatus;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.Store;
import com.ixravel.solosdk.api.models.objects.elvetro.CustomerCar;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

public class TimeLineViewHolder extends RecyclerView.ViewHolder implements OrderDetailsView {

    /**
     * Used to load the marker drawables in bindStatus.
     */
    public final Context context;

    @BindView
    TimelineView timelineView;

    @BindView
    TextView time;

    @BindView
    TextView description;

    /**
     * viewType is the list's item view type; it is given to the timeline view once here, and
     * bindStatus passes getItemViewType() again after each colour change.
     */
    public TimeLineViewHolder(OrderTrackActivity context, View view, int viewType) {
        super(view);
        // Binding must come first: the timeline view and both text views are null until it runs,
        // and the next two steps use them.
        ButterKnife.bind(this, view);

        this.context = context;

        timelineView.a(viewType);

        setupFonts();
    }

    public final void bindStatus(OrderStatus status){
        // A null time or the literal text "null" leaves the time blank instead of being parsed.
        if(status.getTime() != null && !status.getTime().equalsIgnoreCase("null")) {
            try {
                // The status time is read as GMT: the 'T' between date and time becomes a space
                // and " GMT" is appended so the z pattern can parse it. Example: a clock part of
                // 14:05:00 is read as 14:05 GMT and, on a device at GMT+2, shown as 4:05 PM.
                String tempStatusTime = status.getTime().replace("T"," ")+" GMT";
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z", Locale.getDefault());
                formatter.setTimeZone(TimeZone.getDefault());
                Date date = formatter.parse(tempStatusTime);

                // The parsed instant is formatted in the device's own zone and locale as hour,
                // minutes and am/pm marker.
                DateFormat df2 = new SimpleDateFormat("h:mm a", Locale.getDefault());
                df2.setTimeZone(TimeZone.getDefault());
                String statusTime = df2.format(date);
                time.setText(statusTime);
            } catch (Exception e) {
                e.printStackTrace();
                time.setText("");
            }
        }else{
            time.setText("");
        }
        description.setText(status.getDescription());

        // Done steps get the check marker, one shared colour for both timeline colour fields and
        // the description, and black time text; pending steps get the grey dot marker and a single
        // other colour for everything.
        if (status.isDone()){
            timelineView.setMarker(ContextCompat.getDrawable(context,R.drawable.ic_check_green));
            timelineView.s = Color.parseColor("#12C735");
            timelineView.a(getItemViewType());
            timelineView.t = Color.parseColor("#12C735");
            timelineView.a(getItemViewType());
            time.setTextColor(Color.parseColor("#000000"));
            description.setTextColor(Color.parseColor("#12C735"));
        }else{
            timelineView.setMarker(ContextCompat.getDrawable(context, R.drawable.grey_dot_marker));
            timelineView.s = Color.parseColor("#C6C6C6");
            timelineView.a(getItemViewType());
            timelineView.t = Color.parseColor("#C6C6C6");
            timelineView.a(getItemViewType());
            time.setTextColor(Color.parseColor("#C6C6C6"));
            description.setTextColor(Color.parseColor("#C6C6C6"));
        }
    }

    /**
     * The OrderDetailsView methods from here on are left empty: a row only changes through
     * bindStatus and setupFonts.
     */
    @Override
    public final void setPresenter(Object presenter) {

    }

    @Override
    public final void setupFonts() {
        // Both text views use the shared regular typeface; the constructor calls this after
        // binding.
        time.setTypeface(FontHolder.instance.regular);
        description.setTypeface(FontHolder.instance.regular);
    }

    @Override
    public final void setupTranslations() {

    }

    @Override
    public final void setupViews() {

    }

    @Override
    public final void showLoadingDialog() {

    }

    @Override
    public final void hideLoadingDialog() {

    }

    @Override
    public final void showError(String message) {

    }

    @Override
    public final void showMessageDialog(String title, String message) {

    }

    @Override
    public final void showOrderNumber(String orderId) {

    }

    @Override
    public final void showStore(Store store) {

    }

    @Override
    public final void showStoreInfo(Store store, String slotTime) {

    }

    @Override
    public final void showAddressDetails(Address address) {

    }

    @Override
    public final void showPickupAddress(Address address) {

    }

    @Override
    public final void showDeliveryAddress(Address address) {

    }

    @Override
    public final void showTrackingUrl(String url) {

    }

    @Override
    public final void showOrderStatuses(ArrayList orderStatuses) {

    }

    @Override
    public final void updateOrderStatus(OrderStatus orderStatus) {

    }

    @Override
    public final void showRouteMap(OrderType type, LatLng pickUpLocation, LatLng deliveryLocation, LatLngBounds bounds) {

    }

    @Override
    public final void showDriverLocation(LatLng location) {

    }

    @Override
    public final void showTimeEstimate(String fancyTime) {

    }

    @Override
    public final void showOrderItems(ArrayList cartItems, ArrayList menuItems) {

    }

    @Override
    public final void showOrderDetails(OrderDetails orderDetails) {

    }

    @Override
    public final void updateAddress(Address address, boolean save) {

    }

    @Override
    public final void showAddressSaved(Address address, boolean firstAddress) {

    }

    @Override
    public final void showRatings(OrderStatus status, ArrayList questionsAndAnswers) {

    }

    @Override
    public final void showMenuItems(ArrayList menuItems, ArrayList groups) {

    }

    @Override
    public final void showFacilities(Set serviceTypeKeys) {

    }

    @Override
    public final void showLocation(LatLng latLng, String address) {

    }

    @Override
    public final void showStoreAtIndex(int index, Store store, boolean isLoading) {

    }

    @Override
    public final void showStoreWithIndex(int index, Store store) {

    }

    @Override
    public final void showStoreName(String name) {

    }

    @Override
    public final void showCancelError(String message) {

    }

    @Override
    public final void showEmptyState() {

    }

    @Override
    public final void showTitle(String title) {

    }

    @Override
    public final void showCustomerCar(CustomerCar car) {

    }

    @Override
    public final void preloadImage(String imageUrl, ImageCallback callback) {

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
