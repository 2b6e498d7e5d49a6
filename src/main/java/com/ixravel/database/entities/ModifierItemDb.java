package com.ixravel.database.entities;

/** A modifier of a modifier group, from the menu file (table `modifier_items`); the row's JSON is in data. */
public class ModifierItemDb {
    public String itemGroupModifierId;
    public String applicationId;
    public String id;
    public String menuItemId;
    public String modifierGroupId;
    public String data;
    public long created;
}
