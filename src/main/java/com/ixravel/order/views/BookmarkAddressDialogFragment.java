/*
 * Shows a modal card for bookmarking an address, with four icon options labelled Home, Work,
 * Friends House and Hangout, and cancel and save buttons. onCreate builds a
 * StoreSelectionPresenter around the fragment, and onViewCreated hands over to its initView.
 * setupViews wires click listeners that each take this fragment and an index, plays a 300 ms
 * scale-and-fade entrance on the card, and preselects the first option. Dismissal happens in two
 * steps: onDismiss starts the reverse animation and passes the dialog to an AnimationEndListener,
 * and the base dismissal runs later through finishDismiss.
 */
package com.ixravel.order.views;

import com.ixravel.R;
import app.base.DialogHostFragment;

import app.cart.AppPrefs;

import callbacks.BookmarkAddressCallback;

import app.data.OrderDetailsView;
import app.data.StoreSelectionPresenter;

import app.order.ui.BookmarkAddressClickListener;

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
import android.widget.ImageView;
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

public class BookmarkAddressDialogFragment extends DialogHostFragment implements OrderDetailsView {

    @BindView(R.id.card)
    CardView card;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.cancel)
    Button cancel;
    @BindView(R.id.save)
    Button save;
    @BindView(R.id.container)
    ConstraintLayout container;
    @BindView(R.id.content)
    ConstraintLayout content;
    
    @BindView(R.id.iv_home)
    ImageView ivHome;
    @BindView(R.id.iv_work)
    ImageView ivWork;
    @BindView(R.id.iv_friends_house)
    ImageView ivFriendsHouse;
    @BindView(R.id.iv_hangout)
    ImageView ivHangout;

    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.tv_work)
    TextView tvWork;
    @BindView(R.id.tv_friends_house)
    TextView tvFriendsHouse;
    @BindView(R.id.tv_hangout)
    TextView tvHangout;

    public BookmarkAddressCallback callback;
    public String addressLabel = "";
    /**
     * Created in onCreate with this fragment as its view, and replaced whenever setPresenter is
     * called; onViewCreated calls into it, so it must be set before the view is created.
     */
    public StoreSelectionPresenter presenter;

    // Lets the dismiss animation listener complete the real dismissal.
    public static void finishDismiss(BookmarkAddressDialogFragment fragment, DialogInterface dialog) {
        fragment.superOnDismiss(dialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new StoreSelectionPresenter(this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ThemedDialog d =  new ThemedDialog(this, getActivity(), getTheme(),8);
        return d;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to its
        // parent; attaching it here as well would give the view two parents.
        View view = inflater.inflate(R.layout.fragment_dialog_bookmark_address, container, false);
        // Fills every @BindView field from the inflated view; those fields stay null until this
        // line, so nothing may touch them earlier.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void setupViews() {
        // The outer container, cancel and save all use BookmarkAddressClickListener, told apart
        // only by the index 0, 1 or 2 passed with this fragment.
        container.setOnClickListener(new BookmarkAddressClickListener(this,0));

        AnimationSet animationSet = new AnimationSet(true);
        // Scales both axes from 0 to 1 about the card's own centre (pivot 0.5 of its width and
        // height), so the card grows out of its middle; the true flag on the set makes both
        // children share one interpolator.
        Animation scaleUp = new ScaleAnimation(0,1,0,1,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        scaleUp.setDuration(300);
        // The fill flags hold the start state (size 0, alpha 0) before the run and the end state
        // (full size, opaque) after the 300 ms finish.
        scaleUp.setFillBefore(true);
        scaleUp.setFillAfter(true);
        animationSet.addAnimation(scaleUp);

        Animation fadeIn = new AlphaAnimation(0,1);
        fadeIn.setDuration(300);
        fadeIn.setFillBefore(true);
        fadeIn.setFillAfter(true);
        animationSet.addAnimation(fadeIn);

        card.startAnimation(animationSet);

        cancel.setOnClickListener(new BookmarkAddressClickListener(this,1));
        save.setOnClickListener(new BookmarkAddressClickListener(this,2));

        // Each icon gets an OptionClickListener with its own index, from 0 for home to 3 for
        // hangout; the dine-in dialog uses the same class with index 4.
        ivHome.setOnClickListener(new OptionClickListener(this,0));
        ivWork.setOnClickListener(new OptionClickListener(this,1));
        ivFriendsHouse.setOnClickListener(new OptionClickListener(this,2));
        ivHangout.setOnClickListener(new OptionClickListener(this,3));

        // This must come after the listeners above. performClick runs ivHome's click listener, so
        // option 0 is applied as if tapped when the dialog opens; without a listener set, it would
        // do nothing.
        ivHome.performClick();
    }

    @Override
    public void setupTranslations() {
        // Every label pairs a translation key with the English text used as its default, for
        // example key "home" with "Home".
        ViewUtils.setTranslatedText("bookmark_this_address","Bookmark this address",title);
        cancel.setText(AppPrefs.getInstance().translateOrDefault("cancel","CANCEL"));
        save.setText(AppPrefs.getInstance().translateOrDefault("save_now_caps","SAVE NOW"));

        ViewUtils.setTranslatedText("home","Home",tvHome);
        ViewUtils.setTranslatedText("work","Work",tvWork);
        ViewUtils.setTranslatedText("friends_house","Friends House",tvFriendsHouse);
        ViewUtils.setTranslatedText("hangout","Hangout",tvHangout);
    }

    @Override
    public void setupFonts() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment never calls setupViews or setupTranslations itself; this hands over to the
        // presenter's initView, after the views are bound in onCreateView.
        presenter.initView();
    }

    /**
     * This callback and the other OrderDetailsView callbacks down to showCustomerCar have empty
     * bodies, except setPresenter, so anything the presenter sends through them changes nothing on
     * screen.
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

    @Override
    public void setPresenter(Object o) {
        // This cast is not checked, so an argument that is not a StoreSelectionPresenter throws
        // ClassCastException; a null value is stored as it is.
        presenter = (StoreSelectionPresenter) o;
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
            // Stretches the dialog window to match its parent in both directions and makes its
            // background transparent, so only what the layout draws is visible.
            ViewUtils.setDialogLayout(dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            TypedValue value = new TypedValue();
            Window window =  ViewUtils.addDialogWindowFlags(dialog, WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // The TypedValue is never filled from a theme, so value.data keeps its default 0,
            // which as a colour is fully transparent. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is added
            // first because the window only paints a status bar colour when that flag is set.
            window.setStatusBarColor(value.data);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {

        // Reverses the entrance: scale goes from 1 to 0 about the centre and alpha from 1 to 0,
        // both over 300 ms, and fill after keeps the card hidden once the set ends.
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

        // The listener goes on fadeOut, which ends together with scaleDown, and receives this
        // fragment, the dialog and index 2; this method never calls the base onDismiss, which is
        // reached only through superOnDismiss.
        fadeOut.setAnimationListener(new AnimationEndListener(this, dialog,2));
        card.startAnimation(animationSet);
    }

    private void superOnDismiss(DialogInterface dialog) {
        // A private wrapper so that the static finishDismiss can reach the base class's onDismiss,
        // which the override above skips.
        super.onDismiss(dialog);
    }

    /** Logged through the host screen. */
    @Override
    public void logEvent(String eventName, java.util.HashMap<String, String> params, String eventMethod, double eventValue) {
        // When the host is not a BaseActivity, including when getActivity returns null after
        // detachment, the event is dropped without error.
        if (getActivity() instanceof com.ixravel.base.BaseActivity) {
            ((com.ixravel.base.BaseActivity) getActivity()).logEvent(eventName, params, eventMethod, eventValue);
        }
    }

    /** The cart expiry is the host screen's. */
    @Override
    public void setCartExpiry() {
        // As with logEvent, nothing happens unless the host is a BaseActivity.
        if (getActivity() instanceof com.ixravel.base.BaseActivity) {
            ((com.ixravel.base.BaseActivity) getActivity()).setCartExpiry();
        }
    }
}
