/*
 * Fills in menu data from the local database, running one of two jobs chosen by kind. Both read
 * stored JSON through Gson and convert it into the current language. Kind 0 refreshes the prices
 * of the cart items kept in preferences, then saves the list back. Any other kind builds the
 * modifier groups for every item of every component in the presenter's selected combo, applying
 * restrictions, exclusions and default choices. It then sends the combo to the view, first as JSON
 * and then as an item.
 */
package app.menu;

import app.adapters2.ComposeUtils;
import app.cart.AppPrefs;
import app.cart.LocaleManager;
import app.cart.MenuHelper;
import app.menu.cart.SortComparator;
import account.ui.listeners.DisplayOrderComparator;

import com.google.gson.Gson;
import com.ixravel.database.AppDatabase;
import com.ixravel.database.entities.ModifierGroupDb;
import com.ixravel.database.entities.ModifierItemDb;
import com.ixravel.solosdk.api.models.objects.ComponentModifierItem;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.MenuItemCombo;
import com.ixravel.solosdk.api.models.objects.MenuItemComponents;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierGroupCdn;
import com.ixravel.solosdk.api.models.objects.ModifierGroupType;
import com.ixravel.solosdk.api.models.objects.ModifierItem;
import com.ixravel.solosdk.api.models.objects.ModifierItemCdn;

import json.GsonProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public final class ModifierLoadTask implements Runnable {

    /**
     * 0 selects the cart price refresh; any other value selects the combo modifier build.
     */
    public final int kind;
    public final MenuPresenter presenter;

    public ModifierLoadTask(MenuPresenter menuPresenter, int kind) {
        this.kind = kind;
        this.presenter = menuPresenter;
    }

    @Override
    public final void run() {
        AppDatabase database;
        switch (this.kind) {
            case 0:
                ModifierItem modifierItem;
                ArrayList updatedItems = new ArrayList();
                // Each cart item is changed in place and collected, so the saved list keeps the
                // cart's order.
                ArrayList<MenuItem> cartItems = AppPrefs.getInstance().getCachedCartItems();
                for (MenuItem menuItem : cartItems) {

                    // Reload the item from the database to refresh its prices
                    database = AppDatabase.getInstance();
                    MenuPresenter menuPresenter = this.presenter;
                    // The presenter looks up the item's stored JSON. A null or empty result leaves
                    // this cart item unchanged, but it is still added to the list that is saved.
                    String itemJson = menuPresenter.getItemJson(database, menuItem.getId());
                    if (itemJson != null && !itemJson.isEmpty()) {
                        MenuItem storedItem = GsonProvider.getGson().fromJson(itemJson, MenuItem.class);
                        MenuHelper.parseCustomFields(storedItem);
                        menuItem.setPrices(storedItem.getPrices());
                        // With a store selected, the price is read for that store's coupon code;
                        // without one, the plain price is used. Modifier prices below follow the
                        // same rule.
                        if (AppPrefs.getInstance().getSelectedStore() != null) {
                            menuItem.setPrice(storedItem.getPrice(AppPrefs.getCouponCodeForStore()));
                        } else {
                            menuItem.setPrice(storedItem.getPrice());
                        }
                        if (!storedItem.getModifierGroupIds().isEmpty()) {
                            String locationId = ComposeUtils.currentLocationId();
                            // Keying by id drops repeated groups before the query.
                            HashMap groupsById = new HashMap();
                            for (ModifierGroup modifierGroup : storedItem.getModifierGroupIds()) {
                                groupsById.put(modifierGroup.getId(), modifierGroup);
                            }

                            // Groups and modifier items are queried by the current location id
                            // here, while the combo branch queries by the application id.
                            List<ModifierGroupDb> modifierGroups = database.modifierGroupDao().getModifierGroups(locationId, (String[]) groupsById.keySet().toArray(new String[groupsById.size()]));
                            HashMap prices = new HashMap();
                            for (ModifierGroupDb modifierGroupDb : modifierGroups) {
                                ModifierGroupCdn groupCdn = GsonProvider.getGson().fromJson(modifierGroupDb.data, ModifierGroupCdn.class);
                                MenuHelper.parseModifierGroupCustomFields(groupCdn);
                                // The group's attributes list its modifier ids, and those ids
                                // select the modifier rows to load.
                                List<ModifierItemDb> items = database.modifierItemDao().getModifierItems(locationId, groupCdn.getAttributes().getModifiers().toArray(new String[groupCdn.getAttributes().getModifiers().size()]));
                                for (ModifierItemDb modifierItemDb : items) {
                                    modifierItem = ModifierItemCdn.convert(GsonProvider.getGson().fromJson(modifierItemDb.data, ModifierItemCdn.class), LocaleManager.getInstance().getLanguage());
                                    if (AppPrefs.getInstance().getSelectedStore() != null) {
                                        // prices maps a modifier id to its current price across
                                        // all of the item's groups; a later group with the same
                                        // modifier id overwrites the earlier entry.
                                        prices.put(modifierItem.getId(), Double.valueOf(modifierItem.getAttributes().getPrice(AppPrefs.getCouponCodeForStore())));
                                    } else {
                                        prices.put(modifierItem.getId(), Double.valueOf(modifierItem.getPrice()));
                                    }
                                }
                            }

                            // Fix item modifiers prices
                            ModifierLoadTask.applyPrices(ComposeUtils.modifierItemIterator(menuItem), prices);

                            // The item's own modifier iterator and each group's modifier list are
                            // both repriced with the same map.
                            for (ModifierGroup group : menuItem.getModifierGroups()) {
                                ModifierLoadTask.applyPrices(group.getModifierItems().iterator(), prices);
                            }
                        }
                    }

                    updatedItems.add(menuItem);
                }
                // Saves the refreshed list back to preferences.
                AppPrefs.getInstance().setCartItems(updatedItems);
                return;

            default:
                MenuPresenter comboPresenter = this.presenter;
                ArrayList components = new ArrayList();
                for (MenuItemCombo menuItemCombo : comboPresenter.selectedItem.combo) {
                    // One list is reused for every combo; clearing it first keeps out the
                    // components of earlier combos.
                    components.clear();
                    // The copy holds the same component objects, so index ci names the same
                    // component in both lists. Sorting the items through menuItemCombo therefore
                    // also sorts component.items.
                    components.addAll(menuItemCombo.components);
                    for (int ci = 0; ci < components.size(); ci++) {
                        MenuItemComponents component = (MenuItemComponents) components.get(ci);
                        // A failure inside one component is printed, and that component's
                        // remaining items are skipped; the loop carries on with the next
                        // component.
                        try {
                            if (!component.items.isEmpty()) {
                                Collections.sort(menuItemCombo.components.get(ci).items, new SortComparator(5));
                                for (ComponentModifierItem componentModifierItem : component.items) {
                                    // The item's position after sorting, used at the end to store
                                    // its groups.
                                    int cmi = component.items.indexOf(componentModifierItem);
                                    ArrayList itemGroups = new ArrayList();
                                    HashMap itemGroupsById = new HashMap();
                                    // The item's own group entries act as restrictions on the
                                    // stored groups they name by id.
                                    for (ModifierGroup itemGroup : componentModifierItem.modifierGroupsMap) {
                                        itemGroupsById.put(itemGroup.getId(), itemGroup);
                                    }
                                    database = AppDatabase.getInstance();
                                    // In this branch, stored groups and items are looked up by the
                                    // application's id.
                                    String storeId = AppPrefs.getInstance().getApplication().getId();
                                    for (ModifierGroupDb groupDb : database.modifierGroupDao().getModifierGroups(storeId, (String[]) itemGroupsById.keySet().toArray(new String[itemGroupsById.size()]))) {
                                        // Size groups are left out of a combo item's modifier
                                        // groups.
                                        if (groupDb.type != ModifierGroupType.SIZES.getValue()) {
                                            ModifierGroupCdn groupCdn = GsonProvider.getGson().fromJson(groupDb.data, ModifierGroupCdn.class);
                                            MenuHelper.parseModifierGroupCustomFields(groupCdn);
                                            ModifierGroup restrictedMg = (ModifierGroup) itemGroupsById.get(groupCdn.getId());
                                            HashSet excludedIds = new HashSet();
                                            // Restricted modifier ids are integers, so they are
                                            // turned into strings to match the stored rows' ids.
                                            // Example: an exclusion of 12 drops the row with id
                                            // "12" before it is converted.
                                            if (restrictedMg != null && restrictedMg.getExcludeModifiers() != null && !restrictedMg.getExcludeModifiers().isEmpty()) {
                                                for (Integer num : restrictedMg.getExcludeModifiers()) {
                                                    excludedIds.add(num.toString());
                                                }
                                            }
                                            ArrayList modifierItems = new ArrayList();
                                            List<ModifierItemDb> itemDbs = database.modifierItemDao().getModifierItems(storeId, groupCdn.getAttributes().getModifiers().toArray(new String[groupCdn.getAttributes().getModifiers().size()]));
                                            for (ModifierItemDb itemDb : itemDbs) {
                                                if (!excludedIds.contains(itemDb.id)) {
                                                    ModifierItem convertedItem = ModifierItemCdn.convert(GsonProvider.getGson().fromJson(itemDb.data, ModifierItemCdn.class), LocaleManager.getInstance().getLanguage());
                                                    // A modifier whose own minimum is 1 starts selected;
                                                    // all others start unselected.
                                                    if (convertedItem.getAttributes().getMinimum() == 1) {
                                                        convertedItem.getAttributes().setSelected(true);
                                                    } else {
                                                        convertedItem.getAttributes().setSelected(false);
                                                    }
                                                    modifierItems.add(convertedItem);
                                                }
                                            }
                                            Collections.sort(modifierItems, new DisplayOrderComparator(26));
                                            ModifierGroup group = ModifierGroupCdn.convert(groupCdn, LocaleManager.getInstance().getLanguage());
                                            // Without a restriction entry, the group keeps the
                                            // minimum, maximum, order, free count, defaults and
                                            // visibility read from storage. With one, all six come
                                            // from the restriction.
                                            if (restrictedMg != null) {
                                                group.getAttributes().setMinimum(restrictedMg.getMin());
                                                group.getAttributes().setMaximum(restrictedMg.getMax());
                                                group.getAttributes().setDisplayOrder(restrictedMg.getDisplayOrder());
                                                group.getAttributes().setFreeModifiersCount(restrictedMg.getFreeModifiersCount());
                                                group.setDefaultModifiers(new ArrayList(restrictedMg.getDefaultModifiers()));
                                                group.getAttributes().setVisibilityConfig(restrictedMg.getVisibilityConfig());
                                            }
                                            int itemCount = modifierItems.size();
                                            LinkedList includedItems = new LinkedList();
                                            // Leave out the group's excluded modifiers
                                            nextItem:
                                            for (int i = 0; i < itemCount; i++) {
                                                // The converted group's own exclusion list is
                                                // checked as well, comparing ids without regard to
                                                // case; the labelled continue skips a matched
                                                // modifier.
                                                for (int j = 0; j < group.getExcludeModifiers().size(); j++) {
                                                    if (((ModifierItem) modifierItems.get(i)).getId().equalsIgnoreCase(String.valueOf(group.getExcludeModifiers().get(j)))) {
                                                        continue nextItem;
                                                    }
                                                }
                                                includedItems.add((ModifierItem) modifierItems.get(i));
                                            }
                                            // A group left with no modifiers is not added to the
                                            // item.
                                            if (includedItems.size() > 0) {
                                                java.util.Collection<String> defaultModifiers = group.getDefaultModifiers();
                                                int includedCount = includedItems.size();
                                                // Defaults are applied only when the group requires
                                                // at least one choice. Selections already made from
                                                // each modifier's own minimum stay in place.
                                                if (includedCount > 0 && group.getAttributes().getMinimum() > 0) {
                                                    // With no defaults and a minimum of 1, the first
                                                    // remaining modifier is selected instead. A higher
                                                    // minimum with no defaults selects nothing here.
                                                    if (defaultModifiers.size() > 0) {
                                                        int selected = 0;
                                                        for (int i2 = 0; i2 < includedItems.size(); i2++) {
                                                            ModifierItem modifier = (ModifierItem) includedItems.get(i2);
                                                            // Defaults are selected in list order until the
                                                            // group's maximum is reached. Example: with maximum
                                                            // 2, defaults a, c and d, and modifiers a, b, c, d,
                                                            // a and c are selected and d is not.
                                                            if (selected < group.getAttributes().getMaximum() && defaultModifiers.contains(modifier.getId())) {
                                                                ((ModifierItem) includedItems.get(i2)).getAttributes().setSelected(true);
                                                                selected++;
                                                            }
                                                        }
                                                    } else if (group.getAttributes().getMinimum() == 1) {
                                                        ((ModifierItem) includedItems.get(0)).getAttributes().setSelected(true);
                                                    }
                                                }
                                                group.setModifierItems(includedItems);
                                                itemGroups.add(group);
                                            }
                                        }
                                    }
                                    Collections.sort(itemGroups, new DisplayOrderComparator(27));
                                    // A new list of the sorted groups replaces the item's
                                    // modifierGroups. It is empty when no stored group qualified.
                                    menuItemCombo.components.get(ci).items.get(cmi).modifierGroups = new ArrayList(itemGroups);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                ((MenuView) comboPresenter.view).showComboJson(new Gson().toJson(comboPresenter.selectedItem));
                ((MenuView) comboPresenter.view).showItemInCategory(comboPresenter.selectedCategory, comboPresenter.selectedItem);
        }
    }

    /**
     * Overwrites the price of each modifier whose id is in prices; modifiers not in the map keep
     * their price. Example: with m1 mapped to 1.5, m1 priced 1.0 becomes 1.5 and m2 is untouched.
     */
    private static void applyPrices(Iterator it, HashMap prices) {
        while (it.hasNext()) {
            ModifierItem modifierItem = (ModifierItem) it.next();
            if (prices.containsKey(modifierItem.getId())) {
                modifierItem.setPrice(((Double) prices.get(modifierItem.getId())).doubleValue());
            }
        }
    }
}
