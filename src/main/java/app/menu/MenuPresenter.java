package app.menu;

import android.widget.ImageView;

import app.adapters2.ComposeUtils;
import app.analytics2.ApiClient;
import app.api.CustomerApi;
import app.api.LocationApi;
import app.api.LoyaltyRewardApi;
import app.api.MenuItemApi;
import app.api.RecentOrderedItemsApi;
import app.base.PresenterView;
import app.cart.AppPrefs;
import app.cart.MenuHelper;
import app.cart.UserSession;
import app.solo.util.ResponseCallback;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixravel.database.AppDatabase;
import com.ixravel.database.entities.MenuItemDb;
import com.ixravel.solosdk.api.models.objects.Favorite;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;
import com.ixravel.solosdk.api.models.objects.Store;
import com.ixravel.solosdk.api.models.objects.VisibilityConfig;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import menu.CartPresenter2;

/**
 * The presenter of the menu screens (menu, new menu home, popular, item detail): loads the menu file
 * into the local database and the categories from it, the campaigns, popular and recent items, the
 * selected item with its modifiers and its price, the order's store, and the customer's favourites.
 * The replies are handled by MenuResponseCallback, MenuCategoryItemsCallback, MenuSyncTask,
 * CategoryLoadTask and DeferredTask, which report to the view (a MenuView).
 */
public class MenuPresenter extends CartPresenter2 implements MenuContract {
    /** Kinds of MenuResponseCallback. */
    private static final int CATEGORIES = 0, CAMPAIGNS = 1, ALL_ITEMS = 2, PROMOTED = 3, POPULAR = 4,
            STORE = 5, FAVORITE_ADDED = 6, FAVORITE_REMOVED = 7, STORE_STATE = 8;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public ArrayList<MenuCategory> cachedCategories = new ArrayList<>();
    public ArrayList<MenuCategory> visibleCategories = new ArrayList<>();
    public ArrayList<MenuCategory> allCategories = categories;
    public ArrayList<MenuCategory> menuCategories = visibleCategories;
    public HashMap<String, Set<MenuCategory>> excludedCategoryMap = new HashMap<>();
    public HashMap<String, Set<MenuCategory>> categoriesByExcludedLocation = excludedCategoryMap;
    public List campaigns = new ArrayList();
    public ArrayList<MenuItem> allItems = new ArrayList<>();
    public ArrayList<MenuItem> recentlyViewedItems = new ArrayList<>();
    public ArrayList<MenuItem> popularItems = new ArrayList<>();
    public ArrayList<MenuItem> featuredItems = new ArrayList<>();
    public ArrayList<MenuItem> promotedItems = new ArrayList<>();
    public ArrayList<MenuItem> items = new ArrayList<>();
    /** The items of the last search, which the menu screen clears before a new one. */
    public ArrayList<MenuItem> menuItems = new ArrayList<>();
    public ArrayList<MenuItem> bestSellers = new ArrayList<>();
    public ArrayList<Favorite> favorites = new ArrayList<>();
    public ArrayList<Favorite> favoriteResults = new ArrayList<>();
    public Map<String, MenuItem> itemCache = new HashMap<>();
    public List cartItems = new ArrayList();
    public Object cart;
    public Object menu;
    public MenuItem menuItem;
    public String pendingKeyword;
    public String comboId;
    public String pendingMenuItemId;
    public int selectedPosition;
    public int itemCount;
    public int page;
    public int loadAttempts;
    public boolean initialLoad = true;
    public boolean loading;
    public boolean loadingCategories;
    public boolean isEditMode;
    public boolean orderTypeSelected;

    public MenuPresenter(Object view) {
        super(view);
    }

    @Override
    public MenuItem getSelectedItem() {
        return selectedItem;
    }

    private MenuView menuView() {
        return (MenuView) view;
    }

    private ApiClient api() {
        return ApiClient.getInstance();
    }

    private String storeId() {
        Store store = AppPrefs.getInstance().getOrderStore();
        return store == null ? null : store.getId();
    }

    /** Lays out the view: its views, fonts and texts. */
    public void initView() {
        PresenterView presenterView = (PresenterView) view;
        presenterView.setupViews();
        presenterView.setupFonts();
        presenterView.setupTranslations();
    }

    // The menu.

    /**
     * Loads the menu: from the menu file of the server when a reload is asked for or the cached one is
     * missing or old, else from the local database (DeferredTask, kind 0).
     */
    public void loadMenu(boolean fromNotification, boolean filterByLocation, boolean mustLoadLatest, boolean reload, boolean showLoading) {
        loading = true;
        loadingCategories = true;
        executor.execute(new DeferredTask(0, this, fromNotification || mustLoadLatest || reload, AppDatabase.getInstance()));
    }

    public void refreshMenu(boolean fromNotification, boolean filterByLocation, boolean mustLoadLatest, boolean reload, boolean showLoading) {
        loadMenu(fromNotification, filterByLocation, mustLoadLatest, reload, showLoading);
    }

    public void reloadMenu(boolean force) {
        loadMenu(false, true, force, force, true);
    }

    /** Called when the menu file has been read into the database; a true flag loads it again. */
    public void reloadMenuIfNeeded(boolean reload) {
        loading = false;
        loadingCategories = false;
        if (reload) {
            reloadMenu(true);
        }
    }

    /** The categories of the order's menu and their items from the server (MenuResponseCallback 0). */
    public void loadMenuForNow() {
        itemCount = 0;
        MenuItemApi menuApi = (MenuItemApi) api().api;
        api().enqueue(menuApi.getMenuCategories(MenuHelper.getMenuId(), api().headers()), new MenuResponseCallback(this, CATEGORIES));
    }

    /** The items of the categories loaded from the local database (CategoryLoadTask). */
    public void loadCategories() {
        executor.execute(new CategoryLoadTask(this, AppDatabase.getInstance(), ComposeUtils.currentLocationId(), false));
    }

    /** Lays out the view, then loads the campaigns (the home's coupons; the menu's items come with the home's page, loadPage). */
    public void start() {
        initView();
        api().loadCampaigns(new MenuResponseCallback(this, CAMPAIGNS));
    }

    /** The items that the customer's points buy, for the menu's rewards row (MenuResponseCallback 3). */
    public void loadRewardItems() {
        LoyaltyRewardApi rewardApi = (LoyaltyRewardApi) api().api;
        api().enqueue(rewardApi.getLoyaltyRewardItems(MenuHelper.getMenuId(), api().headers()), new MenuResponseCallback(this, PROMOTED));
    }

    /** The items that the menu shows on a page of its home (MenuResponseCallback 2). */
    public void loadPage(int page, boolean append) {
        this.page = page;
        MenuItemApi menuApi = (MenuItemApi) api().api;
        api().enqueue(menuApi.getMenuItemsWithDetails(api().headers(), MenuHelper.getMenuId(), null), new MenuResponseCallback(this, ALL_ITEMS));
    }

    /** The customer's favourites and the items that she ordered lately (MenuResponseCallback 4, the order again row). */
    public void refreshUserData() {
        if (!UserSession.getInstance().isLoggedIn()) {
            return;
        }
        loadFavorites(1, true);
        RecentOrderedItemsApi recentApi = (RecentOrderedItemsApi) api().api;
        api().enqueue(recentApi.getRecentOrderedItems(api().headers()), new MenuResponseCallback(this, POPULAR));
    }

    private ArrayList<MenuItem> parseItems(Object response) {
        ArrayList<MenuItem> parsed = new ArrayList<>();
        try {
            JSONArray data = new JSONObject(response.toString()).getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                parsed.add(serialization.GsonProvider.getGson().fromJson(data.getJSONObject(i).toString(), MenuItem.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return parsed;
    }

    private ArrayList<MenuItem> availableAtStore(List<MenuItem> list) {
        String storeId = storeId();
        ArrayList<MenuItem> available = new ArrayList<>();
        for (MenuItem item : list) {
            if (storeId == null || item.getExcludedLocations() == null || !item.getExcludedLocations().contains(storeId)) {
                available.add(item);
            }
        }
        return available;
    }

    /** All items less those excluded at the order's store. */
    public ArrayList<MenuItem> getRecentItems() {
        recentlyViewedItems = availableAtStore(allItems);
        return recentlyViewedItems;
    }

    /** The popular items less those excluded at the order's store. */
    public ArrayList<MenuItem> getPopularItems() {
        featuredItems = availableAtStore(popularItems);
        return featuredItems;
    }

    /** The customer's favourites gathered page by page; they replace favorites once the last page is in. */
    public final ArrayList<Favorite> pendingFavorites = new ArrayList<>();

    /** Loads a page of the customer's favourites (JsonElementReader gathers the pages and shows them). */
    public void loadFavorites(int page, boolean lenient) {
        if (!UserSession.getInstance().isLoggedIn()) {
            menuView().showFavorites(favorites, lenient);
            return;
        }
        CustomerApi customerApi = (CustomerApi) api().api;
        api().enqueue(customerApi.getFavoriteItems(api().headers(), UserSession.getInstance().getCustomerId(), String.valueOf(page)),
                new account.view.JsonElementReader(page, 1, this, lenient));
    }

    /** The favourites whose item is not excluded at the order's store (an item the menu does not hold is kept). */
    public ArrayList<Favorite> filteredFavorites() {
        String storeId = storeId();
        ArrayList<Favorite> available = new ArrayList<>();
        for (Favorite favorite : favorites) {
            boolean excluded = false;
            for (MenuItem item : allItems) {
                if (item.getId().equals(favorite.getAttributes().getItemId())) {
                    excluded = storeId != null && item.getExcludedLocations() != null && item.getExcludedLocations().contains(storeId);
                    break;
                }
            }
            if (!excluded) {
                available.add(favorite);
            }
        }
        favoriteResults = available;
        return available;
    }

    public ArrayList<Favorite> getFavoriteItems() {
        return favoriteResults;
    }

    /** The home's coupons row: the campaigns. */
    public List getLatestOffersList() {
        return campaigns;
    }

    /** The home's favourites row: the customer's favourites. */
    public ArrayList<Favorite> getFavoritesList() {
        return favorites;
    }

    public ArrayList<Favorite> getUserFavorites() {
        return filteredFavorites();
    }

    /** The home's order again row: the items that the customer ordered lately (popularItems, as the row's adapter reads them). */
    public ArrayList<MenuItem> getRecentOrders() {
        return popularItems;
    }

    public ArrayList<MenuItem> getUserRecentOrders() {
        return getPopularItems();
    }

    public ArrayList<MenuItem> getUserBestSellers() {
        return availableAtStore(bestSellers);
    }

    // Categories.

    /** The categories not excluded at the order's store. */
    public ArrayList<MenuCategory> filterCategoriesByLocation(List<MenuCategory> list) {
        String storeId = storeId();
        ArrayList<MenuCategory> shown = new ArrayList<>();
        for (MenuCategory category : list) {
            if (storeId == null || category.getExcludedLocations() == null || !category.getExcludedLocations().contains(storeId)) {
                shown.add(category);
            }
        }
        return shown;
    }

    public ArrayList<MenuCategory> getCategoryGroups(List<MenuCategory> list) {
        return filterCategoriesByLocation(list);
    }

    public ArrayList<MenuCategory> getMenuCategories(Object menu) {
        return new ArrayList<>(visibleCategories);
    }

    public MenuCategory getMenuCategoryByPosition(int position) {
        return position >= 0 && position < visibleCategories.size() ? visibleCategories.get(position) : null;
    }

    private MenuCategory categoryById(String id) {
        for (List<MenuCategory> list : lists()) {
            for (MenuCategory category : list) {
                if (category.getId() != null && category.getId().equals(id)) {
                    return category;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private List<MenuCategory>[] lists() {
        return new List[]{visibleCategories, categories, cachedCategories};
    }

    public void selectCategory(String categoryId) {
        MenuCategory category = categoryById(categoryId);
        if (category != null) {
            selectedCategory = category;
            // Shown as a tapped category is (the menu's tab, the home's menu at that category), at
            // its place among the categories shown.
            int position = visibleCategories.indexOf(category);
            if (position >= 0) menuView().showCategoryAt(position, category);
        }
    }

    public void selectCategoryById(String categoryId) {
        selectCategory(categoryId);
    }

    @Override
    public MenuCategory findCategoryOf(MenuItem item) {
        for (List<MenuCategory> list : lists()) {
            for (MenuCategory category : list) {
                if (category.getMenuItems() == null) {
                    continue;
                }
                for (MenuItem each : category.getMenuItems()) {
                    if (each.getId() != null && each.getId().equals(item.getId())) {
                        return category;
                    }
                }
            }
        }
        return null;
    }

    public void selectCategoryForItem(MenuItem item) {
        MenuCategory category = findCategoryOf(item);
        if (category == null && selectedCategory == null) {
            // No category loaded here: one holding only the item's category id, as the item's
            // load (MenuSyncTask) makes it.
            category = new MenuCategory();
            category.setId(item.getAttributes().getCategoryId());
        }
        if (category != null) {
            selectedCategory = category;
        }
    }

    /** The selected category, under the name that the item screens read and set it by. */
    public MenuCategory getMenuCategory() {
        return selectedCategory;
    }

    public void setMenuCategory(MenuCategory category) {
        selectedCategory = category;
    }

    /** The items of a category, as the local database holds them. */
    public static List<MenuItem> fetchItemsForCategory(MenuPresenter presenter, MenuCategory category, AppDatabase database) {
        return category.getMenuItems() == null ? new ArrayList<>() : category.getMenuItems();
    }

    // The selected item.

    @Override
    public String getItemJson(AppDatabase database, String itemId) {
        MenuItemDb row = database.menuItemDao().getMenuItem(ComposeUtils.currentLocationId(), itemId);
        return row == null ? null : row.data;
    }

    /** The item read from the local database (MenuSyncTask, mode 1), then shown. */
    public void loadItemById(String itemId, boolean filterByLocation) {
        executor.execute(new MenuSyncTask(this, AppDatabase.getInstance(), itemId, filterByLocation));
    }

    /** A tapped item of a list (popular items): opened from the local menu by its id. */
    public void onItemSelected(String itemId) {
        loadItemById(itemId, false);
    }

    /** The item as the local database holds it, or null. */
    public MenuItem loadFullItem(String itemId) {
        String json = getItemJson(AppDatabase.getInstance(), itemId);
        return json == null ? null : serialization.GsonProvider.getGson().fromJson(json, MenuItem.class);
    }

    /** The item from the server, then shown. */
    public void fetchMenuItem(String itemId) {
        api().getMenuItem(itemId, new ResponseCallback() {
            @Override
            public void onSuccess(Object response) {
                ArrayList<MenuItem> found = parseItems(response);
                if (found.isEmpty()) {
                    menuView().showItemUnavailable(null);
                    return;
                }
                selectedItem = found.get(0);
                selectCategoryForItem(selectedItem);
                menuView().showItemInCategory(selectedCategory, selectedItem);
            }

            @Override
            public void onError(Object error) {
                menuView().showError(AppPrefs.getInstance().translate("item_no_longer_available"));
            }
        });
    }

    public void loadPendingItem(boolean show) {
        if (pendingMenuItemId != null && show) {
            loadItemById(pendingMenuItemId, false);
            pendingMenuItemId = null;
        }
    }

    public void openPendingItem(boolean show) {
        loadPendingItem(show);
    }

    /** Opens an item of a category. */
    public void openItem(MenuCategory category, MenuItem item) {
        selectedCategory = category;
        selectedItem = item;
        showSelectedItem();
    }

    public void showSelectedItem() {
        loadItemById(selectedItem.getId(), false);
    }

    @Override
    public void showItemWithImage(ImageView image, MenuItem item, double price, int quantity) {
        itemImageView = image;
        selectedItem = item;
        item.getAttributes().setQuantity(quantity);
        selectCategoryForItem(item);
        // The card's add button: the item, read with its default choices, goes straight into the bag (MenuSyncTask's quick add).
        loadItemById(item.getId(), true);
    }

    /** Selects the size (combo entry) with the given id of the selected item. */
    public MenuItem selectComboComponent(String sizeId) {
        comboId = sizeId;
        selectModifierById(sizeId);
        return selectedItem;
    }

    /** Selects the size with the given id, the others unselected. */
    public void selectModifierById(String modifierId) {
        MenuItem item = selectedItem != null ? selectedItem : menuItem;
        if (item == null || item.getSizes() == null) {
            return;
        }
        for (int i = 0; i < item.getSizes().getModifierItems().size(); i++) {
            ModifierItem size = item.getSizes().getModifierItems().get(i);
            boolean selected = size.getId() != null && size.getId().equals(modifierId);
            size.getAttributes().setSelected(selected);
            if (selected) {
                selectedPosition = i;
            }
        }
        menuView().showTotal(calculatePrice(item, selectedPosition) * item.getAttributes().getQuantity());
    }

    public void updateCartItemQuantity(int quantity, boolean reset) {
        if (selectedItem != null && reset) {
            selectedItem.getAttributes().setQuantity(quantity);
        }
    }

    /** Shows the price of the selected item after a change of its modifier choices. */
    public void updateFreeModifierLimits() {
        MenuItem item = menuItem != null ? menuItem : selectedItem;
        if (item != null) {
            menuView().showTotal(calculatePrice(item, -1) * item.getAttributes().getQuantity());
        }
    }

    private static boolean hidden(ModifierGroup group) {
        VisibilityConfig visibility = group.getAttributes().getVisibilityConfig();
        return visibility != null && "hidden".equalsIgnoreCase(visibility.getInitialValue());
    }

    /** The chosen quantity of a group's selected modifiers. */
    public int countSelectedModifiers(ModifierGroup group) {
        int count = 0;
        for (ModifierItem item : group.getModifierItems()) {
            if (item.getAttributes().isSelected()) {
                count += item.getAttributes().getQuantity();
            }
        }
        return count;
    }

    @Override
    public boolean hasUnmetMinimums() {
        if (selectedItem == null) {
            return false;
        }
        for (ModifierGroup group : selectedItem.getModifierGroups()) {
            if (!hidden(group) && countSelectedModifiers(group) < group.getAttributes().getMinimum()) {
                return true;
            }
        }
        return false;
    }

    private static double firstSelected(Iterator<ModifierItem> options, String priceKey) {
        while (options.hasNext()) {
            ModifierItem option = options.next();
            if (option.getAttributes().isSelected()) {
                return option.getAttributes().getPrice(priceKey);
            }
        }
        return 0;
    }

    /**
     * The price of one of the item: its own price, or the selected size's (sizeIndex, or the first
     * selected size when -1); the first selected drink and side; and each visible group's selected
     * modifiers at their price times their quantity, past the group's free modifiers.
     */
    public double calculatePrice(MenuItem item, int sizeIndex) {
        String priceKey = storeId() != null ? ComposeUtils.currentUserId() : null;
        double total = item.getPrice(priceKey);
        List<ModifierItem> sizes = item.getSizes() == null ? new ArrayList<>() : item.getSizes().getModifierItems();
        if (!sizes.isEmpty()) {
            if (sizeIndex >= 0 && sizeIndex < sizes.size()) {
                total = sizes.get(sizeIndex).getAttributes().getPrice(priceKey);
            } else {
                for (ModifierItem size : sizes) {
                    if (size.getAttributes().isSelected()) {
                        total = size.getAttributes().getPrice(priceKey);
                        break;
                    }
                }
            }
        }
        total += firstSelected(helpers.ViewUtils.primaryOptions(item), priceKey);
        total += firstSelected(helpers.ViewUtils.secondaryOptions(item), priceKey);
        for (ModifierGroup group : item.getModifierGroups()) {
            if (hidden(group)) {
                continue;
            }
            int free = group.getAttributes().getFreeModifiersCount();
            int used = 0;
            for (ModifierItem modifier : group.getModifierItems()) {
                if (!modifier.getAttributes().isSelected()) {
                    continue;
                }
                int quantity = modifier.getAttributes().getQuantity();
                int freeHere = Math.max(0, Math.min(quantity, free - used));
                used += freeHere;
                total += modifier.getAttributes().getPrice(priceKey) * (quantity - freeHere);
            }
        }
        return total;
    }

    // The cart.

    /** The cart's item count that the badge shows. */
    public int getCartCount() {
        return getCartItemCount();
    }

    /** The cart's items with its redeemed rewards, coupon and campaign items, as the cart counts them. */
    public int getCartItemCount() {
        return AppPrefs.getInstance().getCartItemCount();
    }

    public void loadCart(boolean reload) {
        List cached = AppPrefs.getInstance().getCachedCartItems();
        cartItems = cached == null ? new ArrayList() : cached;
        menuView().showItemCount(getCartItemCount());
    }

    public void refreshCart() {
        loadCart(true);
    }

    // The order's store and order type.

    /** Whether the order's store is open (MenuResponseCallback, store state). */
    public void refreshStore() {
        String storeId = storeId();
        if (storeId == null) {
            return;
        }
        LocationApi locationApi = (LocationApi) api().api;
        api().enqueue(locationApi.getLocation(storeId, api().headers()), new MenuResponseCallback(this, STORE_STATE));
    }

    /** The application's store, taken as the order's when there is only one (MenuResponseCallback 5). */
    public void loadStore() {
        LocationApi locationApi = (LocationApi) api().api;
        api().enqueue(locationApi.getLocationsPaged(api().headers(), "1", null, null, null, "facilities"), new MenuResponseCallback(this, STORE));
    }

    public void loadStores() {
        loadStore();
    }

    public void refreshOrderType() {
        orderTypeSelected = AppPrefs.getInstance().getOrderType() != null && AppPrefs.getInstance().getOrderStore() != null;
    }

    public void saveSelectedAddress() {
        refreshStore();
    }

    public void loadDeliveryAddress() {
        refreshStore();
    }

    public void refreshAddress() {
        refreshStore();
    }

    // Favourites.

    /**
     * Adds the selected item to the customer's favourites, or removes it when it is one of them and
     * add is false (MenuResponseCallback 6 and 7).
     */
    @Override
    public void toggleFavorite(boolean add) {
        String customerId = UserSession.getInstance().getCustomerId();
        CustomerApi customerApi = (CustomerApi) api().api;
        Set stored = AppPrefs.getInstance().getFavorites();
        boolean isFavorite = stored != null && stored.contains(selectedItem.getId());
        if (add || !isFavorite) {
            JsonObject body = new JsonObject();
            body.addProperty("item", selectedItem.getId());
            JsonArray modifiers = new JsonArray();
            for (ModifierGroup group : selectedItem.getModifierGroups()) {
                for (ModifierItem modifier : group.getModifierItems()) {
                    if (modifier.getAttributes().isSelected()) {
                        modifiers.add(modifier.getId());
                    }
                }
            }
            body.add("modifiers", modifiers);
            body.add("ingredients", new JsonArray());
            api().enqueue(customerApi.addFavoriteItem(api().headers(), customerId, body), new MenuResponseCallback(this, FAVORITE_ADDED));
        } else {
            api().enqueue(customerApi.removeFavoriteItem(api().headers(), customerId, selectedItem.getId()), new MenuResponseCallback(this, FAVORITE_REMOVED));
        }
    }

    // Modifier choices on the item screen.

    /**
     * Selects or unselects a modifier of a group of the selected item. A group whose maximum is 1
     * keeps only the one chosen; a group at its maximum takes no more (the choice is refused and
     * false returned); a group whose minimum is 1 keeps its choice when it is tapped again. The
     * price shown follows.
     */
    public boolean applyModifierSelection(boolean selected, int groupIndex, ModifierGroup group, int itemIndex, ModifierItem item) {
        int maximum = group.getAttributes().getMaximum();
        int minimum = group.getAttributes().getMinimum();
        if (selected) {
            if (maximum == 1) {
                for (ModifierItem other : group.getModifierItems()) {
                    other.getAttributes().setSelected(false);
                    other.getAttributes().setQuantity(0);
                }
            } else if (maximum > 0 && countSelectedModifiers(group) >= maximum) {
                return false;
            }
            item.getAttributes().setSelected(true);
            item.getAttributes().setQuantity(Math.max(1, item.getAttributes().getQuantity()));
        } else {
            if (minimum == 1 && maximum == 1) {
                return false;
            }
            item.getAttributes().setSelected(false);
            item.getAttributes().setQuantity(0);
        }
        updateFreeModifierLimits();
        return true;
    }

    /**
     * Raises (increment) or lowers the quantity of a chosen modifier: never past the group's maximum,
     * and down to 0, which unselects it. The price shown follows.
     */
    public boolean applyModifierQuantity(boolean increment, int groupIndex, ModifierGroup group, int itemIndex, ModifierItem item) {
        int maximum = group.getAttributes().getMaximum();
        if (increment) {
            if (maximum > 0 && countSelectedModifiers(group) >= maximum) {
                return false;
            }
            item.getAttributes().setQuantity(item.getAttributes().getQuantity() + 1);
            item.getAttributes().setSelected(true);
        } else {
            int quantity = Math.max(0, item.getAttributes().getQuantity() - 1);
            item.getAttributes().setQuantity(quantity);
            item.getAttributes().setSelected(quantity > 0);
        }
        updateFreeModifierLimits();
        return true;
    }

    /** Sets the quantity of the item being chosen, at least 1, and shows it and its price. */
    public void changeItemQuantity(int quantity) {
        MenuItem item = menuItem != null ? menuItem : selectedItem;
        if (item == null) {
            return;
        }
        item.getAttributes().setQuantity(Math.max(1, quantity));
        menuView().showItemCount(item.getAttributes().getQuantity());
        menuView().showTotal(calculatePrice(item, -1) * item.getAttributes().getQuantity());
    }

    /** The item screen's plus (true) and minus (false) buttons: one more or one fewer of the item, at least 1. */
    public void changeQuantity(boolean increase) {
        MenuItem item = menuItem != null ? menuItem : selectedItem;
        if (item != null) {
            changeItemQuantity(item.getAttributes().getQuantity() + (increase ? 1 : -1));
        }
    }

    // Search and lookups of the menu screens.

    /** Asks the menu for its items whose name holds the text; SearchResultCallback shows them. */
    public void searchItems(String text) {
        currentSearch = text;
        MenuItemApi menuApi = (MenuItemApi) api().api;
        api().enqueue(menuApi.searchMenuItems(api().headers(), MenuHelper.getMenuId(), text),
                new SearchResultCallback(this, ComposeUtils.currentLocationId(), AppDatabase.getInstance(), text));
    }

    /** Whether a store is chosen for the order. */
    public boolean getLocationSelected() {
        return storeId() != null;
    }

    /** The items of the menu that the order's store sells. */
    public ArrayList<MenuItem> getStoreItems() {
        return availableAtStore(allItems);
    }

    /** The item of the menu with the id, or null. */
    public MenuItem getItemWithId(String id) {
        for (MenuItem item : allItems) {
            if (item.getId() != null && item.getId().equals(id)) {
                return item;
            }
        }
        return itemCache.get(id);
    }

    /** Opens the item tapped in a category of the new menu. */
    public void onMenuItemClicked(MenuCategory category, MenuItem item) {
        menuView().addItemToCategory(category, item);
    }

    /** Adds or removes the item with the id from the customer's favourites. */
    public void toggleFavorite(String menuItemId) {
        MenuItem item = getItemWithId(menuItemId);
        if (item == null) {
            return;
        }
        selectedItem = item;
        Set stored = AppPrefs.getInstance().getFavorites();
        toggleFavorite(stored == null || !stored.contains(menuItemId));
    }

    /** What the customer is told when a group takes no more choices. */
    public String maximumMessage(ModifierGroup group) {
        return AppPrefs.getInstance().translateOrDefault("maximum_modifiers_reached", "You can choose up to (x)")
                .replace("(x)", String.valueOf(group.getAttributes().getMaximum()));
    }

    /** What the customer is told when a group lacks its least number of choices. */
    public String minimumMessage() {
        return AppPrefs.getInstance().translateOrDefault("please_select_required_modifiers", "Please choose the required options");
    }
}
