/*
 * Binds one store into a selectable RecyclerView card. Of the OrderDetailsView callbacks, only
 * setupViews and setPresenter have bodies: setupViews tints the name, open badge and distance text
 * in the app's main color, and setPresenter stores the presenter. The real work is bindStore. A
 * null store hides the card. Otherwise it sets the selection stroke, today's opening hours (either
 * separate delivery and pickup lines or one combined line) with an open or closed badge, and the
 * name in the current language. It then fills in the address, distance and telephone and rebuilds
 * the store's facility chips without duplicates.
 */
package com.ixravel.order.viewholders;

import com.ixravel.R;
import ui.ViewUtils;

import app.cart.AppPrefs;
import app.cart.LocaleManager;

import app.analytics.util.NumberFormatter;

import app.data.OrderDetailsView;
import app.data.Presenter;

import listeners.StoreClickListener;

import images.ImageCallback;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.material.card.MaterialCardView;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.Facility;
import com.ixravel.solosdk.api.models.objects.OrderDetails;
import com.ixravel.solosdk.api.models.objects.OrderStatus;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.Store;
import com.ixravel.solosdk.api.models.objects.elvetro.CustomerCar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Set;

public class StoreViewHolder extends RecyclerView.ViewHolder implements OrderDetailsView {
    @BindView(R.id.card)
    MaterialCardView card;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.telephone)
    TextView telephone;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.distance)
    TextView distance;
    @BindView(R.id.distance_container)
    MaterialCardView distanceContainer;
    @BindView(R.id.facilities)
    LinearLayout facilities;

    @BindView(R.id.opening_hours)
    TextView hours;
    @BindView(R.id.open)
    TextView openClosed;
    @BindView(R.id.open_closed_container)
    MaterialCardView openClosedContainer;

    @BindView(R.id.store_delivery_hours)
    TextView deliveryHours;
    @BindView(R.id.store_pickup_hours)
    TextView pickupHours;

    public boolean enabled;
    public boolean selected;
    public Presenter presenter;

    public StoreViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Color.parseColor throws IllegalArgumentException if the stored main color is malformed. The
     * openClosed color set here is replaced on every bindStore call with a non-null store, since
     * each hours branch sets it to green or red.
     */
    @Override
    public final void setupViews() {

        int colorMain = Color.parseColor(AppPrefs.getInstance().getColorMain());

        name.setTextColor(colorMain);
        openClosed.setTextColor(colorMain);


        distance.setTextColor(colorMain);
    }

    @Override
    public final void setupFonts() {

    }

    @Override
    public final void setupTranslations() {

    }

    /**
     * The argument must be a Presenter, or the cast throws ClassCastException.
     */
    @Override
    public final void setPresenter(Object presenter) {
        this.presenter = (Presenter) presenter;
    }

    /**
     * This and every callback after it down to showStoreWithIndex has an empty body, so a
     * presenter calling them on a row changes nothing.
     */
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
     * A null store hides the whole card; the card is shown again at the end of the non-null path,
     * so a recycled holder that was hidden reappears.
     */
    public final void bindStore(Store store, boolean isSelected) {
        if (store != null) {


            // Selected stores get a stroke in the main color; others get a transparent stroke
            // rather than none, so the card keeps its shape.
            if (isSelected) {
                card.setStrokeColor(Color.parseColor(AppPrefs.getInstance().getColorMain()));
            } else {
                card.setStrokeColor(ContextCompat.getColor(itemView.getContext(), android.R.color.transparent));
            }
            final Calendar calendar = Calendar.getInstance();

            // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so weekday is 0 to 6.
            // For example, Wednesday gives 4 − 1 = 3, and entry 3 of each hours list is used.
            int weekday = calendar.get(Calendar.DAY_OF_WEEK) - 1 >= 0 ? calendar.get(Calendar.DAY_OF_WEEK) - 1 : 0;

            // Each hours list counts only if it is non-null and long enough to hold an entry at
            // weekday, which keeps every later get(weekday) in range; a five-entry list on
            // Saturday (index 6) counts as absent.
            boolean hasPickupHours = store.getAttributes().openingHoursPickup != null && weekday < store.getAttributes().openingHoursPickup.size();
            boolean hasDeliveryHours = store.getAttributes().openingHoursDeliver != null && weekday < store.getAttributes().openingHoursDeliver.size();
            boolean hasUtcHours = store.getAttributes().openingHoursUtc != null && weekday < store.getAttributes().openingHoursUtc.size();

            // The combined hours line appears only when neither delivery nor pickup hours exist
            // for today but UTC hours do. When all three are absent this first branch still runs:
            // every hours line ends hidden and the badge shows CLOSED.
            if (hasPickupHours || hasDeliveryHours || !hasUtcHours) {
                hours.setVisibility(View.GONE);
                if (hasDeliveryHours) {
                    String hoursText = NumberFormatter.formatHoursRange(store.getAttributes().openingHoursDeliver.get(weekday).getOpen(), store.getAttributes().openingHoursDeliver.get(weekday).getClosed());
                    // The translation for the "delivery" key is used when one exists, and
                    // "Delivery" otherwise.
                    String deliveryTranslation = AppPrefs.getInstance()
                            .translateOrDefault("delivery", "Delivery");
                    deliveryHours.setText(deliveryTranslation + ": " + hoursText);
                    deliveryHours.setVisibility(View.VISIBLE);
                } else {
                    deliveryHours.setVisibility(View.GONE);
                }

                if (hasPickupHours) {
                    String hoursText = NumberFormatter.formatHoursRange(store.getAttributes().openingHoursPickup.get(weekday).getOpen(), store.getAttributes().openingHoursPickup.get(weekday).getClosed());
                    String pickupTranslation = AppPrefs.getInstance()
                            .translateOrDefault("pickup", "Pickup");
                    pickupHours.setText(pickupTranslation + ": " + hoursText);
                    pickupHours.setVisibility(View.VISIBLE);

                    // In split mode the badge follows only getOpenPickup, so a store that has
                    // today's delivery hours but no pickup hours always shows CLOSED.
                    if (store.getAttributes().getOpenPickup()) {
                        // The background is the badge's text green with a 0D alpha byte prepended,
                        // giving a faint tint behind the full-strength text.
                        openClosedContainer.setCardBackgroundColor(Color.parseColor("#0D10C735"));
                        ViewUtils.setTranslatedText("open_caps", "OPEN", openClosed);
                        openClosed.setTextColor(Color.parseColor("#10C735"));
                    } else {
                        openClosedContainer.setCardBackgroundColor(Color.parseColor("#0DF22424"));
                        ViewUtils.setTranslatedText("closed_caps", "CLOSED", openClosed);
                        openClosed.setTextColor(Color.parseColor("#F22424"));
                        openClosedContainer.setCardBackgroundColor(Color.parseColor("#0DF22424"));
                        ViewUtils.setTranslatedText("closed_caps", "CLOSED", openClosed);
                        openClosed.setTextColor(Color.parseColor("#F22424"));
                    }
                } else {
                    pickupHours.setVisibility(View.GONE);
                    openClosedContainer.setCardBackgroundColor(Color.parseColor("#0DF22424"));
                    ViewUtils.setTranslatedText("closed_caps", "CLOSED", openClosed);
                    openClosed.setTextColor(Color.parseColor("#F22424"));
                }
            } else {
                // An empty result from formatStoreHours is shown as "-" so the line never appears
                // blank.
                String hoursText = NumberFormatter.formatStoreHours(store);
                if (hoursText.isEmpty())
                    hoursText = "-";
                hours.setText(hoursText);
                hours.setVisibility(View.VISIBLE);
                deliveryHours.setVisibility(View.GONE);
                pickupHours.setVisibility(View.GONE);

                // In combined mode the badge follows getOpen instead of getOpenPickup.
                if (store.getAttributes().getOpen()) {

                    openClosedContainer.setCardBackgroundColor(Color.parseColor("#0D10C735"));
                    ViewUtils.setTranslatedText("open_caps", "OPEN", openClosed);
                    openClosed.setTextColor(Color.parseColor("#10C735"));
                } else {
                    openClosedContainer.setCardBackgroundColor(Color.parseColor("#0DF22424"));

                    ViewUtils.setTranslatedText("closed_caps", "CLOSED", openClosed);
                    openClosed.setTextColor(Color.parseColor("#F22424"));
                }
            }

            if (isSelected) {
                card.setStrokeColor(Color.parseColor(AppPrefs.getInstance().getColorMain()));
            } else {
                card.setStrokeColor(ContextCompat.getColor(itemView.getContext(), android.R.color.transparent));
            }
            // The card and the telephone share one listener type and are told apart by the code 0
            // or 1.
            container.setOnClickListener(new StoreClickListener(this, 0));
            name.setText(store.getAttributes().getName(LocaleManager.getInstance().getLanguage()));

            // main color at 5% opacity
            distanceContainer.setCardBackgroundColor(Color.parseColor(String.format("#0D%06X", (0xFFFFFF & android.support.v4.media.session.a_2.n(itemView.getContext())))));
            // getLine1 must not return null, since isEmpty is called on it.
            address.setText(store.getAttributes().getLine1().isEmpty()? "": store.getAttributes().getLine1());
            // The %06X format keeps the low 24 bits of the int from a_2.n and prefixes the 0D
            // alpha byte; for example 0xFF1A73E8 becomes "#0D1A73E8".
            distanceContainer.setCardBackgroundColor(Color.parseColor(String.format("#0D%06X", (0xFFFFFF & android.support.v4.media.session.a_2.n(itemView.getContext())))));

            // A distance of exactly -1.0 hides the distance field, and so does an empty string
            // from formatDistance.
            if (store.getAttributes().getDistance() != -1.0d) {
                String distanceText = NumberFormatter.formatDistance(store.getAttributes().getDistance());
                if (distanceText.isEmpty()) {
                    distance.setVisibility(View.GONE);
                } else {
                    distance.setText(distanceText);
                    distance.setVisibility(View.VISIBLE);
                }
            } else {
                distance.setVisibility(View.GONE);
            }
            // getTelephone must not return null; an empty number is shown as "-". The local
            // variable shadows the field, so the field is reached through this.
            String telephone = store.getAttributes().getTelephone();
            telephone = telephone.isEmpty()?"-":telephone;
            this.telephone.setText(telephone);

            this.telephone.setOnClickListener(new StoreClickListener(this, 1));

            // getFacilities must not return null. The chips are rebuilt on each bind after
            // removeAllViews, so a recycled row never keeps chips from a previous store.
            if (store.getFacilities().size() > 0) {
                facilities.setVisibility(View.VISIBLE);
                facilities.removeAllViews();
                // Duplicates are dropped by contains, which relies on Facility.equals, and first
                // occurrences keep their order; for example [A, B, A] becomes [A, B].
                ArrayList<Facility> uniqueFacilities = new ArrayList<>();
                for (Facility store_feature : store.getFacilities()) {
                    if (!uniqueFacilities.contains(store_feature)) {
                        uniqueFacilities.add(store_feature);
                    }
                }
                for (Facility storeFacility : uniqueFacilities) {

                    // Inflating with a null parent means any layout attributes on the chip
                    // layout's root are not applied; addView then gives the chip the container's
                    // default layout params.
                    View child = ((LayoutInflater) facilities.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_store_facility, null);
                    MaterialCardView stcvFacility = child.findViewById(R.id.stcv_facility);
                    TextView tvFacility = child.findViewById(R.id.name);
                    ImageView ivFacility = child.findViewById(R.id.iv_facility);

                    // Replacing "#" with "#26" puts an alpha byte before a six-digit main color,
                    // for example "#1A73E8" becomes "#261A73E8"; this only parses when the stored
                    // color has exactly six digits.
                    stcvFacility.setCardBackgroundColor(Color.parseColor(AppPrefs.getInstance().getColorMain().replace("#", "#26")));
                    tvFacility.setTextColor(Color.parseColor(AppPrefs.getInstance().getColorMain()));

                    tvFacility.setText(storeFacility.getAttributes().getName());
                    // Glide loads the icon asynchronously, so the chip is added and displayed
                    // before its image arrives.
                    Glide.with(facilities.getContext())
                            .load(storeFacility.getAttributes().getIcon())
                            .apply(ImageCallback.requestOptions())
                            .into(ivFacility);
                    facilities.addView(child);
                }
            } else {
                facilities.setVisibility(View.GONE);
            }

            card.setVisibility(View.VISIBLE);
        } else {
            card.setVisibility(View.GONE);
        }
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
