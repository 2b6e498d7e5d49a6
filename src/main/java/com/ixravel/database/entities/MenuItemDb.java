package com.ixravel.database.entities;

/** A menu item of the menu file (table `menu_items`); the row's JSON is in data. */
public class MenuItemDb {
    public String id;
    public String applicationId;
    public String name;
    public String menuCategoryId;
    public String data;
    public long created;
    public String arabicName;
}
