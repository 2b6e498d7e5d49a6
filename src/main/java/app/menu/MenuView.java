package app.menu;

import android.widget.ImageView;

import app.base.PresenterView;

import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.Store;

import java.util.ArrayList;
import java.util.List;

/**
 * The calls the menu presenter and its tasks use to drive the menu screen.
 */
public interface MenuView extends PresenterView {
    void addItemToCart(MenuItem item, MenuCategory category, double basePrice, int quantity);
    void addItemToCategory(MenuCategory category, MenuItem item);
    void clearItems();
    String formatPrice(String priceText);
    void hideLoading();
    void loadItemImage(MenuItem item, ImageView imageView);
    void refreshMenu();
    void setItemEnabled(int position, boolean enabled);

    void showTitle(String title);
    void showLocationMessage(String message, boolean flag);
    void showCategory(MenuCategory category);
    void showCategoryAt(int position, MenuCategory category);
    void showModifierGroups(ArrayList groups);
    void showMenuItems(ArrayList menuItems, boolean flag);
    void showEmpty();
    void showEmptyState();
    void showCategoryList(List categories);
    void showItemUnavailable(MenuItem menuItem);
    void showItemInCategory(MenuCategory menuCategory, MenuItem menuItem);
    void showCardDetails(String cardNumber, String details);
    void showPromotion(String name, String url);
    void showTotal(double total);
    /**
     * Receives the Gson serialization of the presenter's selected item, built after its combo
     * modifier groups are filled in.
     */
    void showComboJson(String comboJson);
    void showComponents(ArrayList components, int parentPosition, int defaultSelection);
    void showCombos(ArrayList combos);
    void showItemCount(int count);
    void showFavorites(ArrayList favoriteCategories);
    /**
     * The category loader passes false for isDelivery.
     */
    void showCategoryGroups(ArrayList categoryGroups, boolean isDelivery);

    void showItemSizes(MenuItem rawItem);
    void showItemDetail(MenuItem item);
    void showItemAddons(MenuItem rawItem);
    void showSearchResults(ArrayList menuItems);
    void showStore(Store store);
    void showCampaign(Campaign campaign);
    void showError(String message);
    /**
     * Called after a combo item is tapped. previousIndex is 0 when nothing was recorded for the
     * component, so it may not name an item that was really selected.
     */
    void updateComponentSelection(int componentIndex, ArrayList items, int previousIndex, int selectedIndex);
    void showMessage(String msg);
}
