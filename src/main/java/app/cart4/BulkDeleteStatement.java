/*
 * Supplies DELETE statements for the cached menu and store tables, with one statement chosen per
 * instance by an integer code fixed at construction. Each table has an unconditional delete plus a
 * variant filtered by application_id. Allergens, ingredients, modifier groups, modifier items and
 * stores also have a menu_item_id variant.
 */
package app.cart4;

import com.ixravel.database.AppDatabase;

public final class BulkDeleteStatement extends com.google.crypto.tink.internal.h_2 {
  /**
   * Selects the statement that c() returns; it is final and never changes after construction.
   */
  public final int statementType;

  public BulkDeleteStatement(AppDatabase appDatabase, int type) {
    super(appDatabase);
    this.statementType = type;
  }

  @Override // com.google.crypto.tink.internal.h_2
  public final String c() {
    // Codes 0 to 23 map to explicit cases, and 24 or any other value, negatives included, falls to
    // the default. For example, code 2 yields the allergens delete filtered by menu_item_id, and
    // the caller must bind its single placeholder before running it.
    switch (this.statementType) {
      case 0:
        return "DELETE FROM allergens";
      case 1:
        return "DELETE FROM allergens WHERE application_id = ?";
      case 2:
        return "DELETE FROM allergens WHERE menu_item_id = ?";
      case 3:
        return "DELETE FROM facilities";
      case 4:
        return "DELETE FROM facilities WHERE application_id = ?";
      case 5:
        return "DELETE FROM ingredients";
      case 6:
        return "DELETE FROM ingredients WHERE application_id = ?";
      case 7:
        return "DELETE FROM ingredients WHERE menu_item_id = ?";
      case 8:
        return "DELETE FROM menu_categories";
      case 9:
        return "DELETE FROM menu_categories WHERE application_id = ?";
      case 10:
        return "DELETE FROM menu_categories_entity";
      case 11:
        return "DELETE FROM menu_categories_entity WHERE application_id = ?";
      case 12:
        return "DELETE FROM menu_items";
      case 13:
        return "DELETE FROM menu_items WHERE application_id = ?";
      case 14:
        return "DELETE FROM menu_items_entity";
      case 15:
        return "DELETE FROM menu_items_entity WHERE application_id = ?";
      case 16:
        return "DELETE FROM modifier_groups";
      case 17:
        return "DELETE FROM modifier_groups WHERE application_id = ?";
      case 18:
        return "DELETE FROM modifier_groups WHERE menu_item_id = ?";
      case 19:
        return "DELETE FROM modifier_items";
      case 20:
        return "DELETE FROM modifier_items WHERE application_id = ?";
      case 21:
        return "DELETE FROM modifier_items WHERE menu_item_id = ?";
      case 22:
        return "DELETE FROM stores";
      case 23:
        return "DELETE FROM stores WHERE application_id = ?";
      default:
        return "DELETE FROM stores WHERE menu_item_id = ?";
    }
  }
}
