/*
 * Stores and reads an item's modifier groups. Each row holds the group's JSON in data, and the
 * group's type is kept as an int column of its own. insertModifierGroups writes a batch through
 * the shared insert. getModifierGroups reads the application's rows whose id is in a list.
 * findModifierGroups, getModifierGroupsById and getByIds each return what getModifierGroups
 * returns for the same arguments.
 */
package com.ixravel.database.dao;

import android.content.ContentValues;
import android.database.Cursor;

import com.ixravel.database.AppDatabase;
import com.ixravel.database.entities.ModifierGroupDb;

import java.util.ArrayList;

/** The items' modifier groups from the menu file (table modifier_groups), each with its JSON. */
public final class ModifierGroupDao extends TableDao {
    public ModifierGroupDao(AppDatabase database) {
        super(database);
    }

    public void insertModifierGroups(ModifierGroupDb[] values) {
        // The rows array matches the input length. Each slot is filled in the loop before the
        // batch is written.
        ContentValues[] rows = new ContentValues[values.length];
        for (int i = 0; i < values.length; i++) {
            ModifierGroupDb value = values[i];
            ContentValues row = new ContentValues();
            row.put("item_group_id", value.itemGroupId);
            row.put("application_id", value.applicationId);
            row.put("id", value.id);
            row.put("menu_item_id", value.menuItemId);
            // type is stored in its own column, so it can be read without parsing data.
            row.put("type", value.type);
            row.put("data", value.data);
            rows[i] = row;
        }
        insertAll("modifier_groups", rows);
    }

    /** The application's rows with the given ids. */
    public ArrayList<ModifierGroupDb> getModifierGroups(String applicationId, String[] ids) {
        ArrayList<ModifierGroupDb> values = new ArrayList<>();
        // A null or empty id list gives an empty list and skips the query.
        if (ids == null || ids.length == 0) {
            return values;
        }
        // Three ids produce IN (?, ?, ?) and four bound values, with the application id first.
        try (Cursor cursor = query("SELECT * FROM modifier_groups WHERE application_id = ? AND id IN (" + placeholders(ids) + ")", args(applicationId, ids))) {
            while (cursor.moveToNext()) {
                values.add(read(cursor));
            }
        }
        return values;
    }

    public ArrayList<ModifierGroupDb> findModifierGroups(String applicationId, String[] ids) {
        return getModifierGroups(applicationId, ids);
    }

    public ArrayList<ModifierGroupDb> getModifierGroupsById(String applicationId, String[] ids) {
        return getModifierGroups(applicationId, ids);
    }

    public ArrayList<ModifierGroupDb> getByIds(String applicationId, String[] ids) {
        return getModifierGroups(applicationId, ids);
    }

    private static ModifierGroupDb read(Cursor cursor) {
        ModifierGroupDb value = new ModifierGroupDb();
        value.itemGroupId = text(cursor, "item_group_id");
        value.applicationId = text(cursor, "application_id");
        value.id = text(cursor, "id");
        value.menuItemId = text(cursor, "menu_item_id");
        // getColumnIndexOrThrow fails on a missing type column, and getInt on a NULL type can give
        // 0.
        value.type = cursor.getInt(cursor.getColumnIndexOrThrow("type"));
        value.data = text(cursor, "data");
        return value;
    }
}
