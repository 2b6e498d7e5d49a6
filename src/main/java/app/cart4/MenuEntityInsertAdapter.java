/*
 * Writes category and menu item entities into the two *_entity tables with INSERT OR REPLACE, so a
 * row whose id already exists is overwritten rather than rejected. An integer code chosen at
 * construction picks both the statement and the matching bind branch. The owner object supplies
 * the converters that turn translated text, string lists and price lists into single column
 * strings. Code 0 handles categories, and any other code handles menu items.
 */
package app.cart4;

import com.ixravel.database.AppDatabase_Impl;
import com.ixravel.database.converters.LocationPriceListConverter;
import com.ixravel.database.converters.StringListConverter;
import com.ixravel.database.converters.TranslatedEntityConverter;
import com.ixravel.database.entities.MenuCategoryEntity;
import com.ixravel.database.entities.MenuItemEntity;

import androidx.sqlite.db.SupportSQLiteStatement;
import storage.EntityAdapter;

public final class MenuEntityInsertAdapter extends EntityAdapter {
  /**
   * 0 selects categories and every other value selects menu items, in both createQuery and bind.
   */
  public final int adapterType;
  /**
   * Holds the converters; bind casts it to AmountViewBinding for code 0 and to MenuItemRepository
   * otherwise, so passing the wrong type fails with ClassCastException on the first bind.
   */
  public final Object owner;

  public MenuEntityInsertAdapter(Object owner, AppDatabase_Impl database, int type) {
    super(database);
    this.adapterType = type;
    this.owner = owner;
  }

  @Override
  public final String createQuery() {
    // The placeholder order here is the contract for bind: category columns run from slot 1 to 8
    // and menu item columns from 1 to 19, and each index bound below must match its column
    // position.
    switch (this.adapterType) {
      case 0:
        return "INSERT OR REPLACE INTO `menu_categories_entity` (`id`,`application_id`,`name`,`image_uri`,`display_order`,`enabled`,`excluded_locations`,`excluded_apps`) VALUES (?,?,?,?,?,?,?,?)";
      default:
        return "INSERT OR REPLACE INTO `menu_items_entity` (`id`,`application_id`,`menu_category_id`,`name`,`description`,`image_uri`,`price`,`prices`,`display_order`,`must_be_customized`,`is_combo`,`enabled`,`disable_for_pickup`,`disable_for_delivery`,`excluded_locations`,`out_of_stock_locations`,`excluded_apps`,`calories`,`calorie_count`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object obj) {
    switch (this.adapterType) {
      case 0: {
        // Both casts happen before any binding, so a mismatched entity or owner fails before the
        // statement is touched.
        MenuCategoryEntity menuCategoryEntity = (MenuCategoryEntity) obj;
        AmountViewBinding amountViewBinding = (AmountViewBinding) this.owner;
        // Null values go through bindNull rather than bindString, which does not accept null.
        if (menuCategoryEntity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, menuCategoryEntity.getId());
        }
        if (menuCategoryEntity.getApplicationId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, menuCategoryEntity.getApplicationId());
        }
        // The converter flattens the translated name to one string; a null result stores NULL in
        // the name column.
        String translatedName = ((TranslatedEntityConverter) amountViewBinding.translatedConverter).fromTranslated(menuCategoryEntity.getName());
        if (translatedName == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, translatedName);
        }
        if (menuCategoryEntity.getImage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, menuCategoryEntity.getImage());
        }
        if (menuCategoryEntity.getDisplayOrder() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, menuCategoryEntity.getDisplayOrder().intValue());
        }
        if (menuCategoryEntity.getEnabled() == null) {
          statement.bindNull(6);
        } else {
          // enabled is stored as the integer from intValue, so a value of 1 binds 1L, rather than
          // as a boolean.
          statement.bindLong(6, menuCategoryEntity.getEnabled().intValue());
        }
        // Both list columns use the same converter, with each list becoming one string column; the
        // category branch returns after slot 8, its last placeholder.
        String excludedLocations = ((StringListConverter) amountViewBinding.listConverter).fromStringList(menuCategoryEntity.getExcludedLocations());
        if (excludedLocations == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, excludedLocations);
        }
        String excludedApps = ((StringListConverter) amountViewBinding.listConverter).fromStringList(menuCategoryEntity.getExcludedApps());
        if (excludedApps == null) {
          statement.bindNull(8);
          return;
        } else {
          statement.bindString(8, excludedApps);
          return;
        }
      }
      default: {
        MenuItemEntity menuItemEntity = (MenuItemEntity) obj;
        // In the menu item branch, owner must be a MenuItemRepository, which carries the
        // translated, price and list converters.
        MenuItemRepository menuItemRepository = (MenuItemRepository) this.owner;
        if (menuItemEntity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, menuItemEntity.getId());
        }
        if (menuItemEntity.getApplicationId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, menuItemEntity.getApplicationId());
        }
        if (menuItemEntity.getMenuCategoryId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, menuItemEntity.getMenuCategoryId());
        }
        // One converter instance serves both name and description.
        TranslatedEntityConverter translatedEntityConverter = (TranslatedEntityConverter) menuItemRepository.converter;
        String translatedName = translatedEntityConverter.fromTranslated(menuItemEntity.getName());
        if (translatedName == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, translatedName);
        }
        String translatedDescription = translatedEntityConverter.fromTranslated(menuItemEntity.getDescription());
        if (translatedDescription == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, translatedDescription);
        }
        if (menuItemEntity.getImage() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, menuItemEntity.getImage());
        }
        if (menuItemEntity.getPrice() == null) {
          statement.bindNull(7);
        } else {
          // Price is stored as a double, and the per-location prices list goes separately into
          // slot 8 as one converted string.
          statement.bindDouble(7, menuItemEntity.getPrice().doubleValue());
        }
        String prices = ((LocationPriceListConverter) menuItemRepository.priceConverter).fromLocationPriceList(menuItemEntity.getPrices());
        if (prices == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, prices);
        }
        if (menuItemEntity.getDisplayOrder() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, menuItemEntity.getDisplayOrder().intValue());
        }
        // These two flags are plain booleans with no null case, encoded as 1 or 0; a combo item
        // that must be customized binds 1 to both slots 10 and 11.
        statement.bindLong(10, menuItemEntity.getMustBeCustomized() ? 1L : 0L);
        statement.bindLong(11, menuItemEntity.isCombo() ? 1L : 0L);
        if (menuItemEntity.getEnabled() == null) {
          statement.bindNull(12);
        } else {
          // Enabled and the pickup and delivery switches keep their nullable integer form, so NULL
          // stays distinct from 0.
          statement.bindLong(12, menuItemEntity.getEnabled().intValue());
        }
        if (menuItemEntity.getDisableForPickup() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, menuItemEntity.getDisableForPickup().intValue());
        }
        if (menuItemEntity.getDisableForDelivery() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, menuItemEntity.getDisableForDelivery().intValue());
        }
        // Three list columns share the same list converter, in slots 15, 16 and 17.
        String excludedLocations = ((StringListConverter) menuItemRepository.listConverter).fromStringList(menuItemEntity.getExcludedLocations());
        if (excludedLocations == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, excludedLocations);
        }
        String outOfStockLocations = ((StringListConverter) menuItemRepository.listConverter).fromStringList(menuItemEntity.getOutOfStockLocations());
        if (outOfStockLocations == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, outOfStockLocations);
        }
        String excludedApps = ((StringListConverter) menuItemRepository.listConverter).fromStringList(menuItemEntity.getExcludedApps());
        if (excludedApps == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, excludedApps);
        }
        if (menuItemEntity.getCalories() == null) {
          statement.bindNull(18);
        } else {
          // Calories is a text column bound as given, and the numeric calorie count follows in the
          // last slot, 19.
          statement.bindString(18, menuItemEntity.getCalories());
        }
        if (menuItemEntity.getCalorieCount() == null) {
          statement.bindNull(19);
          return;
        } else {
          statement.bindLong(19, menuItemEntity.getCalorieCount().intValue());
          return;
        }
      }
    }
  }
}
