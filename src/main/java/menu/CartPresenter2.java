package menu;

import android.widget.ImageView;

import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import java.util.ArrayList;


/**
 * The part of the menu presenter that adds the selected item to the cart: the view it reports to,
 * the selected item and category, the search that led to it, and the cache version of the cart.
 */
public abstract class CartPresenter2 {
    public Object view;
    public MenuItem selectedItem;
    public MenuCategory selectedCategory;
    public MenuItem lastParsedItem;
    public ArrayList<MenuCategory> categories = new ArrayList<>();
    public ArrayList<MenuItem> searchResults = new ArrayList<>();
    public String currentSearch = "";
    public ImageView itemImageView;
    public int cacheVersion;
    public boolean hasPendingUpdate;

    public CartPresenter2(Object view) {
        this.view = view;
    }

    /** Whether a modifier group of the selected item has fewer choices than its minimum. */
    public abstract boolean hasUnmetMinimums();

    /** Adds the selected item to the customer's favourites (true) or removes it (false). */
    public abstract void toggleFavorite(boolean add);

    /** The category that holds the item, or null. */
    public abstract MenuCategory findCategoryOf(MenuItem item);

    /** The item's JSON as the menu file gives it, from the local database. */
    public abstract String getItemJson(com.ixravel.database.AppDatabase database, String itemId);

    /** Opens the item from a list row whose image is shown, at the given price and quantity. */
    public abstract void showItemWithImage(ImageView image, MenuItem item, double price, int quantity);

}
