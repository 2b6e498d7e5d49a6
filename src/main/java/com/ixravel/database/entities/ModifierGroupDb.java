package com.ixravel.database.entities;

/** A modifier group of a menu item, from the menu file (table `modifier_groups`); the row's JSON is in data. */
public class ModifierGroupDb {
    public String itemGroupId;
    public String applicationId;
    public String id;
    public String menuItemId;
    public int type;
    public String data;
}
