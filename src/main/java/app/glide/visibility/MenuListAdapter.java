/*
 * Feeds one menu strip whose kind is fixed by viewType at construction: 0 shows favorites, 1 a
 * second item list and any other value a third. Each count and bind first checks
 * AppPrefs.getCouponCodeForStore(). When it is null, the presenter's base lists are used;
 * otherwise store-specific lists are used, with fallbacks. Binding a row fetches the item's stored
 * JSON through the presenter and AppDatabase and parses it into a MenuItem. The holder then gets
 * that item's out-of-stock locations, list price and price. Each bind overwrites the presenter's
 * lastParsedItem and, with a coupon code, its pendingKeyword, so they hold the values of the most
 * recently bound row.
 */
package app.glide.visibility;

import app.cart.AppPrefs;
import app.cart.UserSession;
import app.json.GsonProvider;
import app.menu.MenuContract;
import app.menu.MenuPresenter;
import app.view.ViewUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ixravel.R;
import com.ixravel.database.AppDatabase;
import com.ixravel.newmenu.viewholder.MenuFavoriteViewHolder;
import com.ixravel.newmenu.viewholder.MenuPopularViewHolder;
import com.ixravel.newmenu.viewholder.MenuRecentViewHolder;
import com.ixravel.solosdk.api.models.objects.Favorite;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import java.util.ArrayList;

import com.ixravel.solosdk.api.models.objects.Store;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MenuListAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final MenuContract viewModel;
    /**
     * Selects the strip kind for every count, create and bind call; onCreateViewHolder ignores its
     * own view-type argument in favour of this field.
     */
    public final int viewType;

    /** Told of the item picked in the strip; the screen that shows the strip sets it. */
    public Function1<MenuItem, Unit> onItemSelected = item -> Unit.INSTANCE;

    /** An item that is out of stock at the selected store takes no selection. */
    public static boolean isSelectionBlocked(MenuListAdapter adapter, MenuItem item) {
        // With no selected store nothing is blocked; otherwise the item is blocked only when the
        // store id is in its out-of-stock list, e.g. store A with locations [B, A] gives true,
        // with [B] false.
        Store store = AppPrefs.getInstance().getSelectedStore();
        return store != null && item.getOutOfStockLocations().contains(store.getId());
    }

    public MenuListAdapter(FragmentActivity context, MenuPresenter viewModel, int viewType) {
        this.viewType = viewType;
        this.context = context;
        this.viewModel = viewModel;
    }

    @Override
    public int getItemCount() {
        // Without a coupon code the count is the size of the base list that onBindViewHolder
        // indexes (favorites, allItems or popularItems); with one, the presenter's getter for that
        // strip supplies the count.
        MenuPresenter v = (MenuPresenter) viewModel;
        switch (viewType) {
            case 0:
                if (null == AppPrefs.getCouponCodeForStore()) {
                    return v.favorites.size();
                } else {
                    return v.getFavoriteItems().size();
                }
            case 1:
                if (null == AppPrefs.getCouponCodeForStore()) {
                    return v.allItems.size();
                } else {
                    return v.getRecentItems().size();
                }
            default:
                if (null == AppPrefs.getCouponCodeForStore()) {
                    return v.popularItems.size();
                } else {
                    return v.getPopularItems().size();
                }
        }
    }

    /**
     * Invoked by RecyclerView to rebind an existing item view.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MenuPresenter v = (MenuPresenter) viewModel;
        switch (viewType) {
            case 0:
                String jsonElement;
                MenuFavoriteViewHolder favoriteItem = (MenuFavoriteViewHolder) viewHolder;
                ArrayList<Favorite> jsonArray = v.favorites;
                // favoriteResults replaces favorites only when a coupon code is set and
                // favoriteResults is non-empty with a size of at least position.
                ArrayList<Favorite> temp = v.favoriteResults;
                ArrayList<String> outOfStoreLocationIds = new ArrayList<>();
                AppDatabase db = AppDatabase.getInstance();
                // look up the stored item JSON
                if (null != AppPrefs.getCouponCodeForStore() && !temp.isEmpty() && temp.size() >= position) {
                    // a single entry at position 1 falls back to the first entry
                    if (temp.size() != 1 || position != 1) {
                        jsonElement = v.getItemJson(db, temp.get(position).getAttributes().getItemId());
                    } else {
                        jsonElement = v.getItemJson(db, temp.get(0).getAttributes().getItemId());
                    }
                } else {
                    // Without a coupon code, or with no usable favoriteResults, the item id comes
                    // from favorites at the same position.
                    jsonElement = v.getItemJson(db, jsonArray.get(position).getAttributes().getItemId());
                }
                // A null or empty JSON string leaves the holder unbound, so a recycled view keeps
                // what it showed before.
                if (null != jsonElement && jsonElement.length() > 0) {
                    // Parse and bind failures are caught below and only printed, so one bad record
                    // leaves its row unbound without stopping the list.
                    try {
                        Gson gson = new Gson();
                        // The parsed item lends only its out-of-stock locations and prices; the
                        // holder's first argument is the Favorite entry itself.
                        v.lastParsedItem = gson.fromJson(jsonElement, MenuItem.class);
                        MenuItem menuItem = v.lastParsedItem;
                        outOfStoreLocationIds.addAll(menuItem.getOutOfStockLocations());
                        if (null == AppPrefs.getCouponCodeForStore()) {
                            // Without a coupon code the Favorite from favorites is bound and the
                            // price is looked up with a null store id.
                            favoriteItem.bindFavorite(jsonArray.get(position), outOfStoreLocationIds, menuItem.getListPrice(), menuItem.getPrice(null));
                        } else {
                            // With a coupon code the selected store's id is saved as
                            // pendingKeyword and used for the price, and the Favorite is picked by
                            // the same rule as the JSON lookup above.
                            v.pendingKeyword = AppPrefs.getInstance().getSelectedStore().getId();
                            favoriteItem.bindFavorite(!temp.isEmpty() && temp.size() >= position ? (temp.size() != 1 || position != 1 ? temp.get(position) : temp.get(0)) : jsonArray.get(position), outOfStoreLocationIds, menuItem.getListPrice(), menuItem.getPrice(v.pendingKeyword));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 1:
                // This strip indexes recentlyViewedItems with a coupon code and allItems
                // otherwise, under the same size and position rule as favorites, and binds the
                // MenuItem from the list rather than the parsed copy.
                MenuPopularViewHolder recentItemHolder = (MenuPopularViewHolder) viewHolder;
                ArrayList<MenuItem> menuItems = v.recentlyViewedItems;
                ArrayList<String> outOfStoreIds = new ArrayList<>();
                AppDatabase database = AppDatabase.getInstance();

                if (null != AppPrefs.getCouponCodeForStore() && !menuItems.isEmpty() && menuItems.size() >= position) {
                    // a single entry at position 1 falls back to the first entry
                    if (menuItems.size() != 1 || position != 1) {
                        jsonElement = v.getItemJson(database, menuItems.get(position).getId());
                    } else {
                        jsonElement = v.getItemJson(database, menuItems.get(0).getId());
                    }
                } else {
                    jsonElement = v.getItemJson(database, v.allItems.get(position).getId());
                }
                if (null != jsonElement && jsonElement.length() > 0) {
                    try {
                        v.lastParsedItem = GsonProvider.getGson().fromJson(jsonElement, MenuItem.class);
                        MenuItem popularItem = v.lastParsedItem;
                        outOfStoreIds.addAll(popularItem.getOutOfStockLocations());
                        if (null == AppPrefs.getCouponCodeForStore()) {
                            recentItemHolder.bindMenuItem(v.allItems.get(position), outOfStoreIds, popularItem.getListPrice(), popularItem.getPrice(null));
                        } else {
                            v.pendingKeyword = AppPrefs.getInstance().getSelectedStore().getId();
                            recentItemHolder.bindMenuItem(!menuItems.isEmpty() && menuItems.size() >= position ? (menuItems.size() != 1 || position != 1 ? menuItems.get(position) : menuItems.get(0)) : v.allItems.get(position), outOfStoreIds, popularItem.getListPrice(), popularItem.getPrice(v.pendingKeyword));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                MenuRecentViewHolder popularItemHolder = (MenuRecentViewHolder) viewHolder;
                // The third strip reads featuredItems when a coupon code is set and that list is
                // non-empty, and popularItems otherwise.
                ArrayList<MenuItem> popularItems = v.featuredItems;
                ArrayList<String> outOfStoreCategoryIds = new ArrayList<>();
                AppDatabase popularDb = AppDatabase.getInstance();

                if (null != AppPrefs.getCouponCodeForStore()) {
                    if (popularItems.size() != 0) {
                        // With featuredItems holding one entry, position 1 reads index 0; with
                        // three entries, position 1 reads index 1.
                        if (popularItems.size() != 1 || position != 1) {
                            jsonElement = v.getItemJson(popularDb, popularItems.get(position).getId());
                        } else {
                            jsonElement = v.getItemJson(popularDb, popularItems.get(0).getId());
                        }
                    } else {
                        jsonElement = v.getItemJson(popularDb, v.popularItems.get(position).getId());
                    }
                } else {
                    jsonElement = v.getItemJson(popularDb, v.popularItems.get(position).getId());
                }

                if (null != jsonElement && jsonElement.length() > 0) {
                    try {
                        v.lastParsedItem = GsonProvider.getGson().fromJson(jsonElement, MenuItem.class);
                        MenuItem selectedItem = v.lastParsedItem;
                        outOfStoreCategoryIds.addAll(selectedItem.getOutOfStockLocations());
                        if (null == AppPrefs.getCouponCodeForStore()) {
                            popularItemHolder.bindItem(v.popularItems.get(position), outOfStoreCategoryIds, selectedItem.getListPrice(), selectedItem.getPrice(null));
                        } else {
                            v.pendingKeyword = AppPrefs.getInstance().getSelectedStore().getId();
                            popularItemHolder.bindItem(popularItems.size() != 0 ? (popularItems.size() != 1 || position != 1 ? popularItems.get(position) : popularItems.get(0)) : v.popularItems.get(position), outOfStoreCategoryIds, selectedItem.getListPrice(), selectedItem.getPrice(v.pendingKeyword));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewTypeArg) {
        // Create a new recycler view item from the inflated layout
        switch (viewType) {
            case 0:
                // All three kinds inflate the same menu_list_item layout; only the holder class
                // and its setup differ.
                View favoriteView = ViewUtils.inflate(parent, R.layout.menu_list_item, parent, false);
                MenuFavoriteViewHolder menuItem = new MenuFavoriteViewHolder(favoriteView);
                // ButterKnife fills the holder's annotated view fields from the inflated view;
                // context and presenter are set next, and setupTranslations runs last.
                ButterKnife.bind(menuItem, favoriteView);
                menuItem.context = this.context;
                menuItem.presenter = viewModel;
                // Sign-in state is copied into the holder when it is created; binding does not
                // refresh it.
                menuItem.favoritesEnabled = UserSession.getInstance().isLoggedIn();
                menuItem.setupTranslations();
                return menuItem;
            case 1:
                View popularView = ViewUtils.inflate(parent, R.layout.menu_list_item, parent, false);
                MenuPopularViewHolder popularItem = new MenuPopularViewHolder(popularView);
                ButterKnife.bind(popularItem, popularView);
                popularItem.context = this.context;
                popularItem.presenter = viewModel;
                popularItem.setupTranslations();
                return popularItem;
            case 2:
            default:
                View recentView = ViewUtils.inflate(parent, R.layout.menu_list_item, parent, false);
                MenuRecentViewHolder recentItem = new MenuRecentViewHolder(recentView);
                ButterKnife.bind(recentItem, recentView);
                recentItem.context = this.context;
                recentItem.presenter = viewModel;
                recentItem.setupTranslations();
                return recentItem;
        }
    }
}
