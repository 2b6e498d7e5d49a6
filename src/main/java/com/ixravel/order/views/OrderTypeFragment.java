/*
 * Lets the customer choose how to get the order and the address or store for it, then sends the
 * choice back to the screen that opened it. selectOrderType is the one place that sets the mode
 * flags and the tab colours, panel state, label and store list; setOrderType, applyOrderType and
 * refreshOrderType all go through it. StoreSelectionPresenter answers through the OrderDetailsView
 * callbacks, some of them off the main thread, and each answer either selects a store or address,
 * shows an error, or ends with sendCheckoutResult and closeFragment. The launchers and result
 * listeners set up in onCreate hand system and sibling-screen results to helper classes that are
 * given this fragment.
 */
package com.ixravel.order.views;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.addresses.adapter.AddressAdapter;
import app.base.BaseFragment;
import app.cart.AppPrefs;
import app.cart.UserSession;
import app.cart4.SessionHandler;
import app.data.OrderDetailsView;
import app.data.StoreSelectionPresenter;
import app.geo.LocationCallbackAdapter;
import app.menu.actions.ViewActionListener;
import app.order.ui.OrderTypeCallbacks;
import app.order.ui.OrderTypeClickListener2;
import app.order.ui.OrderTypeFragmentArgs;
import app.order.ui.OrderTypeKeyListener;
import app.order.ui.OrderTypeResultListener;
import app.order.ui.OrderTypeRunnable;
import app.order.ui.OrderTypeSetupAction;
import app.order.ui.OrderTypeTask;
import app.tasks.MultiTaskRunnable;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.ixravel.base.BaseActivity;
import com.ixravel.fulladdress.view.FullAddressFragment;
import com.ixravel.fulladdress.view.TaskRunnable;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.OrderDetails;
import com.ixravel.solosdk.api.models.objects.OrderStatus;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.Rating;
import com.ixravel.solosdk.api.models.objects.Store;
import com.ixravel.solosdk.api.models.objects.elvetro.CustomerCar;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import app.order.ui.AddressConfirmListener;
import app.order.ui.CartResetClickListener;
import app.order.ui.OrderChoiceClickListener;
import app.order.ui.CompositionHelper;
import assets.AssetJsonLoader;
import databinding.OrderTypeBinding;
import images.ImageCallback;
import stores.DeliveryAdapter;

import java.util.ArrayList;
import java.util.Set;

/**
 * The order type screen: the delivery, pickup and dine-in choice, the customer's addresses for
 * delivery and the stores for pickup and dine-in (or car pickup). Its presenter is
 * StoreSelectionPresenter; the listeners in app.order.ui do the work of its buttons and results.
 * Arguments: fromCart, checkout and storeId (OrderTypeFragmentArgs).
 */
public class OrderTypeFragment extends BaseFragment implements OrderDetailsView {
    public OrderTypeBinding binding;
    public StoreSelectionPresenter orderPresenter;
    public OrderTypeFragmentArgs args;

    /** The map of the stores, and its markers; they stay empty where no map is shown. */
    public SessionHandler sessionHandler;
    public GoogleMap map;
    /**
     * A final list, so code can add to it and clear it but never replace it.
     */
    public final ArrayList<Marker> markers = new ArrayList<>();

    /** The order type chosen on this screen; saved to AppPrefs when it is confirmed. */
    public OrderType orderType = OrderType.NONE;
    /**
     * The order type saved in AppPrefs when the view was created; initialSelection and the
     * starting tab depend on it.
     */
    public OrderType previousOrderType = OrderType.NONE;
    public boolean isDineIn;
    public boolean isPickup;
    public boolean isElvetro;
    public boolean isDeliveryTab;
    public boolean isPickupTab;
    public boolean isPickupSet;
    public boolean needsRefresh = true;
    public boolean orderTypeChanged;
    public boolean menuChangePending;
    /** True when the screen opened with no order type chosen yet (the first selection). */
    public boolean initialSelection;
    public boolean proceedToNextStep;
    public boolean isFromCart;
    public boolean isCheckoutFlow;
    public boolean isStoreSelectionOpen;
    public boolean skipAutoSelect;
    public boolean hasPendingStoreSelection;
    /**
     * An empty string means no store was passed in; hasPendingStoreSelection follows it.
     */
    public String pendingStoreId = "";

    public AddressAdapter addressAdapter;
    public AddressAdapter deliveryAddressAdapter;
    /** The store lists: car pickup (elvetro), all stores (dine-in) and pickup. */
    public DeliveryAdapter deliveryAdapter;
    public DeliveryAdapter storeAdapter;
    public DeliveryAdapter pickupAdapter;

    public BookmarkAddressDialogFragment dialog;
    public DialogFragment activeDialog;
    public DialogFragment progressDialog;
    public FullAddressFragment fullAddressFragment;

    public ActivityResultLauncher<Intent> settingsLauncher;
    public ActivityResultLauncher<Intent> addressLauncher;
    public ActivityResultLauncher<Intent> elvetroLauncher;
    public ActivityResultLauncher<String> permissionLauncher;
    public ActivityResultLauncher<IntentSenderRequest> resolutionLauncher;

    /**
     * Leaves the screen: back through the navigation graph, or the fragment manager without one;
     * the graph's start destination (the screen its activity opened on) closes with its activity.
     */
    public static void closeFragment(Fragment fragment) {
        // findNavController throws IllegalStateException when the fragment is not inside a
        // NavHostFragment, which leads to the fragment-manager fallback.
        try {
            // No previous entry means this screen is the only one on the graph's back stack, so
            // the activity is finished rather than popping the stack to nothing.
            if (NavHostFragment.findNavController(fragment).getPreviousBackStackEntry() == null) {
                fragment.requireActivity().finish();
            } else {
                NavHostFragment.findNavController(fragment).popBackStack();
            }
        } catch (IllegalStateException e) {
            // getParentFragmentManager throws when the fragment is not attached, so a detached
            // fragment does nothing.
            if (fragment.isAdded()) {
                fragment.getParentFragmentManager().popBackStack();
            }
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Activity Result API only accepts registrations before the fragment reaches STARTED,
        // so all five launchers are registered here. Each OrderTypeCallbacks kind number selects
        // what is done with its result.
        settingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (ActivityResultCallback) new OrderTypeCallbacks(this, 5));
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), (ActivityResultCallback) new OrderTypeCallbacks(this, 4));
        addressLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (ActivityResultCallback) new OrderTypeCallbacks(this, 6));
        elvetroLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (ActivityResultCallback) new OrderTypeCallbacks(this, 0));
        resolutionLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), (ActivityResultCallback) new OrderTypeCallbacks(this, 3));
        OrderTypeResultListener addressResult = new OrderTypeResultListener(this, 0);
        // Results posted under this key on the parent fragment manager reach addressResult. With
        // this fragment as lifecycle owner, they are delivered only while it is at least STARTED,
        // and the listener is removed when it is destroyed.
        getParentFragmentManager().setFragmentResultListener("kuwait_address", this, addressResult::invoke);
        OrderTypeResultListener elvetroResult = new OrderTypeResultListener(this, 1);
        getParentFragmentManager().setFragmentResultListener("elvetro", this, elvetroResult::invoke);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = OrderTypeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A missing arguments bundle is replaced by an empty one, so fromBundle always receives a
        // bundle.
        args = OrderTypeFragmentArgs.fromBundle(getArguments() != null ? getArguments() : new Bundle());
        isFromCart = args.getFromCart();
        isCheckoutFlow = args.getCheckout();
        // A null store id is treated as empty, so hasPendingStoreSelection is true only when a
        // real id was passed.
        pendingStoreId = args.getStoreId() != null ? args.getStoreId() : "";
        hasPendingStoreSelection = !pendingStoreId.isEmpty();
        previousOrderType = AppPrefs.getInstance().getOrderType();
        initialSelection = previousOrderType == OrderType.NONE;
        // Example: with no saved type and not opened from the cart, this is true; the same screen
        // opened from the cart gives false.
        proceedToNextStep = initialSelection && !isFromCart;

        StoreSelectionPresenter presenter = new StoreSelectionPresenter(this);
        // The geocoder is attached before initView, so any address lookup that initView starts
        // already has it.
        presenter.geocoder = new Geocoder(requireContext());
        // orderPresenter is only ever assigned through setPresenter, so the presenter must have
        // called it by this point; otherwise the calls below fail on null.
        presenter.initView();

        view.setFocusableInTouchMode(true);
        view.requestFocus();
        // A view only receives key events through its OnKeyListener while it is focusable and
        // holds focus, which the two lines above make sure of.
        view.setOnKeyListener(new OrderTypeKeyListener(this));

        // The saved order type is shown first; with none saved, the first one the application offers.
        OrderType start = previousOrderType;
        Set<OrderType> offered = AppPrefs.getInstance().getApplication().getAttributes().getOrderTypes();
        // Example: a saved PICKUP while the application offers only DELIVERY and DINE_IN falls
        // back to DELIVERY. If only ELVETRO is offered, the start is NONE.
        if (start == OrderType.NONE || !offered.contains(start)) {
            start = offered.contains(OrderType.DELIVERY) ? OrderType.DELIVERY
                    : offered.contains(OrderType.PICKUP) ? OrderType.PICKUP
                    : offered.contains(OrderType.DINE_IN) ? OrderType.DINE_IN : OrderType.NONE;
        }
        // A saved car pickup opens on the plain pickup tab; both of them light the pickup button.
        selectOrderType(start == OrderType.ELVETRO ? OrderType.PICKUP : start);
        orderPresenter.loadStoresFromDatabase(1);
        if (UserSession.getInstance().isLoggedIn()) {
            // Only logged-in customers see the loading dialog. dismissDialogs in the address and
            // error callbacks closes it.
            showLoadingDialog();
        }
        orderPresenter.loadAddresses(false);
    }

    @Override
    public void setPresenter(Object presenter) {
        // A ClassCastException is thrown if the object passed in is not a StoreSelectionPresenter.
        this.orderPresenter = (StoreSelectionPresenter) presenter;
    }

    @Override
    public void setupViews() {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            // Runs only when the host is a BaseActivity; any other host skips this set-up step.
            new OrderTypeSetupAction(this, 1).invoke(activity);
        }
        binding.storesRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter here is replaced by selectOrderType whenever the tab changes.
        binding.storeRecycler.setAdapter(storeAdapter);
        binding.closeButton.setOnClickListener(v -> new OrderTypeRunnable(this, 2).run());
        // All three type buttons share ViewActionListener kind 11 and differ only in the order
        // type they carry.
        binding.deliveryButton.setOnClickListener(new ViewActionListener(11, this, OrderType.DELIVERY));
        binding.pickupButton.setOnClickListener(new ViewActionListener(11, this, OrderType.PICKUP));
        binding.dineInButton.setOnClickListener(new ViewActionListener(11, this, OrderType.DINE_IN));
        binding.locationButton.setOnClickListener(new OrderTypeClickListener2(this, 0));
        binding.emptyAddresses.setOnClickListener(new OrderTypeClickListener2(this, 1));
        binding.addAddressButton.setOnClickListener(new OrderTypeClickListener2(this, 4));
        binding.elvetroOption.setOnClickListener(v -> {
            // The kind-7 click handling runs first, and the cars screen is launched after it
            // returns.
            new OrderTypeClickListener2(this, 7).onClick(v);
            // The car option opens the cars screen; a car confirmed there comes back as car pickup.
            elvetroLauncher.launch(new Intent(requireContext(), com.ixravel.main.NavigationActivity.class)
                    .putExtra("navigation", com.ixravel.R.id.navigation_elvetro).putExtra("elvetro", true));
        });
        // Continue always acts on the list of the tab shown at the time of the tap.
        binding.continueButton.setOnClickListener(v -> confirmStore());
        // Only the order types that the application offers can be chosen.
        Set<OrderType> offered = AppPrefs.getInstance().getApplication().getAttributes().getOrderTypes();
        binding.deliveryButton.setVisibility(offered.contains(OrderType.DELIVERY) ? View.VISIBLE : View.GONE);
        binding.pickupButton.setVisibility(offered.contains(OrderType.PICKUP) ? View.VISIBLE : View.GONE);
        binding.dineInButton.setVisibility(offered.contains(OrderType.DINE_IN) ? View.VISIBLE : View.GONE);
        binding.elvetroLayout.setVisibility(offered.contains(OrderType.ELVETRO) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setupFonts() {
    }

    @Override
    public void setupTranslations() {
        AppPrefs prefs = AppPrefs.getInstance();
        binding.titleText.setText(prefs.translateOrDefault("how_to_get_food", "How would you like to get your food?"));
        binding.deliveryButton.setText(prefs.translateOrDefault("delivery", "Delivery"));
        binding.pickupButton.setText(prefs.translateOrDefault("pickup", "Pickup"));
        binding.dineInButton.setText(prefs.translateOrDefault("dine_in", "Dine-in"));
        binding.addAddressButton.setText(prefs.translateOrDefault("add_address", "Add address"));
        binding.actionButton.setText(prefs.translateOrDefault("confirm", "Confirm"));
        binding.continueButton.setText(prefs.translateOrDefault("continue", "Continue"));
    }

    /** The stores of the tab shown: car pickup, pickup, or all stores (dine-in). */
    public DeliveryAdapter getStoresAdapter() {
        // Returns storeAdapter whatever tab is shown; currentStoresAdapter is the one that chooses
        // by tab.
        return storeAdapter;
    }

    public DeliveryAdapter getPickupStoresAdapter() {
        return pickupAdapter;
    }

    public DeliveryAdapter getDeliveryStoresAdapter() {
        return deliveryAdapter;
    }

    private DeliveryAdapter currentStoresAdapter() {
        // Car pickup comes first, then pickup. Delivery, dine-in and NONE all fall through to
        // storeAdapter.
        return isElvetro ? deliveryAdapter : isPickup ? pickupAdapter : storeAdapter;
    }

    /** A tap on a delivery, pickup or dine-in choice. */
    public void selectOrderType(OrderType type) {
        orderType = type;
        isDineIn = type == OrderType.DINE_IN;
        isElvetro = type == OrderType.ELVETRO;
        isPickup = type == OrderType.PICKUP;
        isDeliveryTab = type == OrderType.DELIVERY;
        // Pickup and car pickup share the pickup tab, and the presenter's useAlternateList follows
        // that shared flag.
        isPickupTab = isPickup || isElvetro;
        if (orderPresenter != null) {
            orderPresenter.useAlternateList = isPickupTab;
        }
        // Before the view exists, only the flags and the presenter are updated; the UI catches up
        // on the next call after onCreateView.
        if (binding == null) {
            return;
        }
        String main = AppPrefs.getInstance().getColorMain();
        // Color.parseColor throws IllegalArgumentException for an unparseable main colour. Only a
        // null or empty value gets the fixed fallback.
        int chosen = main != null && !main.isEmpty() ? Color.parseColor(main) : Color.parseColor("#C62828");
        int other = Color.parseColor("#B5B5B5");
        binding.deliveryButton.setBackgroundColor(isDeliveryTab ? chosen : other);
        binding.pickupButton.setBackgroundColor(isPickupTab ? chosen : other);
        binding.dineInButton.setBackgroundColor(isDineIn ? chosen : other);
        binding.secondaryLayout.setVisibility(isDeliveryTab ? View.VISIBLE : View.GONE);
        // The tertiary layout shows for pickup, car pickup and dine-in, and stays hidden for
        // delivery and NONE.
        binding.tertiaryLayout.setVisibility(isDeliveryTab || type == OrderType.NONE ? View.GONE : View.VISIBLE);
        binding.orderTypeLabel.setText(AppPrefs.getInstance().translateOrDefault(
                isDeliveryTab ? "deliver_to_caps" : isDineIn ? "dine_in_at_caps" : "pickup_from_caps",
                isDeliveryTab ? "DELIVER TO" : isDineIn ? "DINE IN AT" : "PICKUP FROM"));
        binding.storeRecycler.setAdapter(currentStoresAdapter());
        // The store panel collapses into view for store-based types and is hidden for delivery and
        // NONE.
        binding.slidingLayout.setPanelState(isDeliveryTab || type == OrderType.NONE
                ? SlidingUpPanelLayout.PanelState.HIDDEN : SlidingUpPanelLayout.PanelState.COLLAPSED);
        if (orderPresenter != null && !isDeliveryTab) {
            // The two lists passed here are the presenter's current lists. showOrderItems picks
            // its own list from the flags just set.
            showOrderItems(orderPresenter.elvetroStores, orderPresenter.stores);
        }
    }

    public void setOrderType(OrderType type) {
        // The same as selectOrderType; unlike applyOrderType, nothing is saved to AppPrefs.
        selectOrderType(type);
    }

    public void applyOrderType(OrderType type) {
        selectOrderType(type);
        AppPrefs.getInstance().setOrderType(type);
    }

    public void onOrderTypeSet() {
        orderTypeChanged = true;
        // Re-applies the type already held, which refreshes the UI without changing the choice.
        refreshOrderType();
    }

    public void refreshOrderType() {
        selectOrderType(orderType);
    }

    public void setElvetroVisible(boolean visible) {
        // Needs the view: binding is null before onCreateView.
        binding.elvetroContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void showElvetroOptions() {
        binding.elvetroLayout.setVisibility(View.VISIBLE);
        setElvetroVisible(true);
    }

    public void collapsePanel() {
        binding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
    }

    /** Continue on the store panel: the chosen store of the tab shown. */
    private void confirmStore() {
        DeliveryAdapter adapter = currentStoresAdapter();
        // A selectedStore of -1 means no row is chosen. Example: with nothing tapped on the pickup
        // tab, store stays null and the select-store toast is shown.
        Store store = adapter != null && adapter.selectedStore != -1 ? adapter.getStore(adapter.selectedStore) : null;
        if (store == null) {
            showCancelError(AppPrefs.getInstance().translateOrDefault("select_store", "Please select a store"));
            return;
        }
        // The chosen store goes to TaskRunnable together with an empty string.
        new TaskRunnable(this, store, "").run();
    }

    /** A store row, marker or dialog chose the store at this position of the tab's list. */
    public void onStoreSelected(int position, Store store, boolean fromMap) {
        DeliveryAdapter adapter = currentStoresAdapter();
        if (adapter != null) {
            // The row is marked in whichever adapter the current tab uses, so a choice on another
            // tab's adapter is not changed.
            adapter.select(position);
        }
        orderPresenter.selectedStore = store;
        binding.continueButton.setVisibility(View.VISIBLE);
        if (fromMap) {
            // Only a choice coming from the map scrolls the list, and it jumps to the row without
            // animation.
            scrollToStore(position, false);
        }
    }

    /** The store chosen and saved (TaskRunnable kind 7): the presenter checks it against the cart. */
    public void onStoreSelected() {
        showLoadingDialog();
        // The store is read back from AppPrefs, where it was saved, rather than taken from the
        // last row tapped.
        orderPresenter.selectedStore = AppPrefs.getInstance().getSelectedStore();
        orderPresenter.loadStoreData();
    }

    public void selectStore(int position, Store store, boolean fromMap) {
        onStoreSelected(position, store, fromMap);
    }

    public void selectFirstStore() {
        // Asks for the first store of the tab's list; an empty list gives null and nothing is
        // selected.
        Store store = orderPresenter.getStore(0, isElvetro, isPickup);
        if (store != null) {
            onStoreSelected(0, store, false);
        }
    }

    public void scrollToStore(int position, boolean animate) {
        if (animate) {
            binding.storesRecyclerView.smoothScrollToPosition(position);
        } else {
            binding.storesRecyclerView.scrollToPosition(position);
        }
    }

    /** The confirm button's step after the type is saved: the delivery address, or the store. */
    @Override
    public void showAddressDetails(Address address) {
        // The checks run in this order: a pending menu change goes first, then store-based types
        // go to confirmStore, and only delivery reaches the address check.
        dismissDialogs();
        if (menuChangePending) {
            menuChangePending = false;
            proceedWithOrder();
            return;
        }
        if (orderType != OrderType.DELIVERY) {
            confirmStore();
            return;
        }
        // Example: called with null while the presenter holds an address tapped earlier, that
        // address is the one checked. With neither, the select-address toast is shown.
        Address chosen = address != null ? address : orderPresenter.selectedAddress;
        if (chosen == null) {
            showCancelError(AppPrefs.getInstance().translateOrDefault("select_address", "Please select an address"));
            return;
        }
        orderPresenter.selectedAddress = chosen;
        showLoadingDialog();
        orderPresenter.validateAddressLocation(chosen);
    }

    public void showAddressWithLabel(Address address, boolean selected) {
        binding.orderTypeLabel.setText(address.getAttributes().getLabel());
        // Passing selected as false clears the presenter's address instead of keeping the one
        // shown.
        orderPresenter.selectedAddress = selected ? address : null;
    }

    public void showAddressWithoutLabel(Address address, boolean selected) {
        binding.orderTypeLabel.setText(address.getAttributes().getLine1());
        orderPresenter.selectedAddress = selected ? address : null;
    }

    /** After a new address (or a changed menu): carry on with the saved order address. */
    public void proceedWithOrder() {
        Address address = AppPrefs.getInstance().getOrderAddress();
        if (address != null) {
            selectOrderType(OrderType.DELIVERY);
            // Switches to the delivery tab before checking the saved address, so
            // showAddressDetails takes its delivery branch.
            showAddressDetails(address);
        } else {
            // With no saved order address, the address list is reloaded instead.
            orderPresenter.loadAddresses(true);
        }
    }

    /** The in-place address form (FullAddressFragment); the confirmed address is saved for the customer. */
    public void openAddressSelection() {
        // Stops a second form from being shown over one that is already visible.
        if (fullAddressFragment != null && fullAddressFragment.isVisible()) {
            return;
        }
        fullAddressFragment = FullAddressFragment.Companion.newInstance(false, new AddressConfirmListener(this));
        fullAddressFragment.show(getChildFragmentManager(), "FullAddressFragment");
    }

    public void goToNextStep() {
        dismissDialogs();
        // The result is sent before the fragment leaves, while it is still attached to deliver it.
        sendCheckoutResult();
        closeFragment(this);
    }

    /** The choice is done: the cart that opened this screen for its checkout goes on with it ("checkout"). */
    public void sendCheckoutResult() {
        Bundle result = new Bundle();
        // The flag is copied from the navigation argument, so the receiver learns whether this was
        // a checkout run.
        result.putBoolean("checkout", isCheckoutFlow);
        AssetJsonLoader.deliverResult(this, result);
    }

    public void checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            onLocationGranted();
        } else {
            // The launcher's callback (kind 4) handles the customer's answer.
            permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }

    public void refreshLocationState() {
        // Only a permission that is already granted continues; this path never asks for it.
        if (getContext() != null && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            onLocationGranted();
        }
    }

    public void onLocationGranted() {
        // Clears the stored denial and, while attached, hands the presenter a new location source.
        AppPrefs.getInstance().setLocationDenied(false);
        if (getContext() != null) {
            orderPresenter.setMapController(new LocationCallbackAdapter(getContext()));
        }
    }

    /** Without the location the stores load around the default position. */
    public void onLocationDenied() {
        // Fixed default coordinates are stored as strings in place of the device position before
        // the stores reload.
        AppPrefs.getInstance().setOrderLatitude(String.valueOf(24.7193534));
        AppPrefs.getInstance().setOrderLongitude(String.valueOf(46.4861749));
        orderPresenter.loadStoresFromDatabase(1);
    }

    public void showConfirmDialog(String message, DialogInterface.OnClickListener positive, DialogInterface.OnClickListener negative) {
        FragmentActivity activity = getActivity();
        // Any host other than BaseActivity shows nothing, so neither listener ever runs.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).dismissDialogs();
            ((BaseActivity) activity).showAlertDialog("", message, AppPrefs.getInstance().translateOrDefault("yes", "Yes"), positive,
                    AppPrefs.getInstance().translateOrDefault("no", "No"), negative);
        }
    }

    @Override
    public void hideLoadingDialog() {
        dismissDialogs();
    }

    @Override
    public void showCancelError(String message) {
        dismissDialogs();
        // After detach, dialogs are still dismissed but no toast is shown.
        if (getActivity() != null) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showError(String message) {
        // Errors and message dialogs go to the same OrderTypeTask kind 2; the title passed to
        // showMessageDialog is not used.
        new OrderTypeTask(this, message, 2).run();
    }

    @Override
    public void showMessageDialog(String title, String message) {
        new OrderTypeTask(this, message, 2).run();
    }

    /** The delivery minimum of the area, shown before going on: its OK finishes the choice. */
    @Override
    public void showTimeEstimate(String estimate) {
        // The cart's check against the store calls this from its executor; the dialog shows on the main thread.
        requireActivity().runOnUiThread(() -> ((BaseActivity) requireActivity()).showAlertDialog("", estimate, AppPrefs.getInstance().translate("ok"), new CompositionHelper(this, 3)));
    }

    /** The delivery address was matched to a store and saved: the choice is done. */
    @Override
    public void showOrderNumber(String number) {
        // The checkout result is sent before the finishing task runs; a null number is passed on
        // as an empty string.
        sendCheckoutResult();
        new OrderTypeTask(this, number != null ? number : "", 1).run();
    }

    /** Delivery to the current position (no saved address matched it). */
    @Override
    public void showDeliveryAddress(Address address) {
        if (address != null) {
            // A null address leaves the presenter's earlier choice in place, and the task receives
            // an empty line.
            orderPresenter.selectedAddress = address;
        }
        sendCheckoutResult();
        new OrderTypeTask(this, address != null ? address.getAttributes().getLine1() : "", 1).run();
    }

    /** A pickup, dine-in or car pickup store was saved (its event was logged when it was chosen): the choice is done. */
    @Override
    public void showStoreInfo(Store store, String trackingUrl) {
        // The store check calls this from its executor; the screen closes on the main thread.
        if (getActivity() != null) {
            // No activity means the callback arrived after detach, so the screen is not closed.
            getActivity().runOnUiThread(this::goToNextStep);
        }
    }

    /** The store lists were (re)loaded and sorted: the tab's list, markers and pending selection. */
    @Override
    public void showOrderItems(ArrayList elvetro, ArrayList stores) {
        // Presenter replies can arrive after the view is destroyed or the fragment is detached;
        // those are dropped.
        if (binding == null || getActivity() == null) {
            return;
        }
        // The list is chosen from the flags; the elvetro parameter is not read here.
        ArrayList listed = isElvetro ? orderPresenter.elvetroStores : isPickup ? orderPresenter.pickupStores : orderPresenter.stores;
        // MultiTaskRunnable kind 19 receives all stores and the tab's list and runs on the main
        // thread.
        getActivity().runOnUiThread(new MultiTaskRunnable(this, stores, listed, 19));
    }

    /** The customer's addresses: delivery addresses and saved ones. */
    @Override
    public void showMenuItems(ArrayList items, ArrayList rewards) {
        dismissDialogs();
        if (binding == null) {
            return;
        }
        if (addressAdapter != null) {
            addressAdapter.notifyDataSetChanged();
        }
        if (deliveryAddressAdapter != null) {
            deliveryAddressAdapter.notifyDataSetChanged();
        }
        // The empty-addresses prompt shows only when the presenter holds no addresses.
        binding.emptyAddresses.setVisibility(orderPresenter.getAddressCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLocation(LatLng latLng, String address) {
        // A null or empty address text leaves the label unchanged.
        if (binding != null && address != null && !address.isEmpty()) {
            binding.orderTypeLabel.setText(address);
        }
    }

    @Override
    public void showStoreAtIndex(int index, Store store, boolean selected) {
        // The selected flag is passed on as fromMap, so a true value also scrolls the list to the
        // store.
        onStoreSelected(index, store, selected);
    }

    @Override
    public void showStoreWithIndex(int index, Store store) {
        onStoreSelected(index, store, false);
    }

    @Override
    public void showAddressSaved(Address address, boolean saved) {
        dismissDialogs();
        // The saved flag is passed on to the reload.
        orderPresenter.loadAddresses(saved);
    }

    @Override
    public void updateAddress(Address address, boolean show) {
        dismissDialogs();
        if (dialog != null) {
            // dismissAllowingStateLoss still works after the state has been saved, when a plain
            // dismiss would throw.
            dialog.dismissAllowingStateLoss();
        }
        orderPresenter.loadAddresses(show);
    }

    @Override
    public void showCustomerCar(CustomerCar car) {
        // The car summary shows only while a car is present.
        binding.selectedCarLayout.setVisibility(car != null ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showEmptyState() {
        showCancelError(AppPrefs.getInstance().translateOrDefault("removed_item_cart_successfully", "Item removed from cart"));
        // After the toast, the presenter completes the store selection.
        orderPresenter.finishStoreSelection();
    }

    @Override
    public void showTitle(String title) {
        binding.titleText.setText(title);
    }

    /** A delivery address tapped while another order type's cart holds items (menus by order type): the cart gives way if the customer agrees. */
    @Override
    public void showPickupAddress(Address address) {
        // Yes goes to OrderChoiceClickListener kind 1 with the tapped address; no goes to
        // CartResetClickListener kind 1.
        showConfirmDialog(AppPrefs.getInstance().translateOrDefault("change_delivery_instead_label",
                "Your current Pickup order will be removed from cart. Would you like to proceed and have your order delivered instead?"),
                new OrderChoiceClickListener(1, this, address), new CartResetClickListener(this, 1));
    }

    /**
     * This callback and the ones after it belong to the order details view and do nothing on this
     * screen.
     */
    @Override
    public void showStore(Store store) {
    }

    @Override
    public void showFacilities(Set facilities) {
    }

    @Override
    public void showOrderDetails(OrderDetails data) {
    }

    @Override
    public void updateOrderStatus(OrderStatus status) {
    }

    @Override
    public void showOrderStatuses(ArrayList<OrderStatus> statuses) {
    }

    @Override
    public void showRatings(OrderStatus status, ArrayList<Rating> ratings) {
    }

    @Override
    public void showStoreName(String name) {
    }

    @Override
    public void showTrackingUrl(String url) {
    }

    @Override
    public void showRouteMap(OrderType orderType, LatLng startLatLng, LatLng endLatLng, LatLngBounds bounds) {
    }

    @Override
    public void showDriverLocation(LatLng latLng) {
    }

    @Override
    public void preloadImage(String url, ImageCallback ic) {
    }
}
