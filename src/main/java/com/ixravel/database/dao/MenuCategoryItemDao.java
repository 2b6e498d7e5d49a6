package com.ixravel.database.dao;

import android.database.Cursor;

import com.ixravel.database.AppDatabase;

import kotlin.Triple;

/** Which category an item of the menu file belongs to (from table menu_items). */
public final class MenuCategoryItemDao extends TableDao {
    public MenuCategoryItemDao(AppDatabase database) {
        super(database);
    }

    /** The application's id, the item's id and its category's id (null when the item is not stored). */
    public Triple<String, String, String> findByItem(String applicationId, String itemId) {
        try (Cursor cursor = query("SELECT menu_category_id FROM menu_items WHERE application_id = ? AND id = ?", applicationId, itemId)) {
            return new Triple<>(applicationId, itemId, cursor.moveToFirst() ? cursor.getString(0) : null);
        }
    }
}
