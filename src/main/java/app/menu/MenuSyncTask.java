/*
 * Runs one of two background jobs on a menu presenter, chosen by the constructor used. Mode 0
 * takes a menu JSON payload and stores its allergens, ingredients, modifier groups, modifiers,
 * items and categories as database rows holding raw JSON. It then rebuilds the presenter's
 * category lists and shows them. Mode 1 loads one item by id from those same tables and rebuilds
 * its allergens, ingredients and modifier groups. It preselects default modifiers and works out
 * each group's initial visibility, then quick-adds the item to the cart or opens its details or
 * customization screen. Both modes write to presenter state that the view later reads.
 */
package app.menu;

import account.ui.listeners.DisplayOrderComparator;
import app.adapters2.ComposeUtils;
import app.auth.ui.SmsResultListener;
import app.cart.AppPrefs;
import app.cart.LocaleManager;
import app.cart.MenuHelper;
import app.menu.cart.SortComparator;
import config.FeatureFlags;
import helpers.ViewUtils;
import json.GsonProvider;

import com.google.gson.Gson;
import com.ixravel.database.AppDatabase;
import com.ixravel.database.entities.AllergenDb;
import com.ixravel.database.entities.IngredientDb;
import com.ixravel.database.entities.MenuCategoryEntity;
import com.ixravel.database.entities.MenuItemDb;
import com.ixravel.database.entities.MenuItemEntity;
import com.ixravel.database.entities.ModifierGroupDb;
import com.ixravel.database.entities.ModifierItemDb;
import com.ixravel.database.responses.MenuCategoryItemResponse;
import com.ixravel.solosdk.api.models.objects.Allergen;
import com.ixravel.solosdk.api.models.objects.AllergenCdn;
import com.ixravel.solosdk.api.models.objects.Ingredient;
import com.ixravel.solosdk.api.models.objects.IngredientCdn;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierGroupCdn;
import com.ixravel.solosdk.api.models.objects.ModifierGroupType;
import com.ixravel.solosdk.api.models.objects.ModifierItem;
import com.ixravel.solosdk.api.models.objects.ModifierItemCdn;
import com.ixravel.solosdk.api.models.objects.Store;
import com.ixravel.solosdk.api.models.objects.VisibilityConfig;
import com.ixravel.solosdk.api.models.objects.VisibilityConfigRule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance does exactly one job: all fields are final and set once by one of the two
 * constructors, so a new task must be built for every import or item load.
 */
public final class MenuSyncTask implements Runnable {
    /**
     * 0 for a menu import and 1 for a single item load; run() sends any value other than 0 to the
     * item-load branch.
     */
    public final int mode;
    public final MenuPresenter owner;
    /**
     * Holds a JSONObject in mode 0 and a String item id in mode 1; run() and importMenu() cast it
     * back, so pairing the wrong constructor with a mode would fail with a ClassCastException.
     */
    public final Object payload;
    public final AppDatabase database;
    /**
     * In mode 0 this limits the visible categories to those not excluded for the selected store.
     * In mode 1 it picks the quick-add path, with its minimum check, instead of opening the item
     * details.
     */
    public final boolean filterByLocation;

    /**
     * Constructor for the import job; Java picks this overload over the item-load one by the
     * JSONObject payload type.
     */
    public MenuSyncTask(MenuPresenter owner, JSONObject payload, AppDatabase database, boolean filterByLocation) {
        mode = 0;
        this.owner = owner;
        this.payload = payload;
        this.database = database;
        this.filterByLocation = filterByLocation;
    }

    /**
     * Does the work of mode 0. It writes the included lookup tables first, then the raw items in
     * one batch, then walks the Gson-parsed categories to fill the presenter's lists and exclusion
     * map. Only then does it notify the view. A JSONException at any point stops the walk, but
     * rows already inserted stay in the database.
     */
    private void importMenu() {
        final JSONObject payload = (JSONObject) this.payload;
        final MenuPresenter view = owner;
        // The presenter's view field is cast to MenuView here, so the view callbacks below need
        // that type.
        final MenuView viewState = (MenuView) view.view;
        final List<MenuCategory> allCategories = view.visibleCategories;
        final Map<String, Set<MenuCategory>> excludedCategoryMap = view.excludedCategoryMap;
        final List<MenuCategory> appCategories = view.categories;
        // The lists are filled afresh, so a reload does not show each category twice.
        allCategories.clear();
        appCategories.clear();
        // Every row written below is stamped with this application id.
        String applicationId = AppPrefs.getInstance().getApplication().getId();
        JSONArray items;
        JSONArray allergensArray;
        JSONArray ingredientsArray;
        JSONArray modifierGroupsArray;
        JSONArray modifiersArray;

        try {
            items = payload.getJSONArray("data");

            // The same data array is parsed twice: this typed list drives the category pass, while
            // the raw JSONArray below builds the MenuItemDb rows with each item's JSON kept as
            // text.
            List<MenuCategoryItemResponse> list = GsonProvider.getGson().fromJson(items.toString(), new MenuCategoryItemListToken().getType());

            // getJSONObject throws when "included" is absent, which skips every insert and lands
            // in the catch block with the error message.
            JSONObject includedObject = payload.getJSONObject("included");

            // read the allergens array from json and dump to allergen table
            allergensArray = new JSONArray();

            // A missing or JSON-null key leaves the empty array in place, so the loop below runs
            // zero times instead of failing.
            if (includedObject.has("allergens") && !includedObject.isNull("allergens")) {
                allergensArray = includedObject.getJSONArray("allergens");
            }

            for (int i = 0; i < allergensArray.length(); i++) {
                JSONObject allergen = allergensArray.getJSONObject(i);
                // The numeric id becomes the row key as text, e.g. 42 becomes "42". Mode 1 later
                // looks rows up by these string ids and parses data back into AllergenCdn.
                String allergenId = String.valueOf(allergen.getLong("id"));
                AllergenDb allergenDb = new AllergenDb();
                allergenDb.applicationId = applicationId;
                allergenDb.itemAllergenId = allergenId;
                allergenDb.id = allergenId;
                allergenDb.data = allergen.toString();
                database.allergenDao().insertAllergens(new AllergenDb[]{allergenDb});
            }

            // read the ingredients array from json and dump to ingredients database
            ingredientsArray = new JSONArray();

            if (includedObject.has("ingredients") && !includedObject.isNull("ingredients")) {
                ingredientsArray = includedObject.getJSONArray("ingredients");
            }

            // Ingredients follow the same pattern as allergens: one insert per entry, keyed by the
            // numeric id as a string, with the whole JSON object kept for later parsing into
            // IngredientCdn.
            for (int i = 0; i < ingredientsArray.length(); i++) {
                JSONObject ingredient = ingredientsArray.getJSONObject(i);
                String ingredientId = String.valueOf(ingredient.getLong("id"));
                IngredientDb ingredientDb = new IngredientDb();
                ingredientDb.applicationId = applicationId;
                ingredientDb.itemIngredientId = ingredientId;
                ingredientDb.id = ingredientId;
                ingredientDb.data = ingredient.toString();
                database.ingredientDao().insertIngredients(new IngredientDb[]{ingredientDb});
            }

            // read the modifier-groups array from json and organise
            modifierGroupsArray = new JSONArray();

            if (includedObject.has("modifierGroups") && !includedObject.isNull("modifierGroups")) {
                modifierGroupsArray = includedObject.getJSONArray("modifierGroups");
            }

            for (int i = 0; i < modifierGroupsArray.length(); i++) {
                JSONObject modifierGroup = modifierGroupsArray.getJSONObject(i);
                JSONObject attributes = modifierGroup.getJSONObject("attributes");

                // Trimming and lowercasing let values such as " Sizes " or "SIZES" match the
                // "sizes" test below.
                String code = attributes.getString("code") != null ? attributes.getString("code").trim().toLowerCase() : "";
                String type = attributes.getString("type") != null ? attributes.getString("type").trim().toLowerCase() : "";
                String label = attributes.getString("label") != null ? attributes.getString("label").trim().toLowerCase() : "";

                ModifierGroupType modifierGroupType = ModifierGroupType.OPTIONS;

                // A match on any one of the three fields is enough, e.g. code "drinks" with label
                // "Sizes" still gives SIZES. The stored type is what mode 1 compares to decide
                // which group becomes the item's sizes.
                if (code.equals("sizes") || type.equals("sizes") || label.equals("sizes")) {
                    modifierGroupType = ModifierGroupType.SIZES;
                }

                ModifierGroupDb modifierGroupDb = new ModifierGroupDb();
                // The id and itemGroupId columns receive the same string.
                modifierGroupDb.id = modifierGroupDb.itemGroupId = String.valueOf(modifierGroup.getLong("id"));
                modifierGroupDb.applicationId = applicationId;
                modifierGroupDb.type = modifierGroupType.getValue();
                modifierGroupDb.data = modifierGroup.toString();
                database.modifierGroupDao().insertModifierGroups(new ModifierGroupDb[]{modifierGroupDb});
            }

            // read the modifiers array from json and organise
            modifiersArray = new JSONArray();

            if (includedObject.has("modifiers") && !includedObject.isNull("modifiers")) {
                modifiersArray = includedObject.getJSONArray("modifiers");
            }

            // Modifiers are stored one row per entry like the other lookup tables. Mode 1 fetches
            // them by the ids listed on each of an item's modifier groups.
            for (int i = 0; i < modifiersArray.length(); i++) {
                JSONObject modifier = modifiersArray.getJSONObject(i);
                String modifierId = String.valueOf(modifier.getLong("id"));

                ModifierItemDb modifierItemDb = new ModifierItemDb();
                modifierItemDb.applicationId = applicationId;
                modifierItemDb.itemGroupModifierId = modifierId;
                modifierItemDb.id = modifierId;
                modifierItemDb.data = modifier.toString();
                database.modifierItemDao().insertModifierItems(new ModifierItemDb[]{modifierItemDb});
            }

            // Item rows are collected across all categories and inserted in one call after both
            // loops.
            List<MenuItemDb> itemDbList = new ArrayList<>();

            for (int i = 0; i < items.length(); i++) {
                JSONObject object = items.getJSONObject(i);
                JSONObject attributes = object.getJSONObject("attributes");

                // Each data entry nests the category object and its item array under attributes.
                // The category's id is copied onto every item row built from it.
                JSONObject category = attributes.getJSONObject("category");
                JSONArray menuItems = attributes.getJSONArray("items");

                for (int j = 0; j < menuItems.length(); j++) {
                    JSONObject item = menuItems.getJSONObject(j);

                    MenuItemDb itemDb = new MenuItemDb();
                    itemDb.id = String.valueOf(item.getLong("id"));
                    itemDb.applicationId = applicationId;

                    JSONObject nameJson = item.getJSONObject("name");
                    // The name column is filled only when the name object has a key for the
                    // current language. The Arabic name is read separately under "ar-sa", so
                    // either column can stay unset.
                    String locale = LocaleManager.getInstance().getLanguage();

                    if (nameJson.has(locale)) {
                        itemDb.name = nameJson.getString(locale);
                    }

                    if (nameJson.has("ar-sa")) {
                        itemDb.arabicName = nameJson.getString("ar-sa");
                    }

                    itemDb.menuCategoryId = String.valueOf(category.getLong("id"));
                    itemDb.data = item.toString();

                    // When the configured app key equals this value, ignoring case, each item's id
                    // and raw JSON are also passed to the view as they are built.
                    if (FeatureFlags.getAppKey().equalsIgnoreCase("YOUR_APP_KEY")) {
                        viewState.onMenuItemData(itemDb.id, itemDb.data);
                    }

                    itemDbList.add(itemDb);
                }
            }

            try {
                // One batch insert for all items. An ArrayIndexOutOfBoundsException from it is
                // swallowed, so the category pass below still runs.
                database.menuItemDao().insertMenuItems(itemDbList.toArray(new MenuItemDb[itemDbList.size()]));
            } catch (ArrayIndexOutOfBoundsException ignored) {
            }

            // Category pass: each response gives one category and its items. Excluded categories
            // and items are never stored or listed.
            for (MenuCategoryItemResponse r : list) {
                MenuCategoryEntity c = r.getAttributes().getMenuCategory();
                c.setApplicationId(applicationId);

                // A category excluded for this app is skipped before its insert, so none of its
                // items are stored through menuItemEntityDao either.
                if (MenuHelper.isExcludedApp(c.getExcludedApps())) continue;

                database.menuCategoryDao().insertMenuCategory(c);

                MenuCategory cat = MenuCategoryEntity.toDomain(c);

                // Builds a map from location id to the categories hidden there, e.g. excluded
                // locations ["7","9"] add the category to the sets under "7" and "9". Only the two
                // lists were cleared above, so this map keeps entries from earlier imports.
                if (!cat.getExcludedLocations().isEmpty()) {
                    for (String locId : cat.getExcludedLocations()) {
                        if (excludedCategoryMap.containsKey(locId)) {
                            excludedCategoryMap.get(locId).add(cat);
                        } else {
                            Set<MenuCategory> excludedCategories = new HashSet<>();
                            excludedCategories.add(cat);

                            excludedCategoryMap.put(locId, excludedCategories);
                        }
                    }
                }

                List<MenuItem> clean = new LinkedList<>();

                for (MenuItemEntity item : r.getAttributes().getMenuItems()) {
                    item.setApplicationId(applicationId);
                    // The category id is copied from the response so every stored entity points to
                    // its parent category.
                    item.setMenuCategoryId(r.getAttributes().getMenuCategory().getId());

                    if (MenuHelper.isExcludedApp(item.getExcludedApps())) continue;

                    database.menuItemEntityDao().insertMenuItem(item);
                    clean.add(MenuItemEntity.toDomain(item));
                }

                // A category is listed only if it is enabled (value 1) and kept at least one item
                // after the app exclusion. Its items are ordered with SortComparator(4) before
                // being attached.
                if (cat.getEnabled() == 1 && !clean.isEmpty()) {
                    final SortComparator comparator2 = new SortComparator(4);
                    clean.sort(comparator2);

                    cat.setMenuItems(clean);
                    // appCategories gets every listed category whatever the store. allCategories,
                    // which the view is shown, is filtered by store when filterByLocation is set.
                    appCategories.add(cat);

                    if (!filterByLocation) {
                        allCategories.add(cat);
                    } else {
                        // With filtering on and no selected store, the category is left out of
                        // allCategories, so the shown menu can be empty.
                        if (AppPrefs.getInstance().getSelectedStore() != null && !cat.getExcludedLocations().contains(AppPrefs.getInstance().getSelectedStore().getId())) {
                            allCategories.add(cat);
                        }
                    }
                }

                // allCategories is sorted by the int key from DisplayOrderFunction(0) after each
                // category, so it ends in that order once the loop finishes.
                allCategories.sort(Comparator.comparingInt(new DisplayOrderFunction(0)));
            }

            // The cache time is stored only after every category was processed. A JSONException
            // skips it.
            AppPrefs.getInstance().setMenuCachedTime((new Date()).getTime());

            // Passing through a HashSet drops equal categories according to MenuCategory's equals
            // and hashCode. It also leaves appCategories in the set's iteration order rather than
            // insertion order.
            Set<MenuCategory> removeDuplicates = new HashSet<>(appCategories);
            appCategories.clear();
            appCategories.addAll(removeDuplicates);

            // The view gets a copy of allCategories, so later clears of the presenter list do not
            // change what it holds.
            view.reloadMenuIfNeeded(false);
            viewState.showCategoryGroups(new ArrayList<>(allCategories), false);
        } catch (JSONException ex) {
            ex.printStackTrace();
            viewState.showCategoryGroups(new ArrayList<>(allCategories), false);
            viewState.showError(AppPrefs.getInstance().getTranslationOrDefault("menu_load_failed", "The menu could not be loaded"));
        }
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                importMenu();
                break;
            default:
                // Item-load path: rebuilds the full selected item from stored JSON, then decides
                // which screen or action follows.
                MenuPresenter presenter = owner;
                MenuView view = (MenuView) presenter.view;
                String itemId = (String) this.payload;
                AppDatabase database = this.database;
                // A null or empty result ends the job with the "item_no_longer_available" message
                // and nothing else changes.
                String json = presenter.getItemJson(database, itemId);
                if (json != null && !json.isEmpty()) {
                    // This location id is passed to every database lookup in this branch.
                    String locationId = ComposeUtils.currentLocationId();
                    MenuItem menuItem = GsonProvider.getGson().fromJson(json, MenuItem.class);
                    MenuHelper.prepareMenuItem(menuItem);
                    presenter.selectedItem = menuItem;

                    // When no category was chosen beforehand, a stand-alone MenuCategory carrying
                    // only the id from the item's stored row is set, so later screens have a
                    // category to work with.
                    if (presenter.selectedCategory == null) {
                        final MenuItemEntity menuItemEntity = database.menuItemEntityDao().findMenuItem(locationId, itemId);
                        String menuCategoryId = menuItemEntity.getMenuCategoryId();
                        MenuCategory category = new MenuCategory();
                        category.setId(menuCategoryId);
                        presenter.selectedCategory = category;
                    }

                    // The view is told about combos and given the item before allergens,
                    // ingredients and modifiers are attached. The object it receives is the same
                    // one that the steps below go on changing.
                    if (presenter.selectedItem.isCombo) {
                        view.onComboItem();
                    }

                    view.onItemLoaded(presenter.selectedItem);

                    // next go fetch allergens and ingredients
                    List<Allergen> allergens = new LinkedList<>();

                    // Allergen rows are fetched by the item's allergen ids, converted for the
                    // current language and sorted with DisplayOrderComparator(22).
                    List<AllergenDb> allergenDbList = database.allergenDao().findAllergens(locationId, presenter.selectedItem.getAllergensIds().toArray(new String[presenter.selectedItem.getAllergensIds().size()]));

                    for (AllergenDb allergenDb : allergenDbList) {
                        AllergenCdn allergenCdn = GsonProvider.getGson().fromJson(allergenDb.data, AllergenCdn.class);
                        Allergen allergen = AllergenCdn.convert(allergenCdn, LocaleManager.getInstance().getLanguage());
                        allergens.add(allergen);
                    }

                    Collections.sort(allergens, new DisplayOrderComparator(22));

                    presenter.selectedItem.setAllergens(allergens);

                    List<Ingredient> ingredients = new LinkedList<>();
                    // Keyed by the ingredient id so each database row can be matched back to the
                    // item's own entry. If two entries share an ingredient id, only the later one
                    // is kept.
                    HashMap<String, Ingredient> ingredientsMap = new HashMap<>();

                    for (Ingredient ingredient : presenter.selectedItem.getIngredientIds()) {
                        ingredientsMap.put(ingredient.getIngredientId(), ingredient);
                    }

                    List<IngredientDb> ingredientDbList = database.ingredientDao().findIngredients(locationId, ingredientsMap.keySet().toArray(new String[ingredientsMap.size()]));

                    for (IngredientDb ingredientDb : ingredientDbList) {
                        IngredientCdn ingredientCdn = GsonProvider.getGson().fromJson(ingredientDb.data, IngredientCdn.class);

                        Ingredient ingredient = IngredientCdn.convert(ingredientCdn, LocaleManager.getInstance().getLanguage());
                        // The converted ingredient takes its id from the item's entry, not from
                        // the stored row. For example, an entry with ingredientId "5" and id "31"
                        // yields an ingredient built from row "5" with id "31".
                        ingredient.setId(ingredientsMap.get(ingredientCdn.getId()).getId());
                        ingredients.add(ingredient);
                    }

                    Collections.sort(ingredients, new DisplayOrderComparator(23));

                    presenter.selectedItem.setIngredients(ingredients);

                    // next go fetch modifier groups
                    ModifierGroup sizes = new ModifierGroup();
                    List<ModifierGroup> modifierGroups = new LinkedList<>();
                    // The item's own group entries, keyed by id, supply the modifier order,
                    // exclusions, limits, defaults and visibility rules that override the stored
                    // group data.
                    HashMap<String, ModifierGroup> modifierGroupMap = new HashMap<>();
                    HashMap<String, List<ModifierItem>> modifierItemMap = new HashMap<>();

                    for (ModifierGroup group : presenter.selectedItem.getModifierGroupIds()) {
                        modifierGroupMap.put(group.getId(), group);
                    }

                    List<ModifierGroupDb> modifierGroupDbList = database.modifierGroupDao().findModifierGroups(locationId, modifierGroupMap.keySet().toArray(new String[modifierGroupMap.size()]));

                    for (ModifierGroupDb modifierGroupDb : modifierGroupDbList) {
                        ModifierGroupCdn modifierGroupCdn = GsonProvider.getGson().fromJson(modifierGroupDb.data, ModifierGroupCdn.class);
                        MenuHelper.prepareModifierGroup(modifierGroupCdn);

                        List<ModifierItem> items = new LinkedList<>();
                        // The item-level modifier list for this group. Its order becomes the
                        // display order of the modifiers kept below.
                        List<ModifierItem> itemsTemp = modifierGroupMap.get(modifierGroupCdn.getId()).getModifiers();
                        List<String> modifierIds = new ArrayList<>();
                        List<Integer> excludedModifiers = modifierGroupMap.get(modifierGroupCdn.getId()).getExcludeModifiers();
                        Set<String> exludedSet = new HashSet<>();
                        // Excluded ids arrive as integers and are turned into strings so they can
                        // be compared with modifier ids.
                        for (Integer s1 : excludedModifiers) {
                            exludedSet.add(String.valueOf(s1));
                        }

                        Store store = AppPrefs.getInstance().getSelectedStore();

                        // further excluded modifier ids, derived from the group and the selected store
                        Db.g_2 itemStream = Db.g_2.c(new ModifierGroup[]{modifierGroupMap.get(modifierGroupCdn.getId())});

                        ModifierFilter predicate1 = new ModifierFilter(0, store);

                        Db.g_2 classStream = new Ob.g_2(itemStream, predicate1, 1).b(new SmsResultListener(18));

                        SmsResultListener flat = new SmsResultListener(19);

                        // The strings produced from the group and store are added to the group's
                        // own exclusions, so both kinds are filtered out in the loop below.
                        List<String> ress = (List<String>) new Ob.g_2(classStream, flat, 1).g().b();
                        exludedSet.addAll(ress);

                        Map<String, Integer> displayMap = new HashMap<>();

                        // Display order is each modifier's index in the item's full list, so gaps
                        // stay. For example, [A, B, C] with B excluded gives A→0 and C→2. For
                        // duplicate ids, indexOf returns the first position.
                        for (ModifierItem item : itemsTemp) {
                            if (exludedSet.contains(item.getId())) {
                                continue;
                            }

                            modifierIds.add(item.getId());

                            displayMap.put(item.getId(), itemsTemp.indexOf(item));
                        }

                        // Only modifiers that survived the exclusions are loaded from the
                        // database.
                        List<ModifierItemDb> modifierItemDbList = database.modifierItemDao().findModifierItems(locationId, modifierIds.toArray(new String[modifierIds.size()]));

                        for (ModifierItemDb modifierItemDb : modifierItemDbList) {
                            ModifierItemCdn modifierItemCdn = GsonProvider.getGson().fromJson(modifierItemDb.data, ModifierItemCdn.class);
                            ModifierItem modifierItem = ModifierItemCdn.convert(modifierItemCdn, LocaleManager.getInstance().getLanguage());

                            // A modifier whose own minimum is 1 starts selected. The default
                            // selection further down adds to this and never clears it.
                            modifierItem.getAttributes().setSelected(modifierItem.getAttributes().getMinimum() == 1);

                            if (displayMap.containsKey(modifierItem.getId())) {
                                if (displayMap.get(modifierItem.getId()) != null) {
                                    modifierItem.getAttributes().setDisplayOrder(displayMap.get(modifierItem.getId()));
                                }
                            }

                            boolean shouldExclude = false;

                            // With a selected store, the modifier's excluded locations are tested
                            // with ModifierFilter(1, store), and a true result drops the modifier.
                            // With no store, every loaded modifier is kept.
                            if (store != null) {
                                Ob.l_2 modifierItemGroupStream = Db.g_2.d(modifierItem.getAttributes().getExcludedLocations());

                                ModifierFilter modifierItemFilter = new ModifierFilter(1, store);

                                Ob.c_2 anyMatch = new Ob.c_2(0, modifierItemGroupStream, modifierItemFilter);

                                shouldExclude = (Boolean) anyMatch.b();
                            }

                            if (!shouldExclude) {
                                items.add(modifierItem);
                            }
                        }

                        Collections.sort(items, new DisplayOrderComparator(24));

                        // The group is built from stored data. When the item has an entry for it,
                        // that entry's minimum, maximum, display order, free-modifier count,
                        // defaults and visibility config replace the stored values.
                        ModifierGroup modifierGroup = ModifierGroupCdn.convert(modifierGroupCdn, LocaleManager.getInstance().getLanguage());
                        ModifierGroup originalModifierGroup = modifierGroupMap.get(modifierGroup.getId());

                        if (originalModifierGroup != null) {
                            modifierGroup.getAttributes().setMinimum(originalModifierGroup.getMin());
                            modifierGroup.getAttributes().setMaximum(originalModifierGroup.getMax());
                            modifierGroup.getAttributes().setDisplayOrder(originalModifierGroup.getDisplayOrder());
                            modifierGroup.getAttributes().setFreeModifiersCount(originalModifierGroup.getFreeModifiersCount());

                            modifierGroup.setDefaultModifiers(new ArrayList<>(originalModifierGroup.getDefaultModifiers()));

                            modifierGroup.getAttributes().setVisibilityConfig(originalModifierGroup.getVisibilityConfig());
                        }

                        modifierGroup.setModifierItems(items);

                        // The type saved during import decides whether this group becomes the
                        // item's sizes or one of its ordinary modifier groups.
                        if (modifierGroupDb.type == ModifierGroupType.SIZES.getValue())
                            sizes = modifierGroup;
                        else
                            modifierGroups.add(modifierGroup);
                    }

                    presenter.selectedItem.setSizes(sizes);

                    // Ordinary groups are sorted with DisplayOrderComparator(25) before being set
                    // on the item.
                    Collections.sort(modifierGroups, new DisplayOrderComparator(25));

                    presenter.selectedItem.setModifierGroups(modifierGroups);

                    // Groups left with no modifiers after exclusions are dropped. The list is set
                    // again after the first item that ComposeUtils reports for the selected item
                    // is marked selected.
                    List<ModifierGroup> groups = new LinkedList<>();

                    for (ModifierGroup group : presenter.selectedItem.getModifierGroups()) {
                        if (group.getModifierItems().size() > 0) {
                            groups.add(group);
                        }
                    }

                    if (ComposeUtils.modifierItemCount(presenter.selectedItem) > 0) {
                        ((ModifierItem) ComposeUtils.modifierItemAt(presenter.selectedItem, 0)).getAttributes().setSelected(true);
                    }

                    presenter.selectedItem.setModifierGroups(groups);

                    // Defaults apply only to groups with items and a minimum above 0. Listed
                    // defaults are selected in item order until the maximum is reached. For
                    // example, maximum 2, defaults {a,b,c} and items ordered a,c,b select a and c
                    // but not b. Without defaults, a minimum of 1 selects the first item.
                    for (ModifierGroup group : presenter.selectedItem.getModifierGroups()) {
                        java.util.Collection<String> defaultModifiers = group.getDefaultModifiers();

                        if (group.getModifierItems().size() > 0 && group.getAttributes().getMinimum() > 0) {
                            if (defaultModifiers.size() > 0) {
                                int selectedCount = 0;

                                for (int i = 0; i < group.getModifierItems().size(); i++) {
                                    ModifierItem item = group.getModifierItems().get(i);

                                    // selectedCount counts only defaults chosen here, not
                                    // modifiers already selected by the minimum rule above.
                                    if (selectedCount < group.getAttributes().getMaximum()) {
                                        if (defaultModifiers.contains(item.getId())) {
                                            group.getModifierItems().get(i).getAttributes().setSelected(true);
                                            selectedCount++;
                                        }
                                    }
                                }
                            } else {
                                if (group.getAttributes().getMinimum() == 1) {
                                    group.getModifierItems().get(0).getAttributes().setSelected(true);
                                }
                            }
                        }
                    }

                    // Only the first rule of the sizes group is read. When it targets another
                    // modifier group, the sizes start visible if that group has a selected item
                    // and start "hidden" if it has none.
                    VisibilityConfig visibilityConfig = presenter.selectedItem.getSizes().getAttributes().getVisibilityConfig();

                    if (visibilityConfig != null) {
                        List<VisibilityConfigRule> rules = visibilityConfig.getRules();

                        if (rules != null && rules.size() > 0) {
                            VisibilityConfigRule rule = rules.get(0);

                            if (rule.getTargetType() != null) {
                                if (rule.getTargetType().equalsIgnoreCase("modifier-group")) {
                                    for (ModifierGroup modifierGroup : presenter.selectedItem.getModifierGroups()) {
                                        String modifierGroupId = modifierGroup.getId();

                                        if (!presenter.selectedItem.getSizes().getId().equals(modifierGroupId)) {
                                            if (rule.getTargetId().equals(modifierGroupId)) {
                                                if (rule.getTargetIs() != null && rule.getTargetIs().equalsIgnoreCase("selected")) {
                                                    int selectedModifiersCount = 0;

                                                    for (ModifierItem modifierItem : modifierGroup.getModifierItems()) {
                                                        if (modifierItem.getAttributes().isSelected()) {
                                                            selectedModifiersCount++;
                                                        }
                                                    }

                                                    if (selectedModifiersCount > 0) {
                                                        presenter.selectedItem.getSizes().getAttributes().getVisibilityConfig().setInitialValue("");
                                                    } else {
                                                        presenter.selectedItem.getSizes().getAttributes().getVisibilityConfig().setInitialValue("hidden");
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Sets each ordinary group's initial visibility from its first rule only. A
                    // rule targeting a modifier group checks that group's selections. A rule
                    // targeting a single modifier checks whether that modifier is selected.
                    for (ModifierGroup modifierGroup : presenter.selectedItem.getModifierGroups()) {
                        VisibilityConfig visibilityConfig1 = modifierGroup.getAttributes().getVisibilityConfig();

                        if (visibilityConfig1 != null) {
                            List<VisibilityConfigRule> rules = visibilityConfig1.getRules();

                            if (rules != null && rules.size() > 0) {
                                VisibilityConfigRule rule = rules.get(0);

                                if (rule.getTargetType() != null) {
                                    if (rule.getTargetType().equalsIgnoreCase("modifier-group")) {
                                        if (!modifierGroup.getId().equals(presenter.selectedItem.getSizes().getId())) {
                                            // When the rule targets the sizes group, visibility
                                            // follows whether any size item, as listed by
                                            // ComposeUtils, is selected.
                                            if (rule.getTargetId().equals(presenter.selectedItem.getSizes().getId())) {
                                                if (rule.getTargetIs() != null && rule.getTargetIs().equalsIgnoreCase("selected")) {
                                                    int selectedModifiersCount = 0;

                                                    Iterator sizeItemIterator = ComposeUtils.modifierItemIterator(presenter.selectedItem);

                                                    while (sizeItemIterator.hasNext()) {
                                                        if (((ModifierItem) sizeItemIterator.next()).getAttributes().isSelected()) {
                                                            selectedModifiersCount++;
                                                        }
                                                    }

                                                    if (selectedModifiersCount > 0) {
                                                        ComposeUtils.setVisibilityInitialValue(modifierGroup, "");
                                                    } else {
                                                        ComposeUtils.setVisibilityInitialValue(modifierGroup, "hidden");
                                                    }
                                                }
                                            }
                                        }

                                        // Finds the first other group whose id matches the rule
                                        // target and sets visibility from its selections. The
                                        // break at the end also stops the loop when targetIs is
                                        // not "selected", leaving the value as it was.
                                        for (ModifierGroup modifierGroup2 : presenter.selectedItem.getModifierGroups()) {
                                            String modifierGroupId = modifierGroup2.getId();

                                            if (!modifierGroup.getId().equals(modifierGroupId)) {
                                                if (rule.getTargetId().equals(modifierGroupId)) {
                                                    if (rule.getTargetIs() != null && rule.getTargetIs().equalsIgnoreCase("selected")) {
                                                        int selectedModifiersCount = 0;

                                                        for (ModifierItem modifierItem : modifierGroup2.getModifierItems()) {
                                                            if (modifierItem.getAttributes().isSelected()) {
                                                                selectedModifiersCount++;
                                                            }
                                                        }

                                                        if (selectedModifiersCount > 0) {
                                                            ComposeUtils.setVisibilityInitialValue(modifierGroup, "");
                                                            break;
                                                        } else {
                                                            ComposeUtils.setVisibilityInitialValue(modifierGroup, "hidden");
                                                            break;
                                                        }
                                                    }

                                                    break;
                                                }
                                            }
                                        }
                                    } else if (rule.getTargetType().equalsIgnoreCase("modifier")) {
                                        // Collects selected modifier ids: the first selected size
                                        // plus every selected modifier in the other groups. The
                                        // group's own selections are left out.
                                        Set<String> selectedModifiers = new HashSet<>();

                                        // only the first selected size counts
                                        Iterator modifierItemIterator = ComposeUtils.modifierItemIterator(presenter.selectedItem);

                                        while (modifierItemIterator.hasNext()) {
                                            ModifierItem item = (ModifierItem) modifierItemIterator.next();

                                            if (item.getAttributes().isSelected()) {
                                                selectedModifiers.add(item.getId());
                                                break;
                                            }
                                        }

                                        for (ModifierGroup modifierGroup2 : presenter.selectedItem.getModifierGroups()) {
                                            if (!modifierGroup.getId().equals(modifierGroup2.getId())) {
                                                for (ModifierItem modifierItem : modifierGroup2.getModifierItems()) {
                                                    if (modifierItem.getAttributes().isSelected()) {
                                                        selectedModifiers.add(modifierItem.getId());
                                                    }
                                                }
                                            }
                                        }

                                        // If the target is selected and targetIs is "selected",
                                        // the group starts visible; any other targetIs hides it.
                                        // For example, with target "m12" preselected elsewhere and
                                        // targetIs "selected", the value is "". With a non-empty
                                        // target that is not selected, the group starts "hidden".
                                        if (rule.getTargetId() != null && selectedModifiers.contains(rule.getTargetId())) {
                                            if (rule.getTargetIs() != null && rule.getTargetIs().equalsIgnoreCase("selected")) {
                                                ComposeUtils.setVisibilityInitialValue(modifierGroup, "");
                                            } else {
                                                ComposeUtils.setVisibilityInitialValue(modifierGroup, "hidden");
                                            }
                                        } else if (rule.getTargetId() != null && !rule.getTargetId().isEmpty()) {
                                            ComposeUtils.setVisibilityInitialValue(modifierGroup, "hidden");
                                        }
                                    }
                                }
                            }
                        }

                    }

                    // Quick-add path: groups whose initial visibility is "hidden" are left out of
                    // the minimum check, while groups with no config or no initial value are
                    // always checked.
                    if (filterByLocation) {
                        List<ModifierGroup> reducedModifierGroups = new ArrayList<>();

                        for (ModifierGroup modifierGroup : presenter.selectedItem.getModifierGroups()) {
                            VisibilityConfig visibilityConfig1 = modifierGroup.getAttributes().getVisibilityConfig();

                            if (visibilityConfig1 != null && visibilityConfig1.getInitialValue() != null) {
                                if (!visibilityConfig1.getInitialValue().equalsIgnoreCase("hidden")) {
                                    reducedModifierGroups.add(modifierGroup);
                                }
                            } else {
                                reducedModifierGroups.add(modifierGroup);
                            }
                        }

                        boolean minCheckFailed = false;

                        for (ModifierGroup modifierGroup : reducedModifierGroups) {
                            int selectedCount = 0;

                            for (ModifierItem modifierItem : modifierGroup.getModifierItems()) {
                                if (modifierItem.getAttributes().isSelected()) {

                                    // Each selected modifier adds to the count through
                                    // ViewUtils.addSelectedQuantity rather than counting as one.
                                    selectedCount = ViewUtils.addSelectedQuantity(modifierItem,selectedCount);
                                }
                            }

                            // The first group below its minimum triggers the alert and stops the
                            // check. For example, minimum 2 and name "Sauces" gives "Minimum
                            // number of extras 2 not reached for Sauces" with the default text.
                            if (selectedCount < modifierGroup.getAttributes().getMinimum()) {
                                view.showAlert(AppPrefs.getInstance().getTranslationOrDefault("modifier_minimum_limit", "Minimum number of extras (x) not reached for (y)").replace("(x)", String.valueOf(modifierGroup.getAttributes().getMinimum())).replace("(y)", modifierGroup.getAttributes().getName()));
                                minCheckFailed = true;
                                break;
                            }
                        }

                        // Either failed check opens the customization screen instead of adding.
                        // Otherwise CartAddWorker(presenter, 0) runs on a new single-thread
                        // executor, and shutdown lets that queued task finish before the thread
                        // ends.
                        if (minCheckFailed || presenter.hasUnmetMinimums()) {
                            view.showItemCustomization(presenter.selectedCategory, presenter.selectedItem);
                        } else {
                            ExecutorService cartExecutor = Executors.newSingleThreadExecutor();
                            cartExecutor.execute(new CartAddWorker(presenter, 0));
                            cartExecutor.shutdown();
                        }
                    } else {
                        // A combo with a non-empty combo list clears the presenter's item cache
                        // and runs ModifierLoadTask(presenter, 1) on its own executor.
                        if (presenter.selectedItem.isCombo && !presenter.selectedItem.combo.isEmpty()) {
                            presenter.itemCache.clear();
                            ExecutorService comboExecutor = Executors.newSingleThreadExecutor();
                            comboExecutor.execute(new ModifierLoadTask(presenter, 1));
                            comboExecutor.shutdown();
                        } else {
                            // Any other item is serialized with a fresh Gson into the view before
                            // its details are shown.
                            view.setItemJson(new Gson().toJson(presenter.selectedItem));
                            view.showItemDetails(presenter.selectedCategory, presenter.selectedItem);
                        }
                    }
                } else {
                    // This uses getTranslation without a default text, unlike the import error
                    // message.
                    view.showError(AppPrefs.getInstance().getTranslation("item_no_longer_available"));
                }
                break;
        }
    }

    /**
     * Constructor for the item-load job. The String payload type is what makes Java choose it over
     * the import constructor.
     */
    public MenuSyncTask(MenuPresenter owner, AppDatabase database, String payload, boolean filterByLocation) {
        mode = 1;
        this.owner = owner;
        this.database = database;
        this.payload = payload;
        this.filterByLocation = filterByLocation;
    }
}
