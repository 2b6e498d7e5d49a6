/*
 * Stores and reads an item's ingredient rows, each holding the ingredient's JSON in data together
 * with its item and application ids. insertIngredients maps each IngredientDb to a row and passes
 * the batch to the shared insert, which writes every row in one transaction and replaces rows
 * whose key already exists. findIngredients reads back the application's rows whose id appears in
 * a list. getIngredientsById and getByIds return exactly what findIngredients returns.
 */
package com.ixravel.database.dao;

import android.content.ContentValues;
import android.database.Cursor;

import com.ixravel.database.AppDatabase;
import com.ixravel.database.entities.IngredientDb;

import java.util.ArrayList;

/** An item's ingredients from the menu file (table ingredients), each with its JSON. */
public final class IngredientDao extends TableDao {
    public IngredientDao(AppDatabase database) {
        super(database);
    }

    /**
     * Each IngredientDb becomes one row in array order. A row that clashes with a stored key
     * replaces the stored one.
     */
    public void insertIngredients(IngredientDb[] values) {
        ContentValues[] rows = new ContentValues[values.length];
        for (int i = 0; i < values.length; i++) {
            IngredientDb value = values[i];
            ContentValues row = new ContentValues();
            row.put("item_ingredient_id", value.itemIngredientId);
            row.put("application_id", value.applicationId);
            row.put("id", value.id);
            row.put("menu_item_id", value.menuItemId);
            row.put("data", value.data);
            rows[i] = row;
        }
        insertAll("ingredients", rows);
    }

    /** The application's rows with the given ids. */
    public ArrayList<IngredientDb> findIngredients(String applicationId, String[] ids) {
        ArrayList<IngredientDb> values = new ArrayList<>();
        // With no ids there is nothing to match, so an empty list comes back without touching the
        // database.
        if (ids == null || ids.length == 0) {
            return values;
        }
        // For ids {"a", "b"} the SQL ends in IN (?, ?), and the bound values are the application
        // id, "a", "b".
        try (Cursor cursor = query("SELECT * FROM ingredients WHERE application_id = ? AND id IN (" + placeholders(ids) + ")", args(applicationId, ids))) {
            while (cursor.moveToNext()) {
                values.add(read(cursor));
            }
        }
        return values;
    }

    public ArrayList<IngredientDb> getIngredientsById(String applicationId, String[] ids) {
        return findIngredients(applicationId, ids);
    }

    public ArrayList<IngredientDb> getByIds(String applicationId, String[] ids) {
        return findIngredients(applicationId, ids);
    }

    /**
     * A missing or NULL column reads as null through text, rather than failing.
     */
    private static IngredientDb read(Cursor cursor) {
        IngredientDb value = new IngredientDb();
        value.itemIngredientId = text(cursor, "item_ingredient_id");
        value.applicationId = text(cursor, "application_id");
        value.id = text(cursor, "id");
        value.menuItemId = text(cursor, "menu_item_id");
        value.data = text(cursor, "data");
        return value;
    }
}
