/*
 * Shows the menu screen: a horizontal strip of categories, a two-column grid of the chosen
 * category's items, a header for the order type and store status, and a search box. The fragment
 * is the MenuView of a MenuPresenter that it creates in onCreate. Because the instance is
 * retained, that presenter outlives configuration changes while the views are rebound in
 * onCreateView. The presenter drives the screen through callbacks such as showCategoryGroups,
 * showCategoryAt and showSearchResults, and many interface methods are left empty. Both adapters
 * are first built by showCategoryGroups, and later callbacks assume they exist.
 */
package com.ixravel.menu.views;

import app.ui.ViewUtils;

import app.config.ApiConfig;

import app.adapters.MultiTypeAdapter;

import app.api.MenuItemApi;

import app.analytics2.ApiClient;

import app.base.BaseFragment;

import app.cart.AppPrefs;
import app.cart.LocaleManager;

import app.cart4.FontHolder;

import app.common.CommonUtils;

import app.constants.CardConstants;

import app.menu.MenuPresenter;
import app.menu.MenuResponseCallback;
import app.menu.MenuView;

import app.menu2.MenuItemAdapter;

import app.text.TextFormatter;

import account.ui.listeners.ActionClickListener;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.support.v4.media.session.a_2;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixravel.R;
import com.ixravel.main.MainActivity;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.Store;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MenuFragment extends BaseFragment implements MenuView {

    // @formatter:off
    @BindView(R.id.menu_categories_recycler_view) RecyclerView menuCategoriesRecyclerView;
    @BindView(R.id.menu_categories_shimmer)       ShimmerFrameLayout menuCategoriesShimmer;
    // @formatter:on

    // @formatter:off
    @BindView(R.id.search_container)        CardView searchContainer;
    @BindView(R.id.store_message)           TextView storeMessage;
    @BindView(R.id.title)                   TextView title;
    @BindView(R.id.order_type_label)        TextView orderTypeLabel;
    @BindView(R.id.empty)                   TextView empty;
    @BindView(R.id.order_type)              CardView orderType;
    @BindView(R.id.order_type_icon)         ImageView orderTypeIcon;
    @BindView(R.id.open_closed_icon)        ImageView openClosedIcon;
    @BindView(R.id.store_container)         ConstraintLayout storeContainer;
    @BindView(R.id.search_icon)             ImageButton searchIcon;
    @BindView(R.id.search)                  EditText search;
    @BindView(R.id.close)                   TextView close;
    @BindView(R.id.open_closed)             TextView openClosed;
    // @formatter:off

    // The recyclerView that holds all the menuItems
    @BindView(R.id.menu_items_recycler_view) RecyclerView menuItemsRecyclerView;
    @BindView(R.id.menu_items_shimmer)       ShimmerFrameLayout menuItemsShimmer;


    //Category categoryAdapter
    public MultiTypeAdapter categoryAdapter;


    //ItemAdapter for category items
    public MenuItemAdapter itemAdapter;

    // Layout manager for category
    public LinearLayoutManager categoryLayoutManager;

    // The presenter to handle our logic
    public MenuPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With the instance retained, onCreate is not run again on rotation, so the presenter and
        // its loaded menu are kept.
        setRetainInstance(true);
        this.presenter = new MenuPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_menu, container, false);
        ButterKnife.bind(this, v);
        setRetainInstance(true);
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume re-reads the order type, address and any pending favorite from AppPrefs
        // through update.
        this.update();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view exists and ButterKnife has bound its fields by now, so presenter callbacks that
        // touch views can run safely from here on.
        this.presenter.initView();
        this.presenter.refreshMenu(false, false, false, false, false);
    }

    @Override
    public void showComponents(ArrayList components, int index, int threshold) {
        //empty here cause of inheritance
    }

    @Override
    public void updateComponentSelection(int index, ArrayList components, int subcategoryId, int modifierId) {
        //empty here cause of inheritance
    }

    @Override
    public void addItemToCart(MenuItem item, MenuCategory category, double quantity, int comboIndex) {
        //empty here cause of inheritance
    }

    @Override
    public void addItemToCategory(MenuCategory category, MenuItem item) {
        // An added item is logged as an ItemSearch event only while the search box is shown.
        // Otherwise this method does nothing.
        if (searchContainer.getVisibility() == View.VISIBLE) {

            HashMap<String, String> eventAttributes = new HashMap<>();
            eventAttributes.put("Item ID", item.getId());
            eventAttributes.put("Item Name", item.getAttributes().getName());
            this.logEvent("ItemSearch", eventAttributes, null, 0.00);
        }
    }

    @Override
    public void setItemEnabled(int position, boolean enabled) {
        //empty here cause of inheritance
    }

    @Override
    public void showItemSizes(MenuItem item) {
        //empty here cause of inheritance
    }

    @Override
    public void loadItemImage(MenuItem item, ImageView imageView) {
        //empty here cause of inheritance
    }

    @Override
    public void showMenuItems(ArrayList menuItems, boolean singleCall) {
        //empty here cause of inheritance
    }

    @Override
    public void clearItems() {
        //empty here cause of inheritance
    }

    @Override
    public void showItemCount(int count) {
        //empty here cause of inheritance
    }


    @Override
    public void showItemAddons(MenuItem item) {
        // itemAdapter stays null until the first showCategoryGroups call, so add-on updates that
        // arrive earlier are dropped.
        if (this.itemAdapter != null)
            this.itemAdapter.notifyDataSetChanged();
    }


    @Override
    public void showItemDetail(MenuItem item) {
        //empty here cause of inheritance
    }

    /**
     * Assumes the host is a MainActivity and is still attached, because a null activity fails on
     * the dismissDialogs call.
     */
    @Override
    public void showError(String errorMessage) {
        ((MainActivity) getActivity()).dismissDialogs();
        ((MainActivity) getActivity()).showAlertDialog("", errorMessage);
    }

    @Override
    public void serCampaignIcon(String url) {
        // empty here cause of inheritance
    }

    @Override
    public void refreshMenu() {
        //empty here cause of inheritance
    }

    @Override
    public void logEvent(String key, HashMap<String, String> values, String customerId, double revenue) {
        // Events that come before attach or after detach are dropped without notice.
        if (getActivity() != null)
            ((MainActivity) getActivity()).logEventAttributesMetric(key, values, customerId, revenue);
    }

    @Override
    public void setPresenter(Object presenter) {
        // Any presenter that is not a MenuPresenter throws ClassCastException.
        this.presenter = (MenuPresenter) presenter;
    }

    @Override
    public void setupViews() {

        orderType.setRadius(a_2.j(getActivity(), 10));
        // The mask keeps the low 24 bits of the color from a_2.n, and the format adds alpha 0x33
        // in front. For example, 0xFF1E88E5 becomes #331E88E5, which is about 20% opacity.
        orderType.setCardBackgroundColor(Color.parseColor(String.format("#33%06X", (0xFFFFFF & a_2.n(getActivity())))));
        orderType.setOnClickListener(new ActionClickListener(this, 2));
        orderTypeIcon.setColorFilter(ContextCompat.getColor(getActivity(), R.color.alpha_black));
        // The same listener class serves both the search icon and the close button, and the kind
        // argument tells them apart.
        searchIcon.setOnClickListener(new MenuFragmentClickListener(this, 0));
        search.addTextChangedListener(new MenuFragmentSearchWatcher(this));
        search.setOnEditorActionListener(new SearchEditorActionListener(this));
        close.setOnClickListener(new MenuFragmentClickListener(this, 1));

        // Define layout manager and inflate it to the categories recyclerview
        this.categoryLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        this.menuCategoriesRecyclerView.setLayoutManager(categoryLayoutManager);

        // Items are laid out two per row, while categories scroll sideways.
        this.menuItemsRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
    }

    @Override
    public void setupTranslations() {
        ViewUtils.translateView(orderTypeLabel, "select_order_type");
        ViewUtils.translateView(close, "close");
        ViewUtils.translateView(title, "what_would_you_like_to_eat");
        // '0 results' is passed as the default text for the zero_results key.
        ViewUtils.translateViewWithDefault("zero_results", "0 results", empty);
        this.search.setHint(AppPrefs.getInstance().translate("search_here"));
    }

    @Override
    public void setupFonts() {

        this.orderTypeLabel.setTypeface(FontHolder.fonts.regularFont);
        this.close.setTypeface(FontHolder.fonts.regularFont);
        this.openClosed.setTypeface(FontHolder.fonts.regularFont);

        this.storeMessage.setTypeface(FontHolder.fonts.messageFont);
        this.title.setTypeface(FontHolder.fonts.titleFont);
        this.search.setTypeface(FontHolder.fonts.searchFont);
    }

    @Override
    public void showStore(Store store) {
        // orderType is null until the views are bound, so a call that comes earlier changes
        // nothing.
        if (orderType != null) {
            // DELIVERY has no case here, so a delivery header is left as it is; showTitle sets it
            // instead.
            switch (AppPrefs.getInstance().getOrderType()) {
                case DINE_IN:
                    // Without a selected branch the header falls back to the generic
                    // select_order_type prompt and hides the icon.
                    if (getActivity() != null && AppPrefs.getInstance().getSelectedBranch() != null) {
                        orderTypeIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.group_2));
                        orderTypeIcon.setVisibility(View.VISIBLE);
                        orderTypeLabel.setText(AppPrefs.getInstance().getSelectedBranch().getAttributes().getName(LocaleManager.getInstance().getLanguageCode()));
                    } else {
                        orderTypeIcon.setVisibility(View.GONE);
                        ViewUtils.translateView(orderTypeLabel, "select_order_type");
                    }
                    break;
                case PICKUP:
                    if (getActivity() != null && AppPrefs.getInstance().getSelectedBranch() != null) {
                        orderTypeIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_group_5));
                        orderTypeIcon.setVisibility(View.VISIBLE);
                        orderTypeLabel.setText(AppPrefs.getInstance().getSelectedBranch().getAttributes().getName(LocaleManager.getInstance().getLanguageCode()));
                    } else {
                        orderTypeIcon.setVisibility(View.GONE);
                        ViewUtils.translateView(orderTypeLabel, "select_order_type");
                    }
                    break;
                case NONE:
                    orderTypeIcon.setVisibility(View.GONE);
                    ViewUtils.translateView(orderTypeLabel, "select_order_type");
                    break;
            }
        }
    }

    @Override
    public void showTitle(String title) {
        //need to show the address
        if (orderType != null) {
            // Only DELIVERY and NONE change the header here; dine-in and pickup labels come from
            // showStore.
            switch (AppPrefs.getInstance().getOrderType()) {
                case DELIVERY:
                    if (getActivity() != null) {
                        orderTypeIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_outline_location_on_24px));
                        orderTypeIcon.setVisibility(View.VISIBLE);
                        orderTypeLabel.setText(title);
                    } else {
                        orderTypeIcon.setVisibility(View.GONE);
                        ViewUtils.translateView(orderTypeLabel, "select_order_type");
                    }
                    break;
                case NONE:
                    orderTypeIcon.setVisibility(View.GONE);
                    ViewUtils.translateView(orderTypeLabel, "select_order_type");
                    break;
            }
        }
    }

    @Override
    public void showStoreStatus(String message, boolean isOpen) {
        // An empty message hides the status block and shows the title instead. The message must
        // not be null.
        if (message.isEmpty()) {
            title.setVisibility(View.VISIBLE);
            storeContainer.setVisibility(View.GONE);
            return;
        }
        if (isOpen) {
            // An open store shows green with the message; a closed store shows red with the
            // message hidden.
            openClosedIcon.setColorFilter(Color.parseColor("#227D26"));
            ViewUtils.translateViewWithDefault("open_caps", "OPEN", openClosed);
            openClosed.setTextColor(Color.parseColor("#227D26"));
            storeMessage.setText(message);
            storeMessage.setVisibility(View.VISIBLE);
        } else {
            openClosedIcon.setColorFilter(Color.parseColor("#EC0E00"));
            ViewUtils.translateViewWithDefault("closed_caps", "CLOSED", openClosed);
            openClosed.setTextColor(Color.parseColor("#EC0E00"));
            storeMessage.setVisibility(View.GONE);
        }
        title.setVisibility(View.GONE);
        storeContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void update() {
        super.update();
        //disable store
        if (storeContainer != null)
            storeContainer.setVisibility(View.GONE);
        if (title != null)
            title.setVisibility(View.VISIBLE);
        // The header has just been reset to the title. Once the presenter reports a status,
        // showStoreStatus may show the store block again.
        if (orderType != null) {
            this.presenter.loadMenuForNow();
            switch (AppPrefs.getInstance().getOrderType()) {
                case DINE_IN:
                    if (getActivity() != null) {
                        // Dine-in and pickup ask the presenter to refresh the store, while
                        // delivery saves the selected address instead.
                        this.presenter.refreshStore();
                        orderTypeIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.group_2));
                        orderTypeIcon.setVisibility(View.VISIBLE);
                        // The icon is shown before the branch check and hidden again when no
                        // branch is set.
                        if (AppPrefs.getInstance().getSelectedBranch() != null)
                            orderTypeLabel.setText(AppPrefs.getInstance().getSelectedBranch().getAttributes().getName(LocaleManager.getInstance().getLanguageCode()));
                        else {
                            orderTypeIcon.setVisibility(View.GONE);
                            ViewUtils.translateView(orderTypeLabel, "select_order_type");
                        }
                    }
                    break;
                case PICKUP:
                    if (getActivity() != null) {
                        this.presenter.refreshStore();
                        orderTypeIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_group_5));
                        orderTypeIcon.setVisibility(View.VISIBLE);
                        if (AppPrefs.getInstance().getSelectedBranch() != null) {
                            orderTypeLabel.setText(AppPrefs.getInstance().getSelectedBranch().getAttributes().getName(LocaleManager.getInstance().getLanguageCode()));
                        } else {
                            orderTypeIcon.setVisibility(View.GONE);
                            ViewUtils.translateView(orderTypeLabel, "select_order_type");
                        }
                    }
                    break;
                case DELIVERY:
                    if (getActivity() != null) {
                        this.presenter.saveSelectedAddress();
                        orderTypeIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_outline_location_on_24px));
                        orderTypeIcon.setVisibility(View.VISIBLE);
                        // The label is taken, in order, from the formatted first line of a saved
                        // order address, then from the plain delivery address string, and
                        // otherwise from the generic prompt.
                        if (AppPrefs.getInstance().getOrderAddress() != null) {
                            orderTypeLabel.setText(TextFormatter.formatAddress(AppPrefs.getInstance().getOrderAddress().getAttributes().getLine1()));
                        } else if (AppPrefs.getInstance().getOrderDeliveryAddress() != null) {
                            orderTypeLabel.setText(AppPrefs.getInstance().getOrderDeliveryAddress());
                        } else {
                            orderTypeIcon.setVisibility(View.GONE);
                            ViewUtils.translateView(orderTypeLabel, "select_order_type");
                        }
                    }
                    break;
                case NONE:
                    orderTypeIcon.setVisibility(View.GONE);
                    ViewUtils.translateView(orderTypeLabel, "select_order_type");
                    break;
            }
        }
        // A favorite chosen elsewhere is parked in AppPrefs as a category and item pair. It is
        // used only when both are set, and it is cleared before toggleFavorite runs, so a later
        // resume does not repeat it.
        if (AppPrefs.getInstance().getFavoriteMenuCategory() != null && AppPrefs.getInstance().getFavoriteMenuItem() != null) {
            this.presenter.selectedCategory = AppPrefs.getInstance().getFavoriteMenuCategory();
            this.presenter.selectedItem = AppPrefs.getInstance().getFavoriteMenuItem();
            MenuCategory category = this.presenter.selectedCategory;
            MenuItem item = this.presenter.selectedItem;
            AppPrefs.getInstance().setFavoriteMenuCategory(null);
            AppPrefs.getInstance().setFavoriteMenuItem(null);
            ((MainActivity) getActivity()).showLoadingDialog();
            this.presenter.toggleFavorite(true);
        }
    }


    @Override
    public void showCategoryAt(int position, MenuCategory category) {

        HashMap<String, String> eventAttributes = new HashMap<>();
        eventAttributes.put("Category ID", category.getId());
        eventAttributes.put("Category Name", category.getName(LocaleManager.getInstance().getLanguageCode()));
        this.logEvent("CategoryTap", eventAttributes, null, 0.00);

        // Show the items of the category
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // The screen width is read so the chosen category can be scrolled toward the middle of the
        // strip.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        categoryAdapter.selectedIndex = position;
        categoryAdapter.notifyDataSetChanged();

        // The offset is half the width minus half of a_2.j(activity, 120). With a width of 1080
        // and a value of 300, the item is placed 540 - 150 = 390 px from the strip's start.
        this.categoryLayoutManager.scrollToPositionWithOffset(position, (int) ((width / 2) - (a_2.j(getActivity(), 120) / 2)));

        this.menuItemsRecyclerView.setVisibility(View.VISIBLE);

        this.itemAdapter.setCategory(category);
    }

    @Override
    public void showCategory(MenuCategory category) {
        // Resets the selection to the first category and scrolls the strip back to it before the
        // new category's items are shown.
        categoryAdapter.selectedIndex = 0;
        categoryAdapter.notifyDataSetChanged();
        this.menuCategoriesRecyclerView.scrollToPosition(0);
        this.menuItemsRecyclerView.setVisibility(View.VISIBLE);
        this.itemAdapter.setCategory(category);
        this.menuItemsShimmer.setVisibility(View.GONE);
        this.empty.setVisibility(View.GONE);
        // reload the menu unless a request is already running
        if (!this.presenter.loading) {
            this.presenter.loading = true;
            this.presenter.items.clear();
            this.presenter.page = 0;
            ApiClient client = ApiClient.getInstance();
            String storeId = AppPrefs.getInstance().getSelectedStoreId();
            MenuResponseCallback callback = new MenuResponseCallback(this.presenter, 0);
            client.enqueue(((MenuItemApi) client.service).getMenuCategories(storeId, ApiConfig.current.getParameter()), callback);
        }
    }

    @Override
    public void showCategoryList(List menuCategories) {

    }

    @Override
    public void showCategoryGroups(ArrayList categoryGroups, boolean singleCall) {
        // The first call builds both adapters and shows the first group. categoryGroups must not
        // be empty, or get(0) throws.
        if (!singleCall) {
            // Set up the categoryAdapter. default to first element

            categoryAdapter = new MultiTypeAdapter(getActivity(), this.presenter);
            this.menuCategoriesRecyclerView.setAdapter(categoryAdapter);

            itemAdapter = new MenuItemAdapter(getActivity(), (MenuCategory) categoryGroups.get(0), this.presenter);
            this.menuItemsRecyclerView.setAdapter(itemAdapter);

        } else {
            // Later calls keep the current selection when it is still in range. Otherwise they
            // fall back to the first group, including when -1 was set by showSearchResults.
            categoryAdapter.notifyDataSetChanged();
            if (categoryAdapter.selectedIndex != -1 && categoryAdapter.selectedIndex < categoryGroups.size())
                itemAdapter.setCategory((MenuCategory) categoryGroups.get(categoryAdapter.selectedIndex));
            else
                itemAdapter.setCategory((MenuCategory) categoryGroups.get(0));
        }

        this.menuCategoriesShimmer.setVisibility(View.INVISIBLE);
        this.menuItemsShimmer.setVisibility(View.GONE);
        // The check avoids starting a second non-touch nested scroll while one is already active.
        if (!this.menuItemsRecyclerView.hasNestedScrollingParent(ViewCompat.TYPE_NON_TOUCH)) {
            this.menuItemsRecyclerView.startNestedScroll(View.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_NON_TOUCH);
        }

        // A category id stored under SliderMenuCategory is selected once and then reset to the
        // empty string, so the next call does not select it again.
        if (!AppPrefs.getInstance().preferences.getString("SliderMenuCategory", "").isEmpty()) {
            this.presenter.selectCategoryById(AppPrefs.getInstance().preferences.getString("SliderMenuCategory", ""));
            androidx.compose.ui.semantics.a_2.u(AppPrefs.getInstance().preferences, "SliderMenuCategory", "");
        }
    }


    @Override
    public void showSearchResults(ArrayList results) {
        // Search mode clears the category selection to -1 and removes the adapter's category. Here
        // only the size of results is used, to choose between the grid and the empty label.
        categoryAdapter.selectedIndex = -1;
        categoryAdapter.notifyDataSetChanged();
        itemAdapter.setCategory(null);
        menuItemsShimmer.setVisibility(View.GONE);

        if (results.size() > 0) {
            empty.setVisibility(View.GONE);
            menuItemsRecyclerView.setVisibility(View.VISIBLE);
        } else {
            empty.setVisibility(View.VISIBLE);
            menuItemsRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showFavorites(ArrayList favorites) {
    }

    @Override
    public void showEmpty() {
        //Log Event on analytics
        if (CardConstants.extras != null) {
            try {
                if (getActivity() != null)
                    FirebaseAnalytics.getInstance(getActivity()).logEvent("add_to_cart_event", CardConstants.extras);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showEmptyState() {
    }


    @Override
    public void showItemUnavailable(MenuItem menuItem) {

        // Needs an attached activity. A missing vibrator service only skips the vibration.
        Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        if (v != null) {
            // A single pulse of 500 ms at the device's default strength.
            v.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
        }

        //show a toast here
        ((MainActivity) getActivity()).dismissDialogs();
        Toast.makeText(getActivity(), AppPrefs.getInstance().translate("item_added_to_cart"), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setCartExpiry() {
        // Dropped while the fragment is detached.
        if (getActivity() != null)
            ((MainActivity) getActivity()).setCartExpiry();
    }

    @Override
    public void showCardDetails(String customerVaults, String cardsJson) {
        // requireContext throws IllegalStateException if the fragment is detached, so this must
        // run while it is attached.
        CommonUtils.writeJsonToCache(requireContext(), customerVaults, cardsJson);
    }

    @Override
    public void showCombos(ArrayList combos) {

    }

    @Override
    public void showCampaign(Campaign campaign) {

    }

    @Override
    public void showModifierGroups(ArrayList modifierGroups) {

    }


    @Override
    public void hideLoading() {
        //empty here cause of inheritance
    }

    @Override
    public void showMessage(String message) {
        ((MainActivity) getActivity()).dismissDialogs();
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void showTotal(double total) {

    }

    @Override
    public void showItemInCategory(MenuCategory category, MenuItem item) {

    }

    @Override
    public void showPromotion(String message, String promotionJson) {
        //empty here cause of inheritance
    }

    @Override
    public String formatPrice(String price) {
        // The price string is passed as the second argument to CommonUtils.readJsonFromCache, and
        // that call's result is returned unchanged. requireContext throws when the fragment is
        // detached.
        return CommonUtils.readJsonFromCache(requireContext(), price);
    }
}
