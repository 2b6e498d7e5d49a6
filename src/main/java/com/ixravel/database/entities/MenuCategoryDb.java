package com.ixravel.database.entities;

/** A menu category, from the menu file (table `menu_categories`); the row's JSON is in data, created is when it was stored. */
public class MenuCategoryDb {
    public String id;
    public String applicationId;
    public String data;
    public long created;
}
