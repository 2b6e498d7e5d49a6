package com.ixravel.database.entities;

/** A store that offers a menu item, from the menu file (table `stores`); the row's JSON is in data. */
public class StoreDb {
    public String id;
    public String applicationId;
    public String menuItemId;
    public String data;
}
