/*
 * Stores whole MenuItemEntity objects column by column in menu_items_entity and rebuilds them from
 * a row. Translated texts, location prices and the string lists go through json as JSON text,
 * booleans become 1 or 0, and nullable numbers keep SQL NULL. read undoes each of these steps with
 * parse, integer and explicit NULL checks. insertMenuItem writes one item through the shared
 * insert, replacing a row with the same key, and findMenuItem reads one back by application and
 * id.
 */
package com.ixravel.database.dao;

import android.content.ContentValues;
import android.database.Cursor;

import com.google.gson.reflect.TypeToken;
import com.ixravel.database.AppDatabase;
import com.ixravel.database.entities.MenuItemEntity;
import com.ixravel.database.entities.TranslatedEntity;
import com.ixravel.solosdk.api.models.objects.LocationPrice;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import json.GsonProvider;

/** The menu's items as the menu file gives them (table menu_items_entity); texts and lists are kept as JSON. */
public final class MenuItemEntityDao extends TableDao {
    /**
     * The TypeTokens capture the generic list types. Without them, Gson would not know to build
     * String or LocationPrice elements.
     */
    private static final Type STRINGS = new TypeToken<List<String>>() {}.getType();
    private static final Type PRICES = new TypeToken<List<LocationPrice>>() {}.getType();

    public MenuItemEntityDao(AppDatabase database) {
        super(database);
    }

    public void insertMenuItem(MenuItemEntity item) {
        ContentValues row = new ContentValues();
        row.put("id", item.getId());
        row.put("application_id", item.getApplicationId());
        row.put("menu_category_id", item.getMenuCategoryId());
        row.put("name", json(item.getName()));
        row.put("description", json(item.getDescription()));
        row.put("image_uri", item.getImage());
        row.put("price", item.getPrice());
        row.put("prices", json(item.getPrices()));
        row.put("display_order", item.getDisplayOrder());
        // Booleans are stored as 1 or 0. read counts only 1 as true.
        row.put("must_be_customized", item.getMustBeCustomized() ? 1 : 0);
        row.put("is_combo", item.isCombo() ? 1 : 0);
        // enabled and the pickup and delivery flags are nullable Ints stored as they are, so null
        // stays NULL.
        row.put("enabled", item.getEnabled());
        row.put("disable_for_pickup", item.getDisableForPickup());
        row.put("disable_for_delivery", item.getDisableForDelivery());
        row.put("excluded_locations", json(item.getExcludedLocations()));
        row.put("out_of_stock_locations", json(item.getOutOfStockLocations()));
        row.put("excluded_apps", json(item.getExcludedApps()));
        row.put("calories", item.getCalories());
        row.put("calorie_count", item.getCalorieCount());
        insertAll("menu_items_entity", row);
    }

    /** The item with the id, or null. */
    public MenuItemEntity findMenuItem(String applicationId, String id) {
        try (Cursor cursor = query("SELECT * FROM menu_items_entity WHERE application_id = ? AND id = ?", applicationId, id)) {
            return cursor.moveToFirst() ? read(cursor) : null;
        }
    }

    private static String json(Object value) {
        // null becomes SQL NULL rather than the JSON text null, which lets parse tell "no value"
        // apart from a value.
        return value == null ? null : GsonProvider.getGson().toJson(value);
    }

    private static <T> T parse(Cursor cursor, String column, Type type) {
        String json = text(cursor, column);
        // A NULL column gives null without calling Gson. Otherwise the text is parsed as the given
        // Type. T is inferred at the call site, so the Type passed must match the variable it is
        // assigned to.
        return json == null ? null : GsonProvider.getGson().fromJson(json, type);
    }

    private static Integer integer(Cursor cursor, String column) {
        int index = cursor.getColumnIndexOrThrow(column);
        // isNull is checked first, because getInt alone can give 0 for NULL.
        return cursor.isNull(index) ? null : cursor.getInt(index);
    }

    private static MenuItemEntity read(Cursor cursor) {
        MenuItemEntity item = new MenuItemEntity();
        item.setId(text(cursor, "id"));
        item.setApplicationId(text(cursor, "application_id"));
        item.setMenuCategoryId(text(cursor, "menu_category_id"));
        item.setName(parse(cursor, "name", TranslatedEntity.class));
        item.setDescription(parse(cursor, "description", TranslatedEntity.class));
        item.setImage(text(cursor, "image_uri"));
        int price = cursor.getColumnIndexOrThrow("price");
        // The price gets the same NULL check and is read as a double, so a missing price stays
        // null instead of becoming 0.0.
        item.setPrice(cursor.isNull(price) ? null : cursor.getDouble(price));
        item.setPrices(parse(cursor, "prices", PRICES));
        item.setDisplayOrder(integer(cursor, "display_order"));
        // Integer.valueOf(1).equals(...) is null-safe: NULL and 0 both give false, and only 1
        // gives true.
        item.setMustBeCustomized(Integer.valueOf(1).equals(integer(cursor, "must_be_customized")));
        item.setCombo(Integer.valueOf(1).equals(integer(cursor, "is_combo")));
        item.setEnabled(integer(cursor, "enabled"));
        item.setDisableForPickup(integer(cursor, "disable_for_pickup"));
        item.setDisableForDelivery(integer(cursor, "disable_for_delivery"));
        List<String> excluded = parse(cursor, "excluded_locations", STRINGS);
        // Missing lists become empty lists, so each of the three list fields is non-null after
        // read.
        item.setExcludedLocations(excluded == null ? new ArrayList<>() : excluded);
        List<String> outOfStock = parse(cursor, "out_of_stock_locations", STRINGS);
        item.setOutOfStockLocations(outOfStock == null ? new ArrayList<>() : outOfStock);
        List<String> excludedApps = parse(cursor, "excluded_apps", STRINGS);
        item.setExcludedApps(excludedApps == null ? new ArrayList<>() : excludedApps);
        // Calories is kept as text, while calorie_count is a separate nullable integer.
        item.setCalories(text(cursor, "calories"));
        item.setCalorieCount(integer(cursor, "calorie_count"));
        return item;
    }
}
