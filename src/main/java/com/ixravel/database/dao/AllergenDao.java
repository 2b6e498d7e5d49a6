/*
 * Stores and reads an item's allergen rows, each keeping the allergen's JSON in data beside the
 * ids that link it to an item. insertAllergens turns each AllergenDb into a row and hands the
 * whole batch to the shared TableDao insert, which writes it in one transaction and replaces rows
 * with the same key. findAllergens reads back the application's rows whose id is in a list and
 * rebuilds each with read. getByIds returns the same result under another name.
 */
package com.ixravel.database.dao;

import android.content.ContentValues;
import android.database.Cursor;

import com.ixravel.database.AppDatabase;
import com.ixravel.database.entities.AllergenDb;

import java.util.ArrayList;

/** An item's allergens from the menu file (table allergens), each with its JSON. */
public final class AllergenDao extends TableDao {
    public AllergenDao(AppDatabase database) {
        super(database);
    }

    /**
     * Rows keep the array's order. An empty array still reaches insertAll, which then commits a
     * transaction holding no rows.
     */
    public void insertAllergens(AllergenDb[] values) {
        ContentValues[] rows = new ContentValues[values.length];
        for (int i = 0; i < values.length; i++) {
            AllergenDb value = values[i];
            ContentValues row = new ContentValues();
            row.put("item_allergen_id", value.itemAllergenId);
            row.put("application_id", value.applicationId);
            row.put("id", value.id);
            row.put("menu_item_id", value.menuItemId);
            row.put("data", value.data);
            rows[i] = row;
        }
        insertAll("allergens", rows);
    }

    /** The application's rows with the given ids. */
    public ArrayList<AllergenDb> findAllergens(String applicationId, String[] ids) {
        ArrayList<AllergenDb> values = new ArrayList<>();
        // A null or empty id list returns an empty list at once, so the query is never built with
        // an empty IN () clause.
        if (ids == null || ids.length == 0) {
            return values;
        }
        // The placeholders and the bound values come from the same ids array, so their counts
        // always match, with the application id bound first.
        try (Cursor cursor = query("SELECT * FROM allergens WHERE application_id = ? AND id IN (" + placeholders(ids) + ")", args(applicationId, ids))) {
            while (cursor.moveToNext()) {
                values.add(read(cursor));
            }
        }
        return values;
    }

    public ArrayList<AllergenDb> getByIds(String applicationId, String[] ids) {
        return findAllergens(applicationId, ids);
    }

    /**
     * Columns are looked up by name, so the column order of SELECT * does not matter. A NULL
     * column gives a null field.
     */
    private static AllergenDb read(Cursor cursor) {
        AllergenDb value = new AllergenDb();
        value.itemAllergenId = text(cursor, "item_allergen_id");
        value.applicationId = text(cursor, "application_id");
        value.id = text(cursor, "id");
        value.menuItemId = text(cursor, "menu_item_id");
        value.data = text(cursor, "data");
        return value;
    }
}
