package com.ixravel.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** The local menu database (Room), built once at start by BaseApplication. */
public abstract class AppDatabase extends RoomDatabase {
    public static AppDatabase instance;

    public static synchronized AppDatabase getInstance() {
        return instance;
    }

    /** The same database, under the short name the menu's tasks call. */
    public static AppDatabase i() {
        return getInstance();
    }

    // The short names under which the generated daos call the database.

    /** Refuses to run on the main thread unless the builder allowed it. */
    public void c() {
        assertNotMainThread();
    }

    public void d() {
        beginTransaction();
    }

    public void v() {
        setTransactionSuccessful();
    }

    public void n() {
        endTransaction();
    }

    public Cursor u(SupportSQLiteQuery query) {
        return query(query, null);
    }

    // The daos, one per table group; AppDatabase_Impl makes each once (its getters return their types).

    public abstract Object getStoreDao();

    public abstract Object getFacilityDao();

    public abstract Object getModifierItemDao();

    public abstract Object getMenuDao();

    public abstract Object getModifierDao();

    public abstract Object getCategoryDao();

    public abstract app.cart4.IncludedHeaderBinding getFacilityEntityDao();

    public abstract Object getMenuItemDao();

    public abstract Object getIngredientDao();

    public abstract Object getAllergenDao();

    /** Each dao with the type converters it needs (none). */
    public Map<Class<?>, List<Class<?>>> getDaoClassMap() {
        return Collections.emptyMap();
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return getDaoClassMap();
    }

    /** Called by the open helper once the file is open, so that table changes reach the observers. */
    public void initInvalidationTracker(SupportSQLiteDatabase db) {
        internalInitInvalidationTracker(db);
    }

    /** Empties every table of the schema, in one transaction. */
    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        List<String> tables = new ArrayList<>();
        try (Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite_%' AND name NOT IN ('android_metadata', 'room_master_table')")) {
            while (cursor.moveToNext()) {
                tables.add(cursor.getString(0));
            }
        }
        db.beginTransaction();
        try {
            for (String table : tables) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        db.query("PRAGMA wal_checkpoint(FULL)").close();
    }

    // The daos that the menu screens and tasks read and write the menu file's tables through.

    private com.ixravel.database.dao.MenuItemDao menuItemDao;
    private com.ixravel.database.dao.MenuItemEntityDao menuItemEntityDao;
    private com.ixravel.database.dao.MenuCategoryDao menuCategoryDao;
    private com.ixravel.database.dao.MenuCategoryItemDao menuCategoryItemDao;
    private com.ixravel.database.dao.AllergenDao allergenDao;
    private com.ixravel.database.dao.IngredientDao ingredientDao;
    private com.ixravel.database.dao.ModifierGroupDao modifierGroupDao;
    private com.ixravel.database.dao.ModifierItemDao modifierItemDao;

    public synchronized com.ixravel.database.dao.MenuItemDao menuItemDao() {
        if (menuItemDao == null) {
            menuItemDao = new com.ixravel.database.dao.MenuItemDao(this);
        }
        return menuItemDao;
    }

    public synchronized com.ixravel.database.dao.MenuItemEntityDao menuItemEntityDao() {
        if (menuItemEntityDao == null) {
            menuItemEntityDao = new com.ixravel.database.dao.MenuItemEntityDao(this);
        }
        return menuItemEntityDao;
    }

    public synchronized com.ixravel.database.dao.MenuCategoryDao menuCategoryDao() {
        if (menuCategoryDao == null) {
            menuCategoryDao = new com.ixravel.database.dao.MenuCategoryDao(this);
        }
        return menuCategoryDao;
    }

    public synchronized com.ixravel.database.dao.MenuCategoryItemDao menuCategoryItemDao() {
        if (menuCategoryItemDao == null) {
            menuCategoryItemDao = new com.ixravel.database.dao.MenuCategoryItemDao(this);
        }
        return menuCategoryItemDao;
    }

    public synchronized com.ixravel.database.dao.AllergenDao allergenDao() {
        if (allergenDao == null) {
            allergenDao = new com.ixravel.database.dao.AllergenDao(this);
        }
        return allergenDao;
    }

    public synchronized com.ixravel.database.dao.IngredientDao ingredientDao() {
        if (ingredientDao == null) {
            ingredientDao = new com.ixravel.database.dao.IngredientDao(this);
        }
        return ingredientDao;
    }

    public synchronized com.ixravel.database.dao.ModifierGroupDao modifierGroupDao() {
        if (modifierGroupDao == null) {
            modifierGroupDao = new com.ixravel.database.dao.ModifierGroupDao(this);
        }
        return modifierGroupDao;
    }

    public synchronized com.ixravel.database.dao.ModifierItemDao modifierItemDao() {
        if (modifierItemDao == null) {
            modifierItemDao = new com.ixravel.database.dao.ModifierItemDao(this);
        }
        return modifierItemDao;
    }
}
