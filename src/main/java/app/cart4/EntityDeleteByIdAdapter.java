/*
 * Builds single-row DELETE statements keyed on each table's identifying column, picked by an
 * integer code given at construction.
 */
package app.cart4;

import com.ixravel.database.AppDatabase;

import storage.EntityAdapter;

public final class EntityDeleteByIdAdapter extends EntityAdapter {
  public final int adapterType;

  public EntityDeleteByIdAdapter(AppDatabase database, int type) {
    super(database, 0);
    this.adapterType = type;
  }

  @Override
  public final String createQuery() {
    // Codes 0 to 8 are explicit and every other value targets stores. The numbering differs from
    // the insert adapters: code 4 here deletes from menu_categories_entity, while insert code 4
    // writes menu_items.
    switch (this.adapterType) {
      case 0:
        return "DELETE FROM `allergens` WHERE `item_allergen_id` = ?";
      case 1:
        return "DELETE FROM `facilities` WHERE `id` = ?";
      case 2:
        return "DELETE FROM `ingredients` WHERE `item_ingredient_id` = ?";
      case 3:
        return "DELETE FROM `menu_categories` WHERE `id` = ?";
      case 4:
        return "DELETE FROM `menu_categories_entity` WHERE `id` = ?";
      case 5:
        return "DELETE FROM `menu_items` WHERE `id` = ?";
      case 6:
        return "DELETE FROM `menu_items_entity` WHERE `id` = ?";
      case 7:
        return "DELETE FROM `modifier_groups` WHERE `item_group_id` = ?";
      case 8:
        return "DELETE FROM `modifier_items` WHERE `item_group_modifier_id` = ?";
      default:
        return "DELETE FROM `stores` WHERE `id` = ?";
    }
  }
}
