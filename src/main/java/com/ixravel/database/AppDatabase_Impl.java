/*
 * Supplies the Room database for the menu, modifier, ingredient, allergen, store and facility
 * tables. It builds the SQLite open helper from the configuration, lists the ten tables whose
 * changes are tracked, declares no auto migrations and registers ten DAO classes. Each DAO getter
 * creates its object on the first call and caches it in a volatile field. A lock on the database
 * instance makes concurrent first callers share one instance. Four of the DAOs are wired to this
 * database, an insert adapter and one or two delete statements before they are published.
 */
package com.ixravel.database;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.cart4.AddressDialogState;
import app.cart4.AmountViewBinding;
import app.cart4.BulkDeleteStatement;
import app.cart4.CartPagerHelper;
import app.cart4.EntityDeleteByIdAdapter;
import app.cart4.FontHolder;
import app.cart4.IncludedHeaderBinding;
import app.cart4.MenuItemRepository;
import app.cart4.MultiEntityInsertAdapter;
import app.cart4.MultiTask;
import app.cart4.ServiceHolder;
import app.cart4.SessionHandler;
import app.cart4.TaskHolder;

import feedback.FeedbackPresenter;

import androidx.room.migration.Migration;

import openhelper.OpenHelperCallback;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import sqliteframework.FrameworkOpenHelper;

public final class AppDatabase_Impl extends AppDatabase
{
    // Declaring required dao member variables
    public volatile SessionHandler storeDao;
    public volatile ServiceHolder facilityDao;
    public volatile MultiTask modifierItemDao;
    public volatile CartPagerHelper menuDao;
    public volatile TaskHolder modifierDao;
    public volatile AddressDialogState categoryDao;
    public volatile IncludedHeaderBinding facilityEntityDao;
    public volatile FontHolder menuItemDao;
    public volatile AmountViewBinding ingredientDao;
    public volatile MenuItemRepository allergenDao;


    /*
    Implementation of createOpenHelper to build the SQLite open helper from the configuration
     */
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config)
    {
        // The callback is built first because the open helper takes it as its third argument; the
        // context and name are read straight from the configuration.
        final OpenHelperCallback _openCallback = new OpenHelperCallback(config, new FeedbackPresenter(this, 4));
        final Context _context = config.context;
        final String _name = config.name;
        return new FrameworkOpenHelper(_context, _name, _openCallback);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so no table is treated as a shadow table and no view is mapped to
        // the tables behind it.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only the ten names listed here are watched for changes, so a table added to the schema
        // must also be added here, or observers of queries on it will not be told when it changes.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "menu_categories","menu_items","modifier_groups","modifier_items","ingredients","allergens","stores","facilities","menu_categories_entity","menu_items_entity");
    }

    /*
    Override returning no auto migration specifications
     */
    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        // An empty set means no auto-migration specification objects have to be supplied when the
        // database is built.
        return new HashSet<>();
    }

    /*
    Override returning no auto migrations
     */
    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // Arrays.asList over a zero-length array gives an empty fixed-size list, so any attempt to
        // add a migration to the returned list throws UnsupportedOperationException.
        return Arrays.asList(new Migration[0]);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public final Map<Class<?>, List<Class<?>>> getDaoClassMap()
    {
        // Every DAO class is mapped to an empty list, declaring that none of them needs extra
        // classes. The ten keys match the ten getters below one for one.
        final HashMap<Class<?>, List<Class<?>>> map = new HashMap<Class<?>, List<Class<?>>>();
        map.put(SessionHandler.class, Collections.<Class<?>>emptyList());
        map.put(ServiceHolder.class, Collections.<Class<?>>emptyList());
        map.put(MultiTask.class, Collections.<Class<?>>emptyList());
        map.put(CartPagerHelper.class, Collections.<Class<?>>emptyList());
        map.put(TaskHolder.class, Collections.<Class<?>>emptyList());
        map.put(AddressDialogState.class, Collections.<Class<?>>emptyList());
        map.put(IncludedHeaderBinding.class, Collections.<Class<?>>emptyList());
        map.put(FontHolder.class, Collections.<Class<?>>emptyList());
        map.put(AmountViewBinding.class, Collections.<Class<?>>emptyList());
        map.put(MenuItemRepository.class, Collections.<Class<?>>emptyList());
        return map;
    }

    /*
     * Daos below are created lazily, one instance per database
     */
    @Override
    public SessionHandler getStoreDao() {
        // This is the fast path: once a DAO exists, it is returned without taking the lock. The
        // field being volatile makes an instance published by another thread fully visible here.
        if (storeDao != null) {
            return storeDao;
        } else {
            synchronized(this) {
                // The field is checked again inside the lock because another thread may have
                // created the DAO while this one waited. Without this check, two instances could
                // be built and one caller would keep a stale one.
                if(storeDao == null) {
                    storeDao = new SessionHandler(this);
                }
                // The return sits inside the lock, so every caller that raced here gets the single
                // instance stored in the field.
                return storeDao;
            }
        }
    }

    @Override
    public ServiceHolder getFacilityDao() {
        if (facilityDao != null) {
            return facilityDao;
        } else {
            synchronized(this) {
                if(facilityDao == null) {
                    facilityDao = new ServiceHolder(this);
                }
                return facilityDao;
            }
        }
    }

    @Override
    public MultiTask getModifierItemDao() {
        if (modifierItemDao != null) {
            return modifierItemDao;
        } else {
            synchronized(this) {
                if(modifierItemDao == null) {
                    modifierItemDao = new MultiTask(this);
                }
                return modifierItemDao;
            }
        }
    }

    @Override
    public CartPagerHelper getMenuDao() {
        if (menuDao != null) {
            return menuDao;
        } else {
            synchronized(this) {
                if(menuDao == null) {
                    // The DAO is assembled in a local variable and stored in the volatile field
                    // only after all its members are set. Threads on the unlocked fast path
                    // therefore never see a DAO whose adapter or statement is still null.
                    CartPagerHelper _dao = new CartPagerHelper();
                    _dao.database = this;
                    _dao.insertAdapter = new MultiEntityInsertAdapter(this, false, 6);
                    // Further adapters are built but not kept
                    new EntityDeleteByIdAdapter(this, 8);
                    new BulkDeleteStatement(this, 19);
                    // Of the three delete statements created here, only the middle one, with
                    // argument 20, is kept on the DAO.
                    _dao.statement = new BulkDeleteStatement(this, 20);
                    new BulkDeleteStatement(this, 21);
                    menuDao = _dao;
                }
                return menuDao;
            }
        }
    }

    @Override
    public TaskHolder getModifierDao() {
        if (modifierDao != null) {
            return modifierDao;
        } else {
            synchronized(this) {
                if(modifierDao == null) {
                    // This follows the same pattern as getMenuDao, with different adapter
                    // arguments. The only statement kept is the one built with argument 6.
                    TaskHolder _dao = new TaskHolder();
                    _dao.database = this;
                    _dao.insertAdapter = new MultiEntityInsertAdapter(this, false, 2);
                    // Further adapters are built but not kept
                    new EntityDeleteByIdAdapter(this, 2);
                    new BulkDeleteStatement(this, 5);
                    _dao.statement = new BulkDeleteStatement(this, 6);
                    new BulkDeleteStatement(this, 7);
                    modifierDao = _dao;
                }
                return modifierDao;
            }
        }
    }

    @Override
    public AddressDialogState getCategoryDao() {
        if (categoryDao != null) {
            return categoryDao;
        } else {
            synchronized(this) {
                if(categoryDao == null) {
                    // This is built the same way as the menu and modifier DAOs. Only the delete
                    // statement with argument 1 is stored on the DAO.
                    AddressDialogState _dao = new AddressDialogState();
                    _dao.database = this;
                    _dao.insertAdapter = new MultiEntityInsertAdapter(this, false, 0);
                    // Further adapters are built but not kept
                    new EntityDeleteByIdAdapter(this, 0);
                    new BulkDeleteStatement(this, 0);
                    _dao.statement = new BulkDeleteStatement(this, 1);
                    new BulkDeleteStatement(this, 2);
                    categoryDao = _dao;
                }
                return categoryDao;
            }
        }
    }

    @Override
    public IncludedHeaderBinding getFacilityEntityDao() {
        if (facilityEntityDao != null) {
            return facilityEntityDao;
        } else {
            synchronized(this) {
                if(facilityEntityDao == null) {
                    facilityEntityDao = new IncludedHeaderBinding(this);
                }
                return facilityEntityDao;
            }
        }
    }

    @Override
    public FontHolder getMenuItemDao() {
        if (menuItemDao != null) {
            return menuItemDao;
        } else {
            synchronized(this) {
                if(menuItemDao == null) {
                    // Unlike the other assembled DAOs, this one keeps two delete statements, the
                    // ones with arguments 3 and 4, in separate fields.
                    FontHolder _dao = new FontHolder();
                    _dao.database = this;
                    _dao.insertAdapter = new MultiEntityInsertAdapter(this, false, 1);
                    // This adapter is built but not kept
                    new EntityDeleteByIdAdapter(this, 1);
                    _dao.statement = new BulkDeleteStatement(this, 3);
                    _dao.secondStatement = new BulkDeleteStatement(this, 4);
                    menuItemDao = _dao;
                }
                return menuItemDao;
            }
        }
    }

    @Override
    public AmountViewBinding getIngredientDao() {
        if (ingredientDao != null) {
            return ingredientDao;
        } else {
            synchronized(this) {
                if(ingredientDao == null) {
                    ingredientDao = new AmountViewBinding(this);
                }
                return ingredientDao;
            }
        }
    }

    @Override
    public MenuItemRepository getAllergenDao() {
        if (allergenDao != null) {
            return allergenDao;
        } else {
            synchronized(this) {
                if(allergenDao == null) {
                    allergenDao = new MenuItemRepository(this);
                }
                return allergenDao;
            }
        }
    }
}
