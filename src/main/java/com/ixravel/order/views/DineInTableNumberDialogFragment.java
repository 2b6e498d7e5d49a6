/*
 * Shows a modal card that asks for a dine-in table number, with skip and confirm buttons and a
 * note that 0 means no table. onViewCreated runs setupViews and then setupTranslations itself.
 * setupViews wires click listeners tagged with an index, prefills the number saved in AppPrefs
 * when its store matches storeCode, and plays a 300 ms scale-and-fade entrance. onStart makes the
 * dialog window full screen with a transparent background. On dismissal the reverse animation
 * plays first, and the base onDismiss is reached only through finishDismiss.
 */
package com.ixravel.order.views;

import com.ixravel.R;
import app.base.DialogHostFragment;

import app.cart.AppPrefs;

import app.data.OrderDetailsView;
import app.data.StoreSelectionPresenter;

import app.order.ui.DineInTableClickListener;

import app.tasks.ThemedDialog;

import anim.AnimationEndListener;

import images.ImageCallback;

import utils.ViewUtils;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.OrderDetails;
import com.ixravel.solosdk.api.models.objects.OrderStatus;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.Store;
import com.ixravel.solosdk.api.models.objects.elvetro.CustomerCar;

import java.util.ArrayList;
import java.util.Set;

public class DineInTableNumberDialogFragment extends DialogHostFragment implements OrderDetailsView {

    @BindView(R.id.card)
    CardView card;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.subtitle)
    TextView subtitle;
    @BindView(R.id.table_number)
    EditText tableNumber;
    @BindView(R.id.skip)
    Button skip;
    @BindView(R.id.confirm)
    Button confirm;

    @BindView(R.id.container)
    ConstraintLayout container;

    /**
     * The caller must set this before the view is created, because setupViews compares it with the
     * store code held in AppPrefs; if it is left null, the saved table number is never prefilled.
     */
    public String storeCode;
    /**
     * A public no-argument constructor lets the system re-create the fragment, for example after a
     * configuration change.
     */
    public DineInTableNumberDialogFragment() {

    }

    // Lets the dismiss animation listener complete the real dismissal.
    public static void finishDismiss(DineInTableNumberDialogFragment fragment, DialogInterface dialog) {
        fragment.superOnDismiss(dialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new StoreSelectionPresenter(this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireActivity throws IllegalStateException, rather than returning null, when the
        // fragment is not attached.
        ThemedDialog d =  new ThemedDialog(this, requireActivity(), getTheme(),9);
        return d;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_dinein_number, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs setup directly, views before texts; both need the fields bound in onCreateView.
        setupViews();
        setupTranslations();
    }

    @Override
    public void setupTranslations() {
        ViewUtils.setTranslatedText("select_table","Select Table",title);
        ViewUtils.setTranslatedText("table_number_notes","If you don't have table number, please enter 0.",subtitle);
        tableNumber.setHint(AppPrefs.getInstance().translateOrDefault("table_number","Table Number"));

        skip.setText(AppPrefs.getInstance().translateOrDefault("skip","SKIP"));
        confirm.setText(AppPrefs.getInstance().translateOrDefault("confirm_caps","CONFIRM"));
    }

    @Override
    public void setupFonts() {

    }

    @Override
    public void setupViews() {
        // The container and skip share DineInTableClickListener, told apart by index 0 and 1.
        container.setOnClickListener(new DineInTableClickListener(this,0));
        // Prefill the saved table number when it belongs to this store.
        if (!AppPrefs.getInstance().getDineInTableNumber().isEmpty() && AppPrefs.getCouponCodeForStore()!=null && AppPrefs.getCouponCodeForStore().equals(storeCode)){
            // For example, with a saved table number "12" and a saved store code equal to
            // storeCode, the field starts at 12. An empty saved number, a null saved code or a
            // different storeCode leaves the field empty so the hint shows.
            tableNumber.setText(AppPrefs.getInstance().getDineInTableNumber());
        }

        AnimationSet animationSet = new AnimationSet(true);
        // Same entrance as the bookmark dialog: scale from 0 to 1 about the card's centre together
        // with alpha from 0 to 1, each over 300 ms, with the fill flags holding the states before
        // and after.
        Animation scaleUp = new ScaleAnimation(0,1,0,1,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        scaleUp.setDuration(300);
        scaleUp.setFillBefore(true);
        scaleUp.setFillAfter(true);
        animationSet.addAnimation(scaleUp);

        Animation fadeIn = new AlphaAnimation(0,1);
        fadeIn.setDuration(300);
        fadeIn.setFillBefore(true);
        fadeIn.setFillAfter(true);
        animationSet.addAnimation(fadeIn);

        card.startAnimation(animationSet);

        skip.setOnClickListener(new DineInTableClickListener(this,1));
        // Confirm uses OptionClickListener with index 4, not the DineInTableClickListener used by
        // skip and the container.
        confirm.setOnClickListener(new OptionClickListener(this,4));
    }

    /**
     * From here down to showCustomerCar the OrderDetailsView callbacks have empty bodies,
     * setPresenter included, so this fragment shows nothing the presenter reports.
     */
    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void preloadImage(String url, ImageCallback callback) {

    }

    @Override
    public void showOrderDetails(OrderDetails order) {

    }

    @Override
    public void showStore(Store store) {

    }

    @Override
    public void showMessageDialog(String title, String message) {

    }

    @Override
    public void showStoreAtIndex(int i, Store store, boolean isClosed) {

    }

    @Override
    public void showStoreInfo(Store store, String storeSelected) {

    }

    @Override
    public void showLocation(LatLng latLng, String address) {

    }

    @Override
    public void showOrderItems(ArrayList item, ArrayList modifiers) {

    }

    @Override
    public void showRouteMap(OrderType orderType, LatLng from, LatLng to, LatLngBounds bounds) {

    }

    @Override
    public void showTimeEstimate(String time) {

    }

    @Override
    public void showTitle(String title) {

    }

    @Override
    public void showDriverLocation(LatLng location) {

    }

    @Override
    public void updateOrderStatus(OrderStatus status) {

    }

    @Override
    public void showRatings(OrderStatus status, ArrayList statuses) {

    }

    @Override
    public void updateAddress(Address address, boolean isPinChecked) {

    }

    @Override
    public void showAddressSaved(Address address, boolean success) {

    }

    @Override
    public void showOrderStatuses(ArrayList<OrderStatus> statuses) {
    }

    @Override
    public void showOrderNumber(String orderNumber) {

    }

    @Override
    public void showDeliveryAddress(Address address) {

    }

    @Override
    public void showTrackingUrl(String trackingUrl) {

    }

    @Override
    public void showMenuItems(ArrayList itemArrayList, ArrayList selectedModifiers) {

    }

    @Override
    public void showAddressDetails(Address address) {

    }

    @Override
    public void showFacilities(Set orderHours) {

    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void showCancelError(String error) {

    }

    @Override
    public void showPickupAddress(Address pickupAddress) {

    }

    /**
     * Ignores its argument; no field of this class keeps the presenter made in onCreate.
     */
    @Override
    public void setPresenter(Object o) {

    }

    @Override
    public void showStoreName(String storeName) {

    }

    @Override
    public void showStoreWithIndex(int i, Store store) {

    }

    @Override
    public void showCustomerCar(CustomerCar customerCar) {

    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Makes the window full screen and transparent so only the layout's container and card
            // show; this is skipped when getDialog returns null.
            ViewUtils.setDialogLayout(dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            TypedValue value = new TypedValue();
            Window window =  ViewUtils.addDialogWindowFlags(dialog, WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // value is never resolved, so its data is 0, a fully transparent status bar colour;
            // the system-bar flag added just before is what lets setStatusBarColor take effect.
            window.setStatusBarColor(value.data);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {

        // Reverses the entrance: scale and alpha go from 1 to 0 over 300 ms, and fill after keeps
        // the card hidden when the set ends.
        AnimationSet animationSet = new AnimationSet(true);
        Animation scaleDown = new ScaleAnimation(1,0,1,0,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        scaleDown.setDuration(300);
        scaleDown.setFillBefore(true);
        scaleDown.setFillAfter(true);
        animationSet.addAnimation(scaleDown);

        Animation fadeOut = new AlphaAnimation(1,0);
        fadeOut.setDuration(300);
        fadeOut.setFillBefore(true);
        fadeOut.setFillAfter(true);
        animationSet.addAnimation(fadeOut);

        // The listener on fadeOut receives this fragment, the dialog and index 3; this method
        // never calls super.onDismiss.
        fadeOut.setAnimationListener(new AnimationEndListener(this, dialog,3));
        card.startAnimation(animationSet);
    }

    private void superOnDismiss(DialogInterface dialog) {
        // Reachable only through the static finishDismiss, which gives code outside the class a
        // path to the base dismissal.
        super.onDismiss(dialog);
    }

    /** Logged through the host screen. */
    @Override
    public void logEvent(String eventName, java.util.HashMap<String, String> params, String eventMethod, double eventValue) {
        // The event is dropped silently when the host is not a BaseActivity or when the fragment
        // is detached and getActivity returns null.
        if (getActivity() instanceof com.ixravel.base.BaseActivity) {
            ((com.ixravel.base.BaseActivity) getActivity()).logEvent(eventName, params, eventMethod, eventValue);
        }
    }

    /** The cart expiry is the host screen's. */
    @Override
    public void setCartExpiry() {
        // Has no effect unless the host is a BaseActivity.
        if (getActivity() instanceof com.ixravel.base.BaseActivity) {
            ((com.ixravel.base.BaseActivity) getActivity()).setCartExpiry();
        }
    }
}
