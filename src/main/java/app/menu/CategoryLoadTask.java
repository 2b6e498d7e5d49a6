/*
 * Rebuilds the presenter's menu categories from the local database for one store. Each stored
 * category is converted, indexed under every location that excludes it, and kept if it is enabled
 * and has items. A kept category is shown unless the selected store excludes it. The view then
 * gets the sorted visible list, preferences get a map from category id to the category and its
 * item ids, and the presenter's loadingCategories flag is cleared at the end.
 */
package app.menu;

import app.cart.AppPrefs;

import android.util.Pair;

import com.ixravel.database.AppDatabase;
import com.ixravel.database.entities.MenuCategoryEntity;
import com.ixravel.database.entities.MenuItemEntity;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import account.ui.listeners.DisplayOrderComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class CategoryLoadTask implements Runnable {

    public final AppDatabase database;
    public final MenuPresenter presenter;
    public final String storeId;

    public CategoryLoadTask(MenuPresenter menuPresenter, AppDatabase appDatabase, String storeId, boolean flag) {
        this.presenter = menuPresenter;
        this.database = appDatabase;
        this.storeId = storeId;
    }

    @Override
    public final void run() {
        MenuPresenter menuPresenter = this.presenter;
        // The presenter's lists are filled afresh, so a reload does not show each category twice.
        ArrayList visibleCategories = menuPresenter.visibleCategories;
        // Maps a location id to the set of categories that exclude that location; this run adds to
        // the map without clearing it. Example: a category that excludes locations A and B lands
        // in both sets.
        HashMap excludedByLocation = menuPresenter.categoriesByExcludedLocation;
        ArrayList allCategories = menuPresenter.allCategories;
        visibleCategories.clear();
        allCategories.clear();
        // Read once before the loop. The check inside the loop reads the store again, so a store
        // that has been cleared in the meantime also hides categories.
        boolean storeSelected = AppPrefs.getInstance().getSelectedStore() != null;
        List categories = this.database.menuCategoryDao().getCategories(this.storeId);
        for (Object categoryEntity : categories) {
            MenuCategory domain = MenuCategoryEntity.Companion.toDomain((MenuCategoryEntity) categoryEntity);
            if (!domain.getExcludedLocations().isEmpty()) {
                for (String location : domain.getExcludedLocations()) {
                    if (excludedByLocation.containsKey(location)) {
                        ((HashSet) excludedByLocation.get(location)).add(domain);
                    } else {
                        HashSet locationCategories = new HashSet();
                        locationCategories.add(domain);
                        excludedByLocation.put(location, locationCategories);
                    }
                }
            }
            // Only the enabled value 1 counts, and a category with no items for this store is left
            // out of both lists.
            if (domain.getEnabled() == 1) {
                ArrayList items = database.menuItemDao().getItemsForCategory(this.storeId, domain.getId());
                if (items.size() > 0) {
                    domain.setMenuItems(MenuItemEntity.Companion.toDomain(items));
                    // Example: with store A selected, a category that excludes A goes into
                    // allCategories but not into visibleCategories.
                    allCategories.add(domain);
                    // Skip categories excluded at the selected store
                    if (storeSelected && (AppPrefs.getInstance().getSelectedStore() == null || domain.getExcludedLocations().contains(AppPrefs.getInstance().getSelectedStore().getId()))) {
                    } else {
                        visibleCategories.add(domain);
                    }
                }
            }
        }
        Collections.sort(visibleCategories, new DisplayOrderComparator(18));
        // Passing the list through a HashSet drops duplicates but leaves allCategories in no set
        // order; only the visible list is sorted.
        HashSet uniqueCategories = new HashSet(allCategories);
        allCategories.clear();
        allCategories.addAll(uniqueCategories);
        ((MenuView) menuPresenter.view).showCategoryGroups(new ArrayList(visibleCategories), false);
        try {
            HashMap categoryItems = new HashMap();
            Iterator it = allCategories.iterator();
            while (it.hasNext()) {
                MenuCategory category = (MenuCategory) it.next();
                HashSet itemIds = new HashSet();
                // Item ids are gathered per category. If a ConcurrentModificationException is
                // thrown, setMenuCategories is never called and preferences keep their earlier
                // map.
                Iterator it2 = MenuPresenter.fetchItemsForCategory(this.presenter, category, this.database).iterator();
                while (it2.hasNext()) {
                    itemIds.add(((MenuItem) it2.next()).getId());
                }
                categoryItems.put(category.getId(), new Pair(category, itemIds));
            }
            AppPrefs.getInstance().setMenuCategories(categoryItems);
        } catch (ConcurrentModificationException e) {
            e.printStackTrace();
        }

        // This line also runs after the catch, so the flag is cleared whether or not the map was
        // saved.
        presenter.loadingCategories = false;
    }
}
