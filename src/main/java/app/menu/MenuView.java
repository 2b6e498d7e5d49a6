/*
 * Callbacks that menu presenters make on their screen; the presenters cast their view field to
 * this type before calling. Every method has a default body, so a screen overrides only the calls
 * it handles. Most defaults do nothing, one returns its input and two return null. Two defaults
 * forward to another method, so one override serves both names.
 */
package app.menu;

import android.net.Uri;
import android.widget.ImageView;

import app.base.PresenterView;

import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.Store;

import java.util.ArrayList;
import java.util.List;

public interface MenuView extends PresenterView {
    default void addItemToCart(MenuItem item, MenuCategory category, double basePrice, int quantity) {}
    default void addItemToCategory(MenuCategory category, MenuItem item) {}
    default void clearItems() {}
    /**
     * Returns the text unchanged unless a screen formats it.
     */
    default String formatPrice(String priceText) { return priceText; }
    default void hideLoading() {}
    default void loadItemImage(MenuItem item, ImageView imageView) {}
    default void refreshMenu() {}
    default void setItemEnabled(int position, boolean enabled) {}

    default void showTitle(String title) {}
    /** The store's status line: an empty message hides it; flag tells open from closed. */
    default void showLocationMessage(String message, boolean flag) { showStoreStatus(message, flag); }
    default void showStoreStatus(String message, boolean isOpen) {}
    default void serCampaignIcon(String url) {}
    default void showCategory(MenuCategory category) {}
    default void showCategoryAt(int position, MenuCategory category) {}
    default void showModifierGroups(ArrayList groups) {}
    /**
     * The one-argument showMenuItems is a separate method, so overriding one form does not catch
     * calls to the other.
     */
    default void showMenuItems(ArrayList menuItems, boolean flag) {}
    default void showEmpty() {}
    default void showEmptyState() {}
    default void showCategoryList(List categories) {}
    default void showItemUnavailable(MenuItem menuItem) {}
    /**
     * ModifierLoadTask calls this straight after showComboJson with the presenter's selected
     * category and item. showItemDetails also lands here.
     */
    default void showItemInCategory(MenuCategory menuCategory, MenuItem menuItem) {}
    default void showCardDetails(String cardNumber, String details) {}
    default void showPromotion(String name, String url) {}
    default void showTotal(double total) {}
    /**
     * ModifierLoadTask sends the presenter's whole selected item as Gson JSON, after filling in
     * its combo modifier groups.
     */
    default void showComboJson(String comboJson) {}
    default void showComponents(ArrayList components, int parentPosition, int defaultSelection) {}
    default void showCombos(ArrayList combos) {}
    default void showItemCount(int count) {}
    /**
     * Separate from the two-argument showFavorites; each form must be overridden on its own.
     */
    default void showFavorites(ArrayList favoriteCategories) {}
    /**
     * CategoryLoadTask passes a copy of its sorted visible categories with false. The one-argument
     * showCategoryGroups is a different method and does not receive these calls.
     */
    default void showCategoryGroups(ArrayList categoryGroups, boolean isDelivery) {}

    default void showItemSizes(MenuItem rawItem) {}
    default void showItemDetail(MenuItem item) {}
    default void showItemAddons(MenuItem rawItem) {}
    default void showSearchResults(ArrayList menuItems) {}
    default void showStore(Store store) {}
    default void showCampaign(Campaign campaign) {}
    default void showError(String message) {}
    /**
     * ClickHandler sends four values: the component's position, a copy of its items, the row
     * chosen before (0 when none was recorded) and the row just chosen.
     */
    default void updateComponentSelection(int componentIndex, ArrayList items, int previousIndex, int selectedIndex) {}
    default void showMessage(String msg) {}
    default void showItem(MenuItem item) {}
    default void showItemRange(ArrayList items, int from, int to) {}
    default void showCampaigns(List campaigns) {}
    default void onOrderTypeSelected() {}
    default void onMenuItemData(String itemId, String itemJson) {}
    default void onComboItem() {}
    default void onItemLoaded(MenuItem item) {}
    default void showAlert(String message) {}
    default void showItemCustomization(MenuCategory category, MenuItem item) {}
    default void setItemJson(String itemJson) {}
    /** The item loaded from the local menu (MenuSyncTask): the same call as showItemInCategory. */
    default void showItemDetails(MenuCategory category, MenuItem item) { showItemInCategory(category, item); }
    // The new menu's calls.
    default void addToCart(MenuItem item, MenuCategory category, double quantity, int position) {}
    /**
     * Returns null for every key unless the screen overrides it, so callers must handle null.
     */
    default String getPreference(String key) { return null; }
    default void savePreference(String key, String value) {}
    default void loadMenuItem(String menuItemId) {}
    default void logAddToCart() {}
    default void openUrl(Uri uri) {}
    default void showCategories(ArrayList<MenuCategory> categories, boolean reload) {}
    default void showCategoryGroups(ArrayList<MenuCategory> categories) {}
    default void showFavoriteItems(ArrayList favorites, boolean reload) {}
    default void showItemList(ArrayList<MenuItem> menuItems) {}
    default void showItemOptions(MenuItem menuItem) {}
    default void showItemUrl(String url) {}
    default void showItemWithImage(MenuItem menuItem, ImageView imageView) {}
    default void selectCategory(String menuCategoryId) {}
    default void showAddress(String address) {}
    // The item screen's calls.
    default void showCategories(ArrayList<MenuCategory> categories) {}
    default void showFavorites(ArrayList favorites, boolean reload) {}
    default void updateFavoriteIcon(MenuItem menuItem) {}
    default void logAddToCartEvent() {}
    default void showNoResults() {}
    default void showLatestOffers(List<Campaign> latestOffers) {}
    default void showItemUpdatedMessage() {}
    default void showMenuItem(MenuItem menuItem) {}
    default void saveValue(String key, String value) {}
    /**
     * Has the same null default as getPreference.
     */
    default String readValue(String key) { return null; }
    default void openMenuItem(String categoryId, String menuItemId) {}
    default void onItemAddedToCart(MenuItem menuItem) {}
    default void resetView() {}
    default void onMenuItemSelected(MenuCategory category, MenuItem item) {}
    default void showCategoryGrid(ArrayList<MenuCategory> categories) {}
    // The popular items screen's calls.
    default void openItem(MenuCategory category, MenuItem item) {}
    default void openItemById(String categoryId, String menuItemId) {}
    default void showMenuItems(ArrayList menuItems) {}
    /**
     * An overload of the one-argument onItemAddedToCart that also carries the category, cost and
     * quantity; each overload is dispatched on its own.
     */
    default void onItemAddedToCart(MenuItem menuItem, MenuCategory category, double cost, int quantity) {}
    default void showLoading() {}
}
