/*
 * Writes the raw cached records for allergens, facilities, ingredients, menu categories, menu
 * items, modifier groups, modifier items and stores, each with INSERT OR REPLACE so an existing
 * key is overwritten. An integer code fixed at construction picks one table. createQuery and bind
 * switch on the same code, so the statement and its bound values correspond. Most tables hold a
 * few key columns plus a data string, and bind copies the entity's public fields straight into the
 * placeholders.
 */
package app.cart4;

import com.ixravel.database.AppDatabase;
import com.ixravel.database.entities.AllergenDb;
import com.ixravel.database.entities.FacilityEntity;
import com.ixravel.database.entities.IngredientDb;
import com.ixravel.database.entities.MenuCategoryDb;
import com.ixravel.database.entities.MenuItemDb;
import com.ixravel.database.entities.ModifierGroupDb;
import com.ixravel.database.entities.ModifierItemDb;
import com.ixravel.database.entities.StoreDb;

import androidx.sqlite.db.SupportSQLiteStatement;
import storage.EntityAdapter;

public final class MultiEntityInsertAdapter extends EntityAdapter {
  /**
   * Codes 0 to 6 are explicit, and any other value, including 7, falls to the stores statement and
   * StoreDb binding.
   */
  public final int adapterType;

  /**
   * Fixes the code at 3, the menu_categories insert, and passes 1 to the base constructor, unlike
   * the other constructor.
   */
  public MultiEntityInsertAdapter(AppDatabase database) {
    super(database, 1);
    this.adapterType = 3;
  }

  /**
   * Uses the single-argument base constructor and takes the table code from the caller.
   */
  public MultiEntityInsertAdapter(AppDatabase database, boolean flag, int type) {
    super(database);
    this.adapterType = type;
  }

  @Override
  public final String createQuery() {
    // The column lists below fix the placeholder positions that bind must follow, so changing a
    // column order here requires the same change in the matching bind case.
    switch (this.adapterType) {
      case 0:
        return "INSERT OR REPLACE INTO `allergens` (`item_allergen_id`,`application_id`,`id`,`menu_item_id`,`data`) VALUES (?,?,?,?,?)";
      case 1:
        return "INSERT OR REPLACE INTO `facilities` (`id`,`application_id`,`data`) VALUES (?,?,?)";
      case 2:
        return "INSERT OR REPLACE INTO `ingredients` (`item_ingredient_id`,`application_id`,`id`,`menu_item_id`,`data`) VALUES (?,?,?,?,?)";
      case 3:
        // Unlike menu_categories_entity, which the other insert adapter writes, menu_categories
        // stores only id, application_id, a data string and created.
        return "INSERT OR REPLACE INTO `menu_categories` (`id`,`application_id`,`data`,`created`) VALUES (?,?,?,?)";
      case 4:
        return "INSERT OR REPLACE INTO `menu_items` (`id`,`application_id`,`name`,`menu_category_id`,`data`,`created`,`ar_name`) VALUES (?,?,?,?,?,?,?)";
      case 5:
        // modifier_groups is the only table here with a type column.
        return "INSERT OR REPLACE INTO `modifier_groups` (`item_group_id`,`application_id`,`id`,`menu_item_id`,`type`,`data`) VALUES (?,?,?,?,?,?)";
      case 6:
        return "INSERT OR REPLACE INTO `modifier_items` (`item_group_modifier_id`,`application_id`,`id`,`menu_item_id`,`modifier_group_id`,`data`,`created`) VALUES (?,?,?,?,?,?,?)";
      default:
        return "INSERT OR REPLACE INTO `stores` (`id`,`application_id`,`menu_item_id`,`data`) VALUES (?,?,?,?)";
    }
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object obj) {
    // Each case requires obj to be the entity type matching the code; a FacilityEntity passed with
    // code 0 throws ClassCastException before anything is bound.
    switch (this.adapterType) {
      case 0: {
        // Slot 1 holds item_allergen_id, the column the single-row allergen delete matches on,
        // while id and menu_item_id go in slots 3 and 4.
        AllergenDb allergenDb = (AllergenDb) obj;
        String itemAllergenId = allergenDb.itemAllergenId;
        // Every String field binds NULL when null, because bindString is only given non-null
        // values here.
        if (itemAllergenId == null) statement.bindNull(1);
        else statement.bindString(1, itemAllergenId);
        String applicationId = allergenDb.applicationId;
        if (applicationId == null) statement.bindNull(2);
        else statement.bindString(2, applicationId);
        String id = allergenDb.id;
        if (id == null) statement.bindNull(3);
        else statement.bindString(3, id);
        String menuItemId = allergenDb.menuItemId;
        if (menuItemId == null) statement.bindNull(4);
        else statement.bindString(4, menuItemId);
        String data = allergenDb.data;
        if (data == null) statement.bindNull(5);
        else statement.bindString(5, data);
        // Each case returns right after its last slot, so control never reaches the next case's
        // cast.
        return;
      }
      case 1: {
        // Facilities have only three columns and no menu_item_id.
        FacilityEntity facilityEntity = (FacilityEntity) obj;
        String id = facilityEntity.id;
        if (id == null) statement.bindNull(1);
        else statement.bindString(1, id);
        String applicationId = facilityEntity.applicationId;
        if (applicationId == null) statement.bindNull(2);
        else statement.bindString(2, applicationId);
        String data = facilityEntity.data;
        if (data == null) statement.bindNull(3);
        else statement.bindString(3, data);
        return;
      }
      case 2: {
        // Uses the same five-slot layout as allergens, keyed by item_ingredient_id.
        IngredientDb ingredientDb = (IngredientDb) obj;
        String itemIngredientId = ingredientDb.itemIngredientId;
        if (itemIngredientId == null) statement.bindNull(1);
        else statement.bindString(1, itemIngredientId);
        String applicationId = ingredientDb.applicationId;
        if (applicationId == null) statement.bindNull(2);
        else statement.bindString(2, applicationId);
        String id = ingredientDb.id;
        if (id == null) statement.bindNull(3);
        else statement.bindString(3, id);
        String menuItemId = ingredientDb.menuItemId;
        if (menuItemId == null) statement.bindNull(4);
        else statement.bindString(4, menuItemId);
        String data = ingredientDb.data;
        if (data == null) statement.bindNull(5);
        else statement.bindString(5, data);
        return;
      }
      case 3: {
        MenuCategoryDb menuCategoryDb = (MenuCategoryDb) obj;
        String id = menuCategoryDb.id;
        if (id == null) statement.bindNull(1);
        else statement.bindString(1, id);
        String applicationId = menuCategoryDb.applicationId;
        if (applicationId == null) statement.bindNull(2);
        else statement.bindString(2, applicationId);
        String data = menuCategoryDb.data;
        if (data == null) statement.bindNull(3);
        else statement.bindString(3, data);
        // created is bound directly with no null check, unlike the string columns.
        statement.bindLong(4, menuCategoryDb.created);
        return;
      }
      case 4: {
        MenuItemDb menuItemDb = (MenuItemDb) obj;
        String id = menuItemDb.id;
        if (id == null) statement.bindNull(1);
        else statement.bindString(1, id);
        String applicationId = menuItemDb.applicationId;
        if (applicationId == null) statement.bindNull(2);
        else statement.bindString(2, applicationId);
        // Menu items carry a name and a separate arabicName, which goes last in slot 7 after
        // created in slot 6.
        String name = menuItemDb.name;
        if (name == null) statement.bindNull(3);
        else statement.bindString(3, name);
        String menuCategoryId = menuItemDb.menuCategoryId;
        if (menuCategoryId == null) statement.bindNull(4);
        else statement.bindString(4, menuCategoryId);
        String data = menuItemDb.data;
        if (data == null) statement.bindNull(5);
        else statement.bindString(5, data);
        statement.bindLong(6, menuItemDb.created);
        String arabicName = menuItemDb.arabicName;
        if (arabicName == null) statement.bindNull(7);
        else statement.bindString(7, arabicName);
        return;
      }
      case 5: {
        // Keyed by item_group_id; the numeric type goes in slot 5 before data in slot 6.
        ModifierGroupDb modifierGroupDb = (ModifierGroupDb) obj;
        String itemGroupId = modifierGroupDb.itemGroupId;
        if (itemGroupId == null) statement.bindNull(1);
        else statement.bindString(1, itemGroupId);
        String applicationId = modifierGroupDb.applicationId;
        if (applicationId == null) statement.bindNull(2);
        else statement.bindString(2, applicationId);
        String id = modifierGroupDb.id;
        if (id == null) statement.bindNull(3);
        else statement.bindString(3, id);
        String menuItemId = modifierGroupDb.menuItemId;
        if (menuItemId == null) statement.bindNull(4);
        else statement.bindString(4, menuItemId);
        statement.bindLong(5, modifierGroupDb.type);
        String data = modifierGroupDb.data;
        if (data == null) statement.bindNull(6);
        else statement.bindString(6, data);
        return;
      }
      case 6: {
        // Seven slots: the group link modifier_group_id sits in slot 5 and created is last in slot
        // 7.
        ModifierItemDb modifierItemDb = (ModifierItemDb) obj;
        String itemGroupModifierId = modifierItemDb.itemGroupModifierId;
        if (itemGroupModifierId == null) statement.bindNull(1);
        else statement.bindString(1, itemGroupModifierId);
        String applicationId = modifierItemDb.applicationId;
        if (applicationId == null) statement.bindNull(2);
        else statement.bindString(2, applicationId);
        String id = modifierItemDb.id;
        if (id == null) statement.bindNull(3);
        else statement.bindString(3, id);
        String menuItemId = modifierItemDb.menuItemId;
        if (menuItemId == null) statement.bindNull(4);
        else statement.bindString(4, menuItemId);
        String modifierGroupId = modifierItemDb.modifierGroupId;
        if (modifierGroupId == null) statement.bindNull(5);
        else statement.bindString(5, modifierGroupId);
        String data = modifierItemDb.data;
        if (data == null) statement.bindNull(6);
        else statement.bindString(6, data);
        // created is bound without a null check, as in the category and menu item cases.
        statement.bindLong(7, modifierItemDb.created);
        return;
      }
      default: {
        // Stores bind four slots: id, application_id, menu_item_id and data.
        StoreDb storeDb = (StoreDb) obj;
        String id = storeDb.id;
        if (id == null) statement.bindNull(1);
        else statement.bindString(1, id);
        String applicationId = storeDb.applicationId;
        if (applicationId == null) statement.bindNull(2);
        else statement.bindString(2, applicationId);
        String menuItemId = storeDb.menuItemId;
        if (menuItemId == null) statement.bindNull(3);
        else statement.bindString(3, menuItemId);
        String data = storeDb.data;
        if (data == null) statement.bindNull(4);
        else statement.bindString(4, data);
        return;
      }
    }
  }
}
