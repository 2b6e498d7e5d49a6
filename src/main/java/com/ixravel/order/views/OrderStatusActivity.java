/*
 * Shows the progress of one order as a row of checkboxes with times, plus rate and cancel buttons.
 * onResume takes the order id from the intent's "order_id" extra and requests the order through
 * ApiClient with an OrderCallback that holds the presenter. showOrderDetails writes the order code
 * and asks the presenter to load statuses. showOrderStatuses runs each status through
 * updateOrderStatus and, until one reaches arrival at the customer, posts another
 * presenter.loadOrderStatus call 60 seconds later on the shared handler. onPause and onBackPressed
 * clear that handler, and most of the other view callbacks are empty.
 */
package com.ixravel.order.views;

import com.ixravel.R;
import app.api.OrderApi;
import app.analytics2.ApiClient;
import app.cart.AppPrefs;
import config.ApiConfig;
import app.cart4.FontHolder;
import images.ImageCallback;
import app.data.OrderCallback;
import app.data.OrderDetailsView;
import app.data.StoreSelectionPresenter;
import app.order.ui.OrderStatusClickListener;
import app.order.ui.PlaceholderClickListener;
import ui.ViewUtils;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.session.ThemeColors;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.ixravel.base.BaseActivity;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.OrderDetails;
import com.ixravel.solosdk.api.models.objects.OrderStatus;
import com.ixravel.solosdk.api.models.objects.OrderStatusType;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.Store;
import com.ixravel.solosdk.api.models.objects.elvetro.CustomerCar;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

/**
 * Screen that shows the status of an order.
 */
public class OrderStatusActivity extends BaseActivity implements OrderDetailsView {

    /**
     * Created in onCreate and replaceable through setPresenter; used for initView on each resume,
     * handed to the OrderCallback, and called by the delayed refresh.
     */
    public StoreSelectionPresenter presenter;
    /**
     * Stays empty until onResume finds an "order_id" extra; it is then overwritten on every
     * resume.
     */
    public String orderId = "";

    /**
     * The only field bound optionally by the view binding, so it can be null when the layout has
     * no R.id.back.
     */
    @BindView(R.id.back)
    ImageButton back;

    @BindView(R.id.progress)
    ProgressBar progress;

    @BindView(R.id.container)
    ConstraintLayout container;

    @BindView(R.id.message)
    TextView message;

    @BindView(R.id.idLabel)
    TextView idLabel;

    @BindView(R.id.code)
    TextView code;

    /**
     * The checked state of these step boxes is the progress marker that updateOrderStatus reads,
     * so a later status does not wipe a time set by an earlier one.
     */
    @BindView(R.id.confirmed)
    MaterialCheckBox confirmed;

    @BindView(R.id.preparing)
    MaterialCheckBox preparing;

    @BindView(R.id.onTheWay)
    MaterialCheckBox onTheWay;

    @BindView(R.id.delivered)
    MaterialCheckBox delivered;

    @BindView(R.id.rating)
    MaterialCheckBox rating;

    /**
     * Each time label starts with the "on_progress" translation and is later replaced by an "h:mm
     * a" time, or by an empty string when a step is inferred.
     */
    @BindView(R.id.confirmedTime)
    TextView confirmedTime;

    @BindView(R.id.preparingTime)
    TextView preparingTime;

    @BindView(R.id.onTheWayTime)
    TextView onTheWayTime;

    @BindView(R.id.deliveredTime)
    TextView deliveredTime;

    @BindView(R.id.track)
    MaterialButton track;

    @BindView(R.id.rate)
    MaterialButton rate;

    @BindView(R.id.cancel)
    MaterialButton cancel;

    /**
     * Null until the first status list without arrival; then a new Handler is made for each
     * scheduled refresh.
     */
    public Handler handler;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_status);
        // Must follow setContentView, because binding looks the views up in the layout just
        // inflated.
        ButterKnife.bind(this);

        // Created after binding, so the presenter gets a view whose fields are already set.
        presenter = new StoreSelectionPresenter(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // onResume runs after this and reads getIntent(), so the newest intent's "order_id" is
        // what gets fetched.
        setIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();

        presenter.initView();

        Bundle bundle = getIntent().getExtras();

        // Without the extra, showError shows a toast and closes the screen instead of fetching.
        if (bundle != null && bundle.containsKey("order_id")) {
            orderId = (bundle.getString("order_id"));

            ApiClient apiClient = ApiClient.getInstance();
            OrderCallback callback = new OrderCallback(presenter, 11);
            // The last argument asks for the listed related resources to come back with the order
            // in one request.
            apiClient.enqueue(((OrderApi) apiClient.service).getOrder(ApiConfig.instance.getToken(), orderId,
                    "items,location,customerAddress,payments,loyalty-points-transactions"), callback);
        } else {
            // The message is looked up by translation key, so its text comes from AppPrefs.
            showError(AppPrefs.getInstance().translate("retrieving_order_details_error"));
        }
    }

    /**
     * Drops any pending auto-refresh while the screen is not visible. The next onResume fetches
     * the order again, which schedules the refresh anew.
     */
    @Override
    public void onPause() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        super.onPause();
    }

    @Override
    public void setPresenter(Object presenter) {
        // Throws ClassCastException for anything but a StoreSelectionPresenter.
        this.presenter = (StoreSelectionPresenter) presenter;
    }

    @Override
    public void setupFonts() {
        // The primary face is used only for the heading; the code and every step label use the
        // secondary face.
        Typeface primary = FontHolder.instance.primary;
        Typeface secondary = FontHolder.instance.secondary;

        message.setTypeface(primary);
        code.setTypeface(secondary);
        confirmed.setTypeface(secondary);
        preparing.setTypeface(secondary);
        onTheWay.setTypeface(secondary);
        delivered.setTypeface(secondary);
        rating.setTypeface(secondary);
    }

    @Override
    public void setupTranslations() {
        // Every step time starts as the "on_progress" text until updateOrderStatus fills it in.
        ViewUtils.setTranslatedText(message, "order_status_caps");
        ViewUtils.setTranslatedText(idLabel, "your_order_id");
        ViewUtils.setTranslatedButtonText("live_tracking", track);
        confirmed.setText(AppPrefs.getInstance().translate("order_confirmed"));
        ViewUtils.setTranslatedText(confirmedTime, "on_progress");
        preparing.setText(AppPrefs.getInstance().translate("preparing_food"));
        ViewUtils.setTranslatedText(preparingTime, "on_progress");
        onTheWay.setText(AppPrefs.getInstance().translate("food_on_the_way"));
        ViewUtils.setTranslatedText(onTheWayTime, "on_progress");
        delivered.setText(AppPrefs.getInstance().translate("delivered_to_you"));
        ViewUtils.setTranslatedText(deliveredTime, "on_progress");
        rating.setText(AppPrefs.getInstance().translate("rating"));
        ViewUtils.setTranslatedButtonText("rate_now", rate);
        ViewUtils.setTranslatedButtonText("cancel_order", cancel);
    }

    @Override
    public void setupViews() {
        // back and track share one listener class told apart by the int; rate and cancel get
        // PlaceholderClickListener with their own ints.
        back.setOnClickListener(new OrderStatusClickListener(this, 0));
        track.setOnClickListener(new OrderStatusClickListener(this, 1));
        rate.setOnClickListener(new PlaceholderClickListener(0));
        cancel.setOnClickListener(new PlaceholderClickListener(1));
    }

    @Override
    public void onBackPressed() {
        // Drops a pending refresh so the delayed presenter call cannot run after the screen is
        // left.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        super.onBackPressed();
        finish();
    }

    @Override
    public void showError(String message) {
        // Dismisses open dialogs first, then toasts, then leaves through onBackPressed, which also
        // clears the handler.
        dismissDialogs();
        Toast.makeText(OrderStatusActivity.this, message, Toast.LENGTH_SHORT).show();
        onBackPressed();

        finish();
    }

    @Override
    public void showOrderDetails(OrderDetails orderDetails) {
        dismissDialogs();

        // Falls back to the id when the code is empty; getCode() must not return null, since
        // isEmpty() is called on it.
        if (!orderDetails.getCode().isEmpty()) {
            code.setText(orderDetails.getCode());
        } else {
            code.setText(orderDetails.getId());
        }

        // Statuses are requested only after the details are shown; the delayed refresh repeats
        // this same call.
        presenter.loadOrderStatus();
    }

    @Override
    public void showStore(Store store) {

    }

    @Override
    public void showTitle(String orderNumber) {

    }

    @Override
    public void showMessageDialog(String title, String message) {

    }

    @Override
    public void showStoreName(String storeName) {

    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void showPickupAddress(Address address) {

    }

    @Override
    public void showDeliveryAddress(Address address) {

    }

    @Override
    public void showAddressDetails(Address address) {

    }

    @Override
    public void showCustomerCar(CustomerCar car) {

    }

    @Override
    public void showFacilities(Set finalFacilitiesForDisplay) {

    }

    @Override
    public void showMenuItems(ArrayList menuItems, ArrayList displayItems) {

    }

    @Override
    public void preloadImage(String url, ImageCallback imageCallback) {

    }

    @Override
    public void showLocation(LatLng coordinate, String address) {

    }

    @Override
    public void showOrderItems(ArrayList menuItems, ArrayList displayItems) {

    }

    @Override
    public void showTimeEstimate(String timeEstimate) {

    }

    @Override
    public void showStoreInfo(Store store, String timeSlot) {

    }

    @Override
    public void showOrderNumber(String orderNumber) {

    }

    @Override
    public void showOrderStatuses(ArrayList<OrderStatus> orderStatuses) {
        // An empty list skips both the step updates and the refresh, but the content below is
        // still revealed.
        if (orderStatuses.size() > 0) {
            boolean arrived = false;
            for (OrderStatus orderStatus : orderStatuses) {
                updateOrderStatus(orderStatus);
                // arrived becomes true if any status in the list has a sequence at or past
                // ARRIVED_AT_CUSTOMER, whatever its position in the list.
                if (orderStatus.getSequence() >= OrderStatusType.ARRIVED_AT_CUSTOMER.getValue()) {
                    arrived = true;
                }
            }

            // if the status is less than arrived, let's set up auto-refresh
            if (!arrived) {
                // Removing before replacing keeps at most one refresh pending. Each refresh comes
                // back here, so loads repeat every 60 seconds until arrival.
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }

                handler = new Handler();
                handler.postDelayed(() -> presenter.loadOrderStatus(), 60000L);
            }
        }

        // Runs on every call, so the loading spinner gives way to the content even when the list
        // is empty.
        progress.setVisibility(View.GONE);
        container.setVisibility(View.VISIBLE);
        cancel.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRatings(OrderStatus orderStatus, ArrayList ratings) {

    }

    @Override
    public void showRouteMap(OrderType orderType, LatLng pickupPoint, LatLng mapCenter, LatLngBounds dropOffBounds) {

    }

    @Override
    public void showTrackingUrl(String trackingUrl) {

    }

    @Override
    public void showDriverLocation(LatLng coordinate) {

    }

    @Override
    public void updateAddress(Address address, boolean isFromHistory) {

    }

    @Override
    public void showAddressSaved(Address address, boolean isDeliveryAddress) {

    }

    @Override
    public void showCancelError(String message) {

    }

    @Override
    public void showStoreWithIndex(int index, Store store) {

    }

    @Override
    public void showStoreAtIndex(int index, Store store, boolean isSelected) {

    }

    @Override
    public void updateOrderStatus(OrderStatus orderStatus) {
        // The pattern has no zone field, and both formats use the device default zone, so
        // timestamps are read and shown as device-local time.
        DateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        utcFormat.setTimeZone(TimeZone.getDefault());
        DateFormat simpleTimeFormat = new SimpleDateFormat("h:mm a", Locale.ENGLISH);
        simpleTimeFormat.setTimeZone(TimeZone.getDefault());

        // Each branch below matches one exact sequence, except the last, which is a >= test. Steps
        // a status skips are ticked with a blank time. Example: a list holding only
        // DELIVERY_IN_PROGRESS ticks confirmed and preparing with empty times and gives onTheWay
        // its formatted time.
        if (orderStatus.getSequence() == OrderStatusType.POSTED.getValue()) {
            try {
                // On a ParseException this step stays unchecked, and its label keeps whatever text
                // it had.
                Date time = utcFormat.parse(orderStatus.getTime());

                confirmed.setChecked(true);
                confirmed.setTextColor(ThemeColors.getThemeColor(this));
                confirmedTime.setText(simpleTimeFormat.format(time));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        if (orderStatus.getSequence() == OrderStatusType.IN_KITCHEN.getValue()) {
            // The guard keeps a time already set by a POSTED status. If POSTED comes later in the
            // list, its branch still overwrites the blank time.
            if (!confirmed.isChecked()) {
                confirmed.setChecked(true);
                confirmed.setTextColor(ThemeColors.getThemeColor(this));
                confirmedTime.setText("");
            }

            try {
                Date time = utcFormat.parse(orderStatus.getTime());

                preparing.setChecked(true);
                preparing.setTextColor(ThemeColors.getThemeColor(this));
                preparingTime.setText(simpleTimeFormat.format(time));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // Checks both earlier steps before its own, so a jump straight to this status still shows
        // the full path.
        if (orderStatus.getSequence() == OrderStatusType.DELIVERY_IN_PROGRESS.getValue()) {
            if (!confirmed.isChecked()) {
                confirmed.setChecked(true);
                confirmed.setTextColor(ThemeColors.getThemeColor(this));
                confirmedTime.setText("");
            }

            if (!preparing.isChecked()) {
                preparing.setChecked(true);
                preparing.setTextColor(ThemeColors.getThemeColor(this));
                preparingTime.setText("");
            }

            try {
                Date time = utcFormat.parse(orderStatus.getTime());

                onTheWay.setChecked(true);
                onTheWay.setTextColor(ThemeColors.getThemeColor(this));
                onTheWayTime.setText(simpleTimeFormat.format(time));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // Uses >= so any sequence at or beyond arrival completes every step, including rating.
        if (orderStatus.getSequence() >= OrderStatusType.ARRIVED_AT_CUSTOMER.getValue()) {
            if (!confirmed.isChecked()) {
                confirmed.setChecked(true);
                confirmed.setTextColor(ThemeColors.getThemeColor(this));
                confirmedTime.setText("");
            }

            if (!preparing.isChecked()) {
                preparing.setChecked(true);
                preparing.setTextColor(ThemeColors.getThemeColor(this));
                preparingTime.setText("");
            }

            if (!onTheWay.isChecked()) {
                onTheWay.setChecked(true);
                onTheWay.setTextColor(ThemeColors.getThemeColor(this));
                onTheWayTime.setText("");
            }

            try {
                Date time = utcFormat.parse(orderStatus.getTime());

                delivered.setChecked(true);
                delivered.setTextColor(ThemeColors.getThemeColor(this));
                deliveredTime.setText(simpleTimeFormat.format(time));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Rating is ticked without a timestamp, because no time label exists for it.
            rating.setChecked(true);
            rating.setTextColor(ThemeColors.getThemeColor(this));

            rate.setTextColor(ContextCompat.getColor(this, R.color.white));
            rate.setBackgroundColor(ThemeColors.getThemeColor(this));
            // Both the pressed and unpressed states map to the theme colour, so the stroke does
            // not change on press.
            ColorStateList colorStateList = new ColorStateList(
                    new int[][]{
                            new int[]{-android.R.attr.state_pressed},
                            new int[]{android.R.attr.state_pressed},
                    },
                    new int[]{
                            ThemeColors.getThemeColor(this),
                            ThemeColors.getThemeColor(this)
                    }
            );
            rate.setStrokeColor(colorStateList);
            // After arrival rate becomes clickable and cancel is greyed out with the negative
            // dialog colour and made unclickable.
            rate.setClickable(true);

            cancel.setBackgroundColor(ContextCompat.getColor(this, R.color.dialog_button_negative));
            cancel.setClickable(false);
        }
    }

}
