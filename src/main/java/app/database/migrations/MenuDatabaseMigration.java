/*
 * Upgrades the menu database schema one version at a time for Room. Each instance carries the
 * start and end version that Room matches plus a migrationId, and migrate() runs the SQL chosen by
 * that id. The nine static instances cover versions 4 through 13 in single steps, so Room can
 * chain them from any of those versions up to 13. The steps depend on their order: the 7-to-8 step
 * rebuilds three tables from fixed column lists, which removes columns that 6-to-7 added, and the
 * 8-to-9, 9-to-10 and 10-to-11 steps add those columns back.
 */
package app.database.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class MenuDatabaseMigration extends Migration {

    /**
     * The migrationId does not follow version order: ids 0 to 2 are the newest steps (10 to 13)
     * and ids 3 to 8 cover 4 to 10, so check the id in the constructor call before editing a case
     * in migrate().
     */
    public static final MenuDatabaseMigration MIGRATION_10_11 = new MenuDatabaseMigration(10, 11, 0);
    public static final MenuDatabaseMigration MIGRATION_11_12 = new MenuDatabaseMigration(11, 12, 1);
    public static final MenuDatabaseMigration MIGRATION_12_13 = new MenuDatabaseMigration(12, 13, 2);
    public static final MenuDatabaseMigration MIGRATION_4_5 = new MenuDatabaseMigration(4, 5, 3);
    public static final MenuDatabaseMigration MIGRATION_5_6 = new MenuDatabaseMigration(5, 6, 4);
    public static final MenuDatabaseMigration MIGRATION_6_7 = new MenuDatabaseMigration(6, 7, 5);
    public static final MenuDatabaseMigration MIGRATION_7_8 = new MenuDatabaseMigration(7, 8, 6);
    public static final MenuDatabaseMigration MIGRATION_8_9 = new MenuDatabaseMigration(8, 9, 7);
    /**
     * Id 8 has no case of its own in migrate(), so it falls to default, which adds the calorie
     * columns.
     */
    public static final MenuDatabaseMigration MIGRATION_9_10 = new MenuDatabaseMigration(9, 10, 8);
    // The same steps by migrationId + 1, the names that BaseApplication adds them under.
    public static final MenuDatabaseMigration MIGRATION_STEP_1 = MIGRATION_10_11;
    public static final MenuDatabaseMigration MIGRATION_STEP_2 = MIGRATION_11_12;
    public static final MenuDatabaseMigration MIGRATION_STEP_3 = MIGRATION_12_13;
    public static final MenuDatabaseMigration MIGRATION_STEP_4 = MIGRATION_4_5;
    public static final MenuDatabaseMigration MIGRATION_STEP_5 = MIGRATION_5_6;
    public static final MenuDatabaseMigration MIGRATION_STEP_6 = MIGRATION_6_7;
    public static final MenuDatabaseMigration MIGRATION_STEP_7 = MIGRATION_7_8;
    public static final MenuDatabaseMigration MIGRATION_STEP_8 = MIGRATION_8_9;
    public static final MenuDatabaseMigration MIGRATION_STEP_9 = MIGRATION_9_10;

    // selects which schema change migrate() applies
    public final int migrationId;

    /**
     * startVersion and endVersion go to Room's Migration, but migrationId alone picks the SQL, so
     * two instances with the same id run the same statements whatever versions they declare.
     */
    public MenuDatabaseMigration(int startVersion, int endVersion, int migrationId) {
        super(startVersion, endVersion);
        this.migrationId = migrationId;
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        // Each case handles one migrationId; a return leaves the method at once, and a break
        // reaches the end of the switch with the same effect.
        switch (migrationId) {
            case 0:
                // 10 to 11 recreates allergens_entity and menu_items.ar_name, both of which the
                // 7-to-8 rebuild removed; IF NOT EXISTS lets the table creation pass when the
                // table is already present.
                database.execSQL("CREATE TABLE IF NOT EXISTS `allergens_entity` (`id` TEXT NOT NULL, `attributes` TEXT, PRIMARY KEY(`id`))");
                database.execSQL("ALTER TABLE `menu_items` ADD `ar_name` TEXT DEFAULT NULL");
                return;
            case 1:
                // 11 to 12 changes no schema; the step exists only so Room has a path across that
                // version.
                break;
            case 2:
                // 12 to 13 removes the allergens table that 10 to 11 created.
                database.execSQL("DROP TABLE IF EXISTS `allergens_entity`");
                break;
            case 3:
                // 4 to 5 adds nullable columns, and DEFAULT NULL leaves every existing row with
                // NULL in each new column.
                database.execSQL("ALTER TABLE `menu_categories_entity` ADD `excluded_locations` TEXT DEFAULT NULL");
                database.execSQL("ALTER TABLE `menu_items_entity` ADD `enabled` INTEGER DEFAULT NULL");
                database.execSQL("ALTER TABLE `menu_items_entity` ADD `excluded_locations` TEXT DEFAULT NULL");
                database.execSQL("ALTER TABLE `menu_items_entity` ADD `out_of_stock_locations` TEXT DEFAULT NULL");
                return;
            case 5:
                // 6 to 7 adds the facilities and allergens tables and several nullable columns; it
                // has no return, so control falls through into case 4 below.
                database.execSQL("CREATE TABLE IF NOT EXISTS `facilities` (`id` TEXT NOT NULL, `application_id` TEXT, `data` TEXT, PRIMARY KEY(`id`))");
                database.execSQL("CREATE TABLE IF NOT EXISTS `allergens_entity` (`id` TEXT NOT NULL, `attributes` TEXT, PRIMARY KEY(`id`))");
                database.execSQL("ALTER TABLE `menu_items` ADD `ar_name` TEXT DEFAULT NULL");
                database.execSQL("ALTER TABLE `menu_categories_entity` ADD `excluded_apps` TEXT DEFAULT NULL");
                database.execSQL("ALTER TABLE `menu_items_entity` ADD `disable_for_pickup` INTEGER DEFAULT NULL");
                database.execSQL("ALTER TABLE `menu_items_entity` ADD `disable_for_delivery` INTEGER DEFAULT NULL");
                database.execSQL("ALTER TABLE `menu_items_entity` ADD `excluded_apps` TEXT DEFAULT NULL");
                database.execSQL("ALTER TABLE `menu_items_entity` ADD `calories` TEXT DEFAULT NULL");
                database.execSQL("ALTER TABLE `menu_items_entity` ADD `calorie_count` INTEGER DEFAULT NULL");
            // Case 4 (5 to 6) changes nothing, but case 5 falls through into this return after its
            // statements, so any code placed here would also run during 6 to 7.
            case 4:
                return;
            case 6:
                // 7 to 8 rebuilds each table by copying: it creates a _MERGE_TABLE with the target
                // columns, copies the listed columns over, drops the old table and renames the
                // copy. Columns not listed, such as ar_name, excluded_apps, calories and
                // calorie_count, are not carried over, and their data is lost.
                database.execSQL("CREATE TABLE IF NOT EXISTS `menu_items_MERGE_TABLE` (`id` TEXT NOT NULL, `application_id` TEXT, `name` TEXT, `menu_category_id` TEXT, `data` TEXT, `created` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                database.execSQL("INSERT INTO `menu_items_MERGE_TABLE` (`id`,`application_id`,`name`,`menu_category_id`,`data`,`created`) SELECT `menu_items`.`id`,`menu_items`.`application_id`,`menu_items`.`name`,`menu_items`.`menu_category_id`,`menu_items`.`data`,`menu_items`.`created` FROM `menu_items`");
                database.execSQL("DROP TABLE IF EXISTS `menu_items`");
                database.execSQL("ALTER TABLE `menu_items_MERGE_TABLE` RENAME TO `menu_items`");
                // The new menu_categories_entity declares application_id NOT NULL, so the INSERT
                // below fails if any existing row holds NULL in that column.
                database.execSQL("CREATE TABLE IF NOT EXISTS `menu_categories_entity_MERGE_TABLE` (`id` TEXT NOT NULL, `application_id` TEXT NOT NULL, `name` TEXT, `image_uri` TEXT, `display_order` INTEGER, `enabled` INTEGER, `excluded_locations` TEXT, PRIMARY KEY(`id`))");
                database.execSQL("INSERT INTO `menu_categories_entity_MERGE_TABLE` (`id`,`application_id`,`name`,`image_uri`,`display_order`,`enabled`,`excluded_locations`) SELECT `menu_categories_entity`.`id`,`menu_categories_entity`.`application_id`,`menu_categories_entity`.`name`,`menu_categories_entity`.`image_uri`,`menu_categories_entity`.`display_order`,`menu_categories_entity`.`enabled`,`menu_categories_entity`.`excluded_locations` FROM `menu_categories_entity`");
                database.execSQL("DROP TABLE IF EXISTS `menu_categories_entity`");
                database.execSQL("ALTER TABLE `menu_categories_entity_MERGE_TABLE` RENAME TO `menu_categories_entity`");
                // application_id, menu_category_id, must_be_customized and is_combo are NOT NULL
                // here, so every copied row must already have values in those four columns.
                database.execSQL("CREATE TABLE IF NOT EXISTS `menu_items_entity_MERGE_TABLE` (`id` TEXT NOT NULL, `application_id` TEXT NOT NULL, `menu_category_id` TEXT NOT NULL, `name` TEXT, `description` TEXT, `image_uri` TEXT, `price` REAL, `prices` TEXT, `display_order` INTEGER, `must_be_customized` INTEGER NOT NULL, `is_combo` INTEGER NOT NULL, `enabled` INTEGER, `disable_for_pickup` INTEGER, `disable_for_delivery` INTEGER, `excluded_locations` TEXT, `out_of_stock_locations` TEXT, PRIMARY KEY(`id`))");
                database.execSQL("INSERT INTO `menu_items_entity_MERGE_TABLE` (`id`,`application_id`,`menu_category_id`,`name`,`description`,`image_uri`,`price`,`prices`,`display_order`,`must_be_customized`,`is_combo`,`enabled`,`disable_for_pickup`,`disable_for_delivery`,`excluded_locations`,`out_of_stock_locations`) SELECT `menu_items_entity`.`id`,`menu_items_entity`.`application_id`,`menu_items_entity`.`menu_category_id`,`menu_items_entity`.`name`,`menu_items_entity`.`description`,`menu_items_entity`.`image_uri`,`menu_items_entity`.`price`,`menu_items_entity`.`prices`,`menu_items_entity`.`display_order`,`menu_items_entity`.`must_be_customized`,`menu_items_entity`.`is_combo`,`menu_items_entity`.`enabled`,`menu_items_entity`.`disable_for_pickup`,`menu_items_entity`.`disable_for_delivery`,`menu_items_entity`.`excluded_locations`,`menu_items_entity`.`out_of_stock_locations` FROM `menu_items_entity`");
                database.execSQL("DROP TABLE IF EXISTS `menu_items_entity`");
                database.execSQL("ALTER TABLE `menu_items_entity_MERGE_TABLE` RENAME TO `menu_items_entity`");
                // allergens_entity is dropped outright here, and 10 to 11 creates it again.
                database.execSQL("DROP TABLE IF EXISTS `allergens_entity`");
                return;
            case 7:
                // 8 to 9 restores the excluded_apps columns that the 7-to-8 rebuild removed.
                database.execSQL("ALTER TABLE `menu_categories_entity` ADD `excluded_apps` TEXT DEFAULT NULL");
                database.execSQL("ALTER TABLE `menu_items_entity` ADD `excluded_apps` TEXT DEFAULT NULL");
                return;
            // Default covers migrationId 8 (9 to 10) and any id without its own case, and restores
            // calories and calorie_count.
            default:
                database.execSQL("ALTER TABLE `menu_items_entity` ADD `calories` TEXT DEFAULT NULL");
                database.execSQL("ALTER TABLE `menu_items_entity` ADD `calorie_count` INTEGER DEFAULT NULL");
                return;
        }
    }

    private final void preMigrate(SupportSQLiteDatabase database) {
    }

    private final void postMigrate(SupportSQLiteDatabase database) {
    }
}
