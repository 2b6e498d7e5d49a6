/*
 * Handles the item reply for one menu category and, once every category has replied, publishes the
 * assembled menu. Each instance writes its parsed items into the presenter's cachedCategories at
 * its own index and raises the shared itemCount. The reply that brings the count up to the list
 * size drops empty categories and stores a map from category id to the category and its item ids
 * in AppPrefs. It then refills the presenter's categories and shows them on the view. Failed and
 * unparseable replies are fed back in as an empty data array, so they still count.
 */
package app.menu;

import app.cart.AppPrefs;
import android.util.Pair;
import app.solo.util.ResponseCallback;
import common.ErrorLogger;
import json.GsonProvider;

import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MenuCategoryItemsCallback implements ResponseCallback {
    public final MenuPresenter presenter;
    /**
     * Position, in the presenter's sorted cachedCategories, of the category this reply belongs to.
     */
    public final int categoryIndex;

    public MenuCategoryItemsCallback(MenuPresenter menuPresenter, int i) {
        this.presenter = menuPresenter;
        this.categoryIndex = i;
    }

    @Override
    public final void onError(Object obj) {
        // A failed request is logged and counted as a category with no items, so the menu is
        // still published once every category has replied.
        ErrorLogger.log(obj);
        onSuccess("{\"data\":[]}");
    }

    @Override
    public final void onSuccess(Object obj) {
        MenuPresenter menuPresenter = this.presenter;
        try {
            JSONArray jSONArray = new JSONObject(obj.toString()).getJSONArray("data");
            LinkedList linkedList = (LinkedList) GsonProvider.getGson().fromJson(jSONArray.toString(), new MenuItemListTypeToken().getType());
            if (AppPrefs.getInstance().getOrderStore() != null) {
                LinkedList linkedList2 = new LinkedList();
                Iterator it = linkedList.iterator();
                while (it.hasNext()) {
                    linkedList2.add((MenuItem) it.next());
                }
                linkedList = linkedList2;
            }
            ArrayList<MenuCategory> arrayList = menuPresenter.cachedCategories;
            ArrayList<MenuCategory> arrayList2 = menuPresenter.categories;
            int i = this.categoryIndex;
            // A reply whose index is past the current list is dropped without counting, for
            // instance one arriving after completion has shrunk the list to its non-empty
            // categories.
            if (i >= arrayList.size()) {
                return;
            }
            menuPresenter.cachedCategories.get(i).setMenuItems(linkedList);
            // itemCount is shared by every callback of the round; with four categories, whichever
            // reply arrives fourth, in any order, triggers publishing.
            int i2 = menuPresenter.itemCount + 1;
            menuPresenter.itemCount = i2;
            // Once every category has its items, publish the non-empty ones.
            if (i2 == menuPresenter.cachedCategories.size()) {
                ArrayList arrayList3 = new ArrayList();
                Iterator<MenuCategory> it2 = menuPresenter.cachedCategories.iterator();
                while (it2.hasNext()) {
                    MenuCategory next = it2.next();
                    if (next.getMenuItems().size() > 0) {
                        arrayList3.add(next);
                    }
                }
                menuPresenter.cachedCategories = arrayList3;
                HashMap hashMap = new HashMap();
                Iterator<MenuCategory> it3 = menuPresenter.cachedCategories.iterator();
                while (it3.hasNext()) {
                    MenuCategory next2 = it3.next();
                    // Item ids go into a set, so repeated ids within a category collapse; a
                    // repeated category id keeps the last pair put in the map.
                    HashSet hashSet = new HashSet();
                    for (MenuItem menuItem2 : next2.getMenuItems()) {
                        hashSet.add(menuItem2.getId());
                    }
                    hashMap.put(next2.getId(), new Pair(next2, hashSet));
                }
                AppPrefs.getInstance().setMenuCategories(hashMap);
                // The presenter's categories list is refilled in place rather than replaced, so
                // anything holding that list sees the published categories.
                arrayList2.clear();
                arrayList2.addAll(menuPresenter.cachedCategories);
                ((MenuView) menuPresenter.view).showCategoryGroups(menuPresenter.filterCategoriesByLocation(arrayList2), true);
                menuPresenter.initialLoad = false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A reply without a 'data' array is handled again as an empty one, so the category
            // still counts toward completion.
            onSuccess("{\"data\":[]}");
        }
    }
}
