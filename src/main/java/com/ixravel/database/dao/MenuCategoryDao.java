/*
 * Keeps menu categories in menu_categories_entity. On the way in, the translated name and the two
 * exclusion lists are turned into JSON text with the shared Gson; on the way out, they are turned
 * back into objects. Every read is scoped to one application: hasCategories counts rows,
 * getCategories lists them by display_order, and find fetches one row by id.
 * getCategoriesForLocation and findById return what getCategories and find return. read is the one
 * place that maps a row back to a MenuCategoryEntity, so a new column needs changes in both
 * insertMenuCategory and read.
 */
package com.ixravel.database.dao;

import android.content.ContentValues;
import android.database.Cursor;

import com.google.gson.reflect.TypeToken;
import com.ixravel.database.AppDatabase;
import com.ixravel.database.entities.MenuCategoryEntity;
import com.ixravel.database.entities.TranslatedEntity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import json.GsonProvider;

/** The menu's categories (table menu_categories_entity); the name and the lists are kept as JSON. */
public final class MenuCategoryDao extends TableDao {
    /**
     * The anonymous TypeToken subclass captures the full List<String> type, so Gson knows the
     * element type when it rebuilds the JSON arrays.
     */
    private static final Type STRINGS = new TypeToken<List<String>>() {}.getType();

    public MenuCategoryDao(AppDatabase database) {
        super(database);
    }

    public void insertMenuCategory(MenuCategoryEntity category) {
        ContentValues row = new ContentValues();
        row.put("id", category.getId());
        row.put("application_id", category.getApplicationId());
        // A null name stays SQL NULL rather than the JSON text null. read turns NULL back into a
        // null name.
        row.put("name", category.getName() == null ? null : GsonProvider.getGson().toJson(category.getName()));
        row.put("image_uri", category.getImage());
        row.put("display_order", category.getDisplayOrder());
        row.put("enabled", category.getEnabled());
        row.put("excluded_locations", GsonProvider.getGson().toJson(category.getExcludedLocations()));
        row.put("excluded_apps", GsonProvider.getGson().toJson(category.getExcludedApps()));
        // The single row goes through the shared insert, so a category with the same key is
        // replaced.
        insertAll("menu_categories_entity", row);
    }

    public boolean hasCategories(String applicationId) {
        try (Cursor cursor = query("SELECT COUNT(*) FROM menu_categories_entity WHERE application_id = ?", applicationId)) {
            // COUNT(*) without GROUP BY yields one row. Any count above zero gives true, and a
            // count of 0 gives false.
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        }
    }

    /** The application's categories in their display order. */
    public List<MenuCategoryEntity> getCategories(String applicationId) {
        List<MenuCategoryEntity> categories = new ArrayList<>();
        // Rows that share a display_order come back in an order the query does not fix.
        try (Cursor cursor = query("SELECT * FROM menu_categories_entity WHERE application_id = ? ORDER BY display_order", applicationId)) {
            while (cursor.moveToNext()) {
                categories.add(read(cursor));
            }
        }
        return categories;
    }

    public List<MenuCategoryEntity> getCategoriesForLocation(String applicationId) {
        return getCategories(applicationId);
    }

    /** The category with the id, or null. */
    public MenuCategoryEntity find(String applicationId, String id) {
        try (Cursor cursor = query("SELECT * FROM menu_categories_entity WHERE application_id = ? AND id = ?", applicationId, id)) {
            // Only the first matching row is read. When no row matches, the result is null.
            return cursor.moveToFirst() ? read(cursor) : null;
        }
    }

    public MenuCategoryEntity findById(String applicationId, String id) {
        return find(applicationId, id);
    }

    private static MenuCategoryEntity read(Cursor cursor) {
        MenuCategoryEntity category = new MenuCategoryEntity();
        category.setId(text(cursor, "id"));
        category.setApplicationId(text(cursor, "application_id"));
        String name = text(cursor, "name");
        category.setName(name == null ? null : GsonProvider.getGson().fromJson(name, TranslatedEntity.class));
        category.setImage(text(cursor, "image_uri"));
        int order = cursor.getColumnIndexOrThrow("display_order");
        // isNull is checked before getInt, because getInt on a NULL column can give 0, which would
        // turn a missing order into order 0.
        category.setDisplayOrder(cursor.isNull(order) ? null : cursor.getInt(order));
        int enabled = cursor.getColumnIndexOrThrow("enabled");
        // The same NULL check keeps an unknown enabled value as null instead of 0.
        category.setEnabled(cursor.isNull(enabled) ? null : cursor.getInt(enabled));
        String excludedLocations = text(cursor, "excluded_locations");
        // A NULL column becomes an empty list instead of null, so callers get a list to iterate.
        category.setExcludedLocations(excludedLocations == null ? new ArrayList<>() : GsonProvider.getGson().fromJson(excludedLocations, STRINGS));
        String excludedApps = text(cursor, "excluded_apps");
        category.setExcludedApps(excludedApps == null ? new ArrayList<>() : GsonProvider.getGson().fromJson(excludedApps, STRINGS));
        return category;
    }
}
