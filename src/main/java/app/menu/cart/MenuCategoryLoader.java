/*
 * Loads a location's menu categories from the local database into the presenter's shared
 * categories list. It keeps only the enabled ones and then removes duplicates in place.
 */
package app.menu.cart;

import app.cart.AppPrefs;

import com.ixravel.database.entities.MenuCategoryEntity;
import com.ixravel.solosdk.api.models.objects.MenuCategory;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;

public final class MenuCategoryLoader implements Runnable {
    public final String locationId;
    public final OrdersPresenter presenter;

    public MenuCategoryLoader(OrdersPresenter presenter, String locationId) {
        this.presenter = presenter;
        this.locationId = locationId;
    }

    @Override
    public void run() {
        AppPrefs.getInstance().getLanguageId();
        List<MenuCategoryEntity> menuCategoryEntities = presenter.database.menuCategoryDao().getCategoriesForLocation(locationId);
        // New categories are appended to whatever the list already holds, because the list is not
        // cleared first.
        ArrayList categoryList = presenter.categories;
        for (MenuCategoryEntity entity : menuCategoryEntities) {
            MenuCategory category = MenuCategoryEntity.Companion.toDomain(entity);
            // Only an enabled value of exactly 1 is kept.
            if (category.getEnabled() == 1) {
                categoryList.add(category);
            }
        }
        // Drops duplicate categories.
        HashSet hashSet = new LinkedHashSet(categoryList);
        // Clearing and refilling this same list object keeps the presenter's reference valid, and
        // each first occurrence stays in its original position.
        categoryList.clear();
        categoryList.addAll(hashSet);
    }

}
