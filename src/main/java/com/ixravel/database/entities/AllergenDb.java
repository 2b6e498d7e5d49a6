package com.ixravel.database.entities;

/** An allergen of a menu item, from the menu file (table `allergens`); the row's JSON is in data. */
public class AllergenDb {
    public String itemAllergenId;
    public String applicationId;
    public String id;
    public String menuItemId;
    public String data;
}
