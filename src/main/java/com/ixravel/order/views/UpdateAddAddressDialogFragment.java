/*
 * Shows a dialog for a delivery address where the user enters a note for the driver, picks one of
 * four address labels and, when not logged in, enters a phone number. The layout is inflated and
 * bound in onCreateView, then onViewCreated wires the listeners, chooses the logged-in or guest
 * layout and fills the translated texts. The card scales and fades in on open, and dismissal is
 * deferred: onDismiss only starts the reverse animation, and the end listener later calls
 * finishDismiss to reach the real DialogFragment dismissal. Among the view callbacks,
 * showStoreName drives the phone-number error, and those from preloadImage to setPresenter are
 * empty.
 */
package com.ixravel.order.views;

import com.ixravel.R;
import app.animation.AnimationEndListener;
import app.analytics.util.NumberFormatter;
import app.base.DialogHostFragment;
import app.cart.AppPrefs;
import app.cart.UserSession;
import app.cart.listeners.AddressDialogConfig;
import app.data.OrderDetailsView;
import app.data.StoreSelectionPresenter;
import images.ImageCallback;
import app.order.ui.DismissDialogClickListener;
import app.tasks.ThemedDialog;
import app.util.ViewUtils;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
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

public class UpdateAddAddressDialogFragment extends DialogHostFragment implements OrderDetailsView {
    @BindView
    CardView card;
    @BindView
    ConstraintLayout container;
    @BindView
    ConstraintLayout content;
    @BindView
    ImageButton close;
    @BindView
    TextView title;
    @BindView
    TextView noteLabel;
    @BindView
    TextView phoneNumberLabel;
    @BindView
    TextView phoneNumberError;
    @BindView
    EditText note;
    @BindView
    EditText phoneNumber;
    @BindView
    CardView phoneNumberContainer;
    @BindView
    Button save;
    @BindView
    Button skip;
    @BindView
    Button confirm;
    @BindView
    ImageView ivHome;
    @BindView
    ImageView ivWork;
    @BindView
    ImageView ivFriendsHouse;
    @BindView
    ImageView ivHangout;
    @BindView
    TextView tvHome;
    @BindView
    TextView tvWork;
    @BindView
    TextView tvFriendsHouse;
    @BindView
    TextView tvHangout;

    /**
     * Set true in setupViews when address is non-null, and never reset there.
     */
    public boolean hasAddress = false;
    /**
     * Must be assigned before the view is created; setupViews reads it once to prefill the note
     * from the address instructions.
     */
    public Address address = null;
    public String addressLabel = "";

    /**
     * Static, so the value is shared by every instance and stays set for later dialogs; when true,
     * setupViews clicks the Home icon so Home starts selected.
     */
    public static boolean autoSelectHome;

    public AddressDialogConfig presenter;

    // Lets the dismiss animation's listener finish the dismissal once the animation ends.
    public static void finishDismiss(UpdateAddAddressDialogFragment fragment, DialogInterface dialog) {
        // Goes through superOnDismiss to reach DialogFragment's dismissal directly; calling the
        // fragment's onDismiss instead would just start the close animation again.
        fragment.superOnDismiss(dialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is built with this fragment as its view and is not stored in a field here.
        new StoreSelectionPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View v;
        // attachToRoot is false because the fragment framework adds the returned view itself.
        v = inflater.inflate(R.layout.dialog_update_delivery_address, container, false);
        // Binding must happen before onViewCreated, since setupViews and setupTranslations use the
        // bound fields.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
        setupTranslations();
    }

    @Override
    public void setupFonts() {
    }

    @Override
    public void setupTranslations() {
        // Logged-in users see the note-to-driver title and guests the save-address title.
        title.setText(UserSession.getInstance().isLoggedIn() ?
                AppPrefs.getInstance().translateOrDefault("note_to_driver_caps", "NOTE TO DRIVER") : AppPrefs.getInstance().translateOrDefault("save_address", "SAVE ADDRESS"));

        ViewUtils.setTranslatedText("note_to_driver", "Note to driver", noteLabel);
        ViewUtils.setTranslatedText("phone_number", "Phone number", phoneNumberLabel);
        note.setHint(AppPrefs.getInstance().translateOrDefault("note_placeholder", "House number, floor, door color, landmarks, cars outside, etc."));
        skip.setText(AppPrefs.getInstance().translate("skip"));
        // Uppercased after translation, so a translation such as "Save" shows as "SAVE".
        save.setText(AppPrefs.getInstance().translateOrDefault("save", "SAVE").toUpperCase());
        confirm.setText(AppPrefs.getInstance().translateOrDefault("confirm_caps", "CONFIRM"));
        ViewUtils.setTranslatedText("home", "Home", tvHome);
        ViewUtils.setTranslatedText("work", "Work", tvWork);
        ViewUtils.setTranslatedText("friends_house", "Friends House", tvFriendsHouse);
        ViewUtils.setTranslatedText("hangout", "Hangout", tvHangout);
    }

    @Override
    public void setupViews() {
        // Taps on the backdrop container use DismissDialogClickListener mode 0 and the close
        // button uses mode 1.
        container.setOnClickListener(new DismissDialogClickListener(this,0));
        AnimationSet s = new AnimationSet(true);
        // Entry animation: a scale from 0 to 1 around the card's centre (pivots 0.5 relative to
        // itself) with a fade from 0 to 1, both 300 ms; fillAfter keeps the card at full size and
        // opacity once they finish.
        ScaleAnimation sa = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        sa.setDuration(300);
        sa.setFillBefore(true);
        sa.setFillAfter(true);
        s.addAnimation(sa);
        Animation a = new AlphaAnimation(0.00f, 1.00f);
        a.setDuration(300);
        a.setFillBefore(true);
        a.setFillAfter(true);
        s.addAnimation(a);
        card.startAnimation(s);
        close.setOnClickListener(new DismissDialogClickListener(this,1));
        skip.setOnClickListener(new UpdateAddressConfirmClickListener(this));
        // Logged-in layout: skip and confirm replace save, and the phone field is hidden but still
        // filled with the account's number; guests get save and the visible phone field.
        if (UserSession.getInstance().isLoggedIn()) {
            phoneNumberLabel.setVisibility(View.GONE);
            skip.setVisibility(View.VISIBLE);
            confirm.setVisibility(View.VISIBLE);
            save.setVisibility(View.GONE);
            phoneNumberContainer.setVisibility(View.GONE);
            // The plus sign is removed before formatting, so "+123" is passed as "123"; getUser(),
            // its attributes and the mobile value must all be non-null here.
            phoneNumber.setText(NumberFormatter.formatPhoneNumber(UserSession.getInstance().getUser().getAttributes().getMobile().replace("+", "")));
            noteLabel.setVisibility(View.GONE);
        } else {
            skip.setVisibility(View.GONE);
            confirm.setVisibility(View.GONE);
            save.setVisibility(View.VISIBLE);
            phoneNumberLabel.setVisibility(View.VISIBLE);
            phoneNumberContainer.setVisibility(View.VISIBLE);
            noteLabel.setVisibility(View.VISIBLE);
        }

        // Added after the setText above, so prefilling the logged-in number does not trigger the
        // watcher.
        phoneNumber.addTextChangedListener(new PhoneNumberWatcher(this));

        if (address != null) {
            hasAddress = true;
            note.setText(address.getAttributes().getInstructions());
        }

        note.setOnEditorActionListener(new ConfirmEditorActionListener(this));

        // AddressTypeClickListener modes do not follow icon order: confirm 3, save 4, Home 5, Work
        // 0, Friends House 1, Hangout 2.
        confirm.setOnClickListener(new AddressTypeClickListener(this,3));

        save.setOnClickListener(new AddressTypeClickListener(this,4));

        ivHome.setOnClickListener(new AddressTypeClickListener(this,5));

        ivWork.setOnClickListener(new AddressTypeClickListener(this,0));

        ivFriendsHouse.setOnClickListener(new AddressTypeClickListener(this,1));

        ivHangout.setOnClickListener(new AddressTypeClickListener(this,2));

        // Runs after all listeners are attached so the simulated click reaches the Home listener
        // set above; done earlier, it would select nothing.
        if (autoSelectHome) {
            ivHome.performClick();
        }
    }

    /**
     * This method and the display callbacks after it, through setPresenter, are empty in this
     * dialog.
     */
    @Override
    public void preloadImage(String url, ImageCallback callback) {

    }

    @Override
    public void showStoreAtIndex(int position, Store store, boolean selected) {

    }

    @Override
    public void showStoreWithIndex(int position, Store store) {

    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void showCustomerCar(CustomerCar customerCar) {

    }

    @Override
    public void showTitle(String title) {

    }

    @Override
    public void showRouteMap(OrderType orderType, LatLng storeLocation, LatLng userLatLng, LatLngBounds userLatLngBounds) {

    }

    @Override
    public void showMenuItems(ArrayList menuItems, ArrayList mostPurchased) {

    }

    @Override
    public void showFacilities(Set facilities) {

    }

    @Override
    public void updateOrderStatus(OrderStatus status) {

    }

    @Override
    public void showTimeEstimate(String timeEstimate) {

    }

    @Override
    public void showDriverLocation(LatLng latLng) {

    }

    @Override
    public void showStoreInfo(Store store, String eta) {

    }

    @Override
    public void showStore(Store store) {

    }

    @Override
    public void showPickupAddress(Address address) {

    }

    @Override
    public void showLocation(LatLng latLng, String address) {

    }

    @Override
    public void showOrderItems(ArrayList items, ArrayList ratingList) {

    }

    @Override
    public void showOrderDetails(OrderDetails orderDetails) {

    }

    @Override
    public void showDeliveryAddress(Address address) {

    }

    @Override
    public void showRatings(OrderStatus status, ArrayList ratingCategories) {

    }

    @Override
    public void showMessageDialog(String title, String message) {

    }

    @Override
    public void showAddressDetails(Address address) {

    }

    @Override
    public void showAddressSaved(Address address, boolean isSuccess) {

    }

    @Override
    public void updateAddress(Address address, boolean isSuccess) {

    }

    @Override
    public void showCancelError(String message) {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void showOrderNumber(String orderNumber) {

    }

    @Override
    public void showTrackingUrl(String url) {

    }

    @Override
    public void showOrderStatuses(ArrayList statuses) {

    }

    @Override
    public void setPresenter(Object presenter) {

    }

    @Override
    public void showStoreName(String storeName) {
        // Text passed here goes to the phone-number error view: an empty string hides it, and
        // non-empty text is shown only while the phone field is visible, so logged-in users never
        // see it; a null argument throws on isEmpty.
        if (storeName.isEmpty()) {
            phoneNumberError.setVisibility(View.GONE);
        } else {
            if (phoneNumberContainer.getVisibility() == View.VISIBLE) {
                phoneNumberError.setText(storeName);
                phoneNumberError.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is null when the fragment is not shown as a dialog, and then the window is
        // left alone.
        Dialog d = getDialog();
        if (d != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            // Full-screen window with a transparent background, so only the bound layout, card
            // included, is drawn over the activity.
            ViewUtils.setWindowLayout(d, width, height).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The TypedValue is never filled, so data keeps its default 0, which as a colour is
            // fully transparent, leaving the status bar see-through.
            TypedValue typedValue = new TypedValue();
            ViewUtils.addWindowFlags(d, WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS).setStatusBarColor(typedValue.data);
        }
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ThemedDialog dialog = new ThemedDialog(this, getActivity(), getTheme(), 10);
        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Replaces immediate dismissal with the reverse animation, a scale from 1 to 0 and a fade
        // from 1 to 0 over 300 ms; the super call comes later through finishDismiss, so the dialog
        // stays until the animation ends.
        AnimationSet s = new AnimationSet(true);
        ScaleAnimation sa = new ScaleAnimation(1, 0, 1, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        sa.setDuration(300);
        sa.setFillBefore(true);
        sa.setFillAfter(true);
        s.addAnimation(sa);
        Animation a = new AlphaAnimation(1.00f, 0.00f);
        a.setDuration(300);
        a.setFillBefore(true);
        a.setFillAfter(true);
        s.addAnimation(a);
        // Only the fade carries the listener; both parts last 300 ms, so it fires when the whole
        // set ends.
        a.setAnimationListener(new AnimationEndListener(this, dialog, 4));
        card.startAnimation(s);
    }

    private void superOnDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /** Logged through the host screen. */
    @Override
    public void logEvent(String eventName, java.util.HashMap<String, String> params, String eventMethod, double eventValue) {
        // Events are dropped when the host activity is not a BaseActivity, including when
        // getActivity() is null.
        if (getActivity() instanceof com.ixravel.base.BaseActivity) {
            ((com.ixravel.base.BaseActivity) getActivity()).logEvent(eventName, params, eventMethod, eventValue);
        }
    }

    /** The cart expiry is the host screen's. */
    @Override
    public void setCartExpiry() {
        // Likewise skipped when the host is not a BaseActivity.
        if (getActivity() instanceof com.ixravel.base.BaseActivity) {
            ((com.ixravel.base.BaseActivity) getActivity()).setCartExpiry();
        }
    }
}
