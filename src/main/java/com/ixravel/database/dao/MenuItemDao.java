/*
 * Stores menu items as rows of menu_items, which keep the item's JSON in data beside a few columns
 * used for lookup. insertMenuItems writes a batch through the shared insert. find and getMenuItem
 * fetch one row by application and id. getItemsForCategory turns each row of a category into a
 * MenuItemEntity by parsing its JSON. read maps a row to a MenuItemDb and is package-private, so
 * other classes in the same package can call it.
 */
package com.ixravel.database.dao;

import android.content.ContentValues;
import android.database.Cursor;

import com.ixravel.database.AppDatabase;
import com.ixravel.database.entities.MenuItemDb;
import com.ixravel.database.entities.MenuItemEntity;

import java.util.ArrayList;

import json.GsonProvider;

/** The menu file's items (table menu_items), each with its JSON. */
public final class MenuItemDao extends TableDao {
    public MenuItemDao(AppDatabase database) {
        super(database);
    }

    public void insertMenuItems(MenuItemDb[] items) {
        ContentValues[] rows = new ContentValues[items.length];
        for (int i = 0; i < items.length; i++) {
            MenuItemDb item = items[i];
            ContentValues row = new ContentValues();
            row.put("id", item.id);
            row.put("application_id", item.applicationId);
            row.put("name", item.name);
            row.put("menu_category_id", item.menuCategoryId);
            row.put("data", item.data);
            // A created of 0 is treated as unset and replaced by the current time in milliseconds.
            // An item with created 42 keeps 42.
            row.put("created", item.created != 0 ? item.created : System.currentTimeMillis());
            row.put("ar_name", item.arabicName);
            rows[i] = row;
        }
        insertAll("menu_items", rows);
    }

    /** The item with the id, or null. */
    public MenuItemDb find(String applicationId, String id) {
        try (Cursor cursor = query("SELECT * FROM menu_items WHERE application_id = ? AND id = ?", applicationId, id)) {
            return cursor.moveToFirst() ? read(cursor) : null;
        }
    }

    public MenuItemDb getMenuItem(String applicationId, String id) {
        return find(applicationId, id);
    }

    /** The items of a category, as the menu screens build them (from each item's JSON). */
    public ArrayList<MenuItemEntity> getItemsForCategory(String applicationId, String categoryId) {
        ArrayList<MenuItemEntity> items = new ArrayList<>();
        // The category filter uses the menu_category_id column, not anything inside the JSON.
        try (Cursor cursor = query("SELECT * FROM menu_items WHERE application_id = ? AND menu_category_id = ?", applicationId, categoryId)) {
            while (cursor.moveToNext()) {
                MenuItemDb row = read(cursor);
                // The JSON in data is the source of the item. Gson gives null for null or empty
                // data, and such rows are skipped rather than added.
                MenuItemEntity entity = GsonProvider.getGson().fromJson(row.data, MenuItemEntity.class);
                if (entity != null) {
                    // The row's application and category ids overwrite whatever the JSON held for
                    // them, so the item matches the row it came from.
                    entity.setApplicationId(row.applicationId);
                    entity.setMenuCategoryId(row.menuCategoryId);
                    items.add(entity);
                }
            }
        }
        return items;
    }

    static MenuItemDb read(Cursor cursor) {
        MenuItemDb item = new MenuItemDb();
        item.id = text(cursor, "id");
        item.applicationId = text(cursor, "application_id");
        item.name = text(cursor, "name");
        item.menuCategoryId = text(cursor, "menu_category_id");
        item.data = text(cursor, "data");
        // getColumnIndexOrThrow fails on a missing created column, unlike text, which gives null
        // for an absent column.
        item.created = cursor.getLong(cursor.getColumnIndexOrThrow("created"));
        item.arabicName = text(cursor, "ar_name");
        return item;
    }
}
