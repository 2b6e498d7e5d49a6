/*
 * Stores and reads the modifiers inside modifier groups. Each row ties a modifier to its item and
 * its group and keeps the modifier's JSON in data. insertModifierItems stamps a creation time
 * where none was given and writes the batch through the shared insert. getModifierItems reads the
 * application's rows whose id is in a list. findModifierItems, getModifierItemsById and getByIds
 * return the same result.
 */
package com.ixravel.database.dao;

import android.content.ContentValues;
import android.database.Cursor;

import com.ixravel.database.AppDatabase;
import com.ixravel.database.entities.ModifierItemDb;

import java.util.ArrayList;

/** The modifiers of the modifier groups from the menu file (table modifier_items), each with its JSON. */
public final class ModifierItemDao extends TableDao {
    public ModifierItemDao(AppDatabase database) {
        super(database);
    }

    public void insertModifierItems(ModifierItemDb[] values) {
        ContentValues[] rows = new ContentValues[values.length];
        for (int i = 0; i < values.length; i++) {
            ModifierItemDb value = values[i];
            ContentValues row = new ContentValues();
            row.put("item_group_modifier_id", value.itemGroupModifierId);
            row.put("application_id", value.applicationId);
            row.put("id", value.id);
            row.put("menu_item_id", value.menuItemId);
            // modifier_group_id links the modifier to its group, and menu_item_id links it to the
            // item.
            row.put("modifier_group_id", value.modifierGroupId);
            row.put("data", value.data);
            // A created of 0 counts as unset. Such a row is stored with
            // System.currentTimeMillis(), while one with created 42 keeps 42. Rows in one batch
            // can get slightly different times.
            row.put("created", value.created != 0 ? value.created : System.currentTimeMillis());
            rows[i] = row;
        }
        insertAll("modifier_items", rows);
    }

    /** The application's rows with the given ids. */
    public ArrayList<ModifierItemDb> getModifierItems(String applicationId, String[] ids) {
        ArrayList<ModifierItemDb> values = new ArrayList<>();
        // Empty or null ids give an empty list without a query.
        if (ids == null || ids.length == 0) {
            return values;
        }
        // The id list becomes one ? per id, bound after the application id.
        try (Cursor cursor = query("SELECT * FROM modifier_items WHERE application_id = ? AND id IN (" + placeholders(ids) + ")", args(applicationId, ids))) {
            while (cursor.moveToNext()) {
                values.add(read(cursor));
            }
        }
        return values;
    }

    public ArrayList<ModifierItemDb> findModifierItems(String applicationId, String[] ids) {
        return getModifierItems(applicationId, ids);
    }

    public ArrayList<ModifierItemDb> getModifierItemsById(String applicationId, String[] ids) {
        return getModifierItems(applicationId, ids);
    }

    public ArrayList<ModifierItemDb> getByIds(String applicationId, String[] ids) {
        return getModifierItems(applicationId, ids);
    }

    private static ModifierItemDb read(Cursor cursor) {
        ModifierItemDb value = new ModifierItemDb();
        value.itemGroupModifierId = text(cursor, "item_group_modifier_id");
        value.applicationId = text(cursor, "application_id");
        value.id = text(cursor, "id");
        value.menuItemId = text(cursor, "menu_item_id");
        value.modifierGroupId = text(cursor, "modifier_group_id");
        value.data = text(cursor, "data");
        // getColumnIndexOrThrow fails when the created column is absent, while the text columns
        // read as null instead.
        value.created = cursor.getLong(cursor.getColumnIndexOrThrow("created"));
        return value;
    }
}
