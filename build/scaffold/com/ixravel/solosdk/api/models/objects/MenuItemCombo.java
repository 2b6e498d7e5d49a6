package com.ixravel.solosdk.api.models.objects;

import java.util.ArrayList;
import java.util.List;

public class MenuItemCombo extends ArrayList<MenuItemCombo.Part> {
    public static class Part {
        public List<Component> components = new ArrayList<>();
    }

    public static class Component {
        public List<Item> items = new ArrayList<>();
    }

    public static class Item {
        public boolean selected;
        public String id = "";
        public List<ModifierGroup> modifierGroups = new ArrayList<>();
    }
}
