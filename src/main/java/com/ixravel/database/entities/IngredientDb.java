package com.ixravel.database.entities;

/** An ingredient of a menu item, from the menu file (table `ingredients`); the row's JSON is in data. */
public class IngredientDb {
    public String itemIngredientId;
    public String applicationId;
    public String id;
    public String menuItemId;
    public String data;
}
