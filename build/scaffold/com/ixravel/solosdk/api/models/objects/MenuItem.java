package com.ixravel.solosdk.api.models.objects;

import java.util.ArrayList;
import java.util.List;

public class MenuItem {
    public String id = "";
    public ScaffoldAttributes attributes = new ScaffoldAttributes();
    public String getId() { return id; }
    public ScaffoldAttributes getAttributes() { return attributes; }
    public MenuItemCombo combo;
    public boolean isCombo;
    public Object customField;
    public java.util.Map customFieldObjectMap;
    public ModifierGroup getDrinks() { return null; }
    public ModifierGroup getFries() { return null; }
    public ArrayList<Ingredient> getIngredients() { return new ArrayList<>(); }
    public void setIngredients(ArrayList<Ingredient> i) { }
    public List<ModifierGroup> getModifierGroups() { return new ArrayList<>(); }
    public ArrayList<ModifierItem> getModifierItems() { return new ArrayList<>(); }
    public void setModifierItems(ArrayList<ModifierItem> i) { }
}
