/*
 * Models one menu item as Gson reads it. The id, the type and a nested MenuItemAttributes hold the
 * core data. The item itself carries per-location prices, allergens, ingredients, modifier groups
 * and items, order-time selections, availability lists and combo data. Many accessors pass
 * straight through to the attributes object, so they reflect whichever attributes instance is
 * current. Prices resolve by key through getPrice(String), which hands this item's prices list to
 * the attributes' lookup, and toCdn writes the resolved price back into the attributes. Static
 * comparators order ingredients and modifier groups by their attributes' display order.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;
import com.ixravel.solosdk.api.models.objects.order.OrderIngredient;
import com.ixravel.solosdk.api.models.objects.order.OrderModifierItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MenuItem {
    @SerializedName("id")
    private String id = "";

    @SerializedName("type")
    private String type = "";

    @SerializedName("attributes")
    private MenuItemAttributes attributes = new MenuItemAttributes();

    /**
     * Unlike sizes, drinks and fries, this starts as null, so the result of getRelationships must
     * be checked before use.
     */
    @SerializedName("relationships")
    private MenuItemRelationships relationships = null;

    @SerializedName("prices")
    private List<LocationPrice> prices = new ArrayList<>();

    @SerializedName("allergens-ids")
    private List<String> allergensIds = new ArrayList<>();

    @SerializedName("allergens")
    private List<Allergen> allergens = new ArrayList<>();

    /**
     * Holds Ingredient objects although the key names ids; getIngredientsIds builds its id set
     * from ingredients, not from this list.
     */
    @SerializedName("ingredient-ids")
    private List<Ingredient> ingredientIds = new ArrayList<>();

    @SerializedName("ingredients")
    private List<Ingredient> ingredients = new ArrayList<>();

    @SerializedName("modifier-group-ids")
    private List<ModifierGroup> modifierGroupIds = new ArrayList<>();

    @SerializedName("modifier-groups")
    private List<ModifierGroup> modifierGroups = new ArrayList<>();

    @SerializedName("modifier-items")
    private List<ModifierItem> modifierItems = new ArrayList<>();

    @SerializedName("order-modifier-items")
    private List<OrderModifierItem> orderModifierItems = new ArrayList<>();

    @SerializedName("order-ingredients")
    private List<OrderIngredient> orderIngredients = new ArrayList<>();

    @SerializedName("out-of-stock-locations")
    private List<String> outOfStockLocations = new ArrayList<>();

    @SerializedName("excluded-locations")
    private List<String> excludedLocations = new ArrayList<>();

    /**
     * Starts as an empty HashMap, so iterating over it follows no defined order.
     */
    @SerializedName("disabled-stores")
    private Map<String, String> disabledStores = new HashMap<>();

    /**
     * Sizes, drinks and fries each start as an empty ModifierGroup, so their getters return
     * non-null until something replaces them.
     */
    @SerializedName("sizes")
    private ModifierGroup sizes = new ModifierGroup();

    @SerializedName("drinks")
    private ModifierGroup drinks = new ModifierGroup();

    @SerializedName("fries")
    private ModifierGroup fries = new ModifierGroup();

    @SerializedName("promo")
    private boolean promo = false;

    @SerializedName("loyalty-reward")
    private boolean loyaltyReward = false;

    @SerializedName("must-be-customized")
    private boolean mustBeCustomized = false;

    @SerializedName("total")
    private double total = 0.0;

    /**
     * These fields are public and have no accessors, so callers read and write them directly.
     */
    @SerializedName("combo")
    public List<MenuItemCombo> combo = new ArrayList<>();

    @SerializedName("is-combo")
    public boolean isCombo = false;

    @SerializedName("disable-for-pickup")
    public int disableForPickup = 0;

    @SerializedName("disable-for-delivery")
    public int disableForDelivery = 0;

    @SerializedName("is-sandwich-only")
    public boolean isSandwichOnly = false;

    /**
     * Typed as Object, so Gson fills it with its generic forms for whatever JSON arrives: maps for
     * objects, lists for arrays, strings, booleans and Double for numbers.
     */
    @SerializedName("custom-field")
    public Object customField = null;

    @SerializedName("custom-field-object-map")
    public CustomFieldObject customFieldObjectMap = new CustomFieldObject();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public MenuItemAttributes getAttributes() {
        return attributes;
    }

    public void setAttributes(MenuItemAttributes attributes) {
        this.attributes = attributes;
    }

    public MenuItemRelationships getRelationships() {
        return relationships;
    }

    public void setRelationships(MenuItemRelationships relationships) {
        this.relationships = relationships;
    }

    public List<LocationPrice> getPrices() {
        return prices;
    }

    public void setPrices(List<LocationPrice> prices) {
        this.prices = prices;
    }

    public List<String> getAllergensIds() {
        return allergensIds;
    }

    public void setAllergensIds(List<String> allergensIds) {
        this.allergensIds = allergensIds;
    }

    public List<Allergen> getAllergens() {
        return allergens;
    }

    public void setAllergens(List<Allergen> allergens) {
        this.allergens = allergens;
    }

    public List<Ingredient> getIngredientIds() {
        return ingredientIds;
    }

    public void setIngredientIds(List<Ingredient> ingredientIds) {
        this.ingredientIds = ingredientIds;
    }

    public List<Ingredient> getIngredients() {
        return ingredients;
    }

    public void setIngredients(List<Ingredient> ingredients) {
        this.ingredients = ingredients;
    }

    public List<ModifierGroup> getModifierGroupIds() {
        return modifierGroupIds;
    }

    public void setModifierGroupIds(List<ModifierGroup> modifierGroupIds) {
        this.modifierGroupIds = modifierGroupIds;
    }

    public List<ModifierGroup> getModifierGroups() {
        return modifierGroups;
    }

    public void setModifierGroups(List<ModifierGroup> modifierGroups) {
        this.modifierGroups = modifierGroups;
    }

    public List<ModifierItem> getModifierItems() {
        return modifierItems;
    }

    public void setModifierItems(List<ModifierItem> modifierItems) {
        this.modifierItems = modifierItems;
    }

    public List<OrderModifierItem> getOrderModifierItems() {
        return orderModifierItems;
    }

    public void setOrderModifierItems(List<OrderModifierItem> orderModifierItems) {
        this.orderModifierItems = orderModifierItems;
    }

    public List<OrderIngredient> getOrderIngredients() {
        return orderIngredients;
    }

    public void setOrderIngredients(List<OrderIngredient> orderIngredients) {
        this.orderIngredients = orderIngredients;
    }

    public List<String> getOutOfStockLocations() {
        return outOfStockLocations;
    }

    public void setOutOfStockLocations(List<String> outOfStockLocations) {
        this.outOfStockLocations = outOfStockLocations;
    }

    public List<String> getExcludedLocations() {
        return excludedLocations;
    }

    public void setExcludedLocations(List<String> excludedLocations) {
        this.excludedLocations = excludedLocations;
    }

    public Map<String, String> getDisabledStores() {
        return disabledStores;
    }

    public void setDisabledStores(Map<String, String> disabledStores) {
        this.disabledStores = disabledStores;
    }

    public ModifierGroup getSizes() {
        return sizes;
    }

    public void setSizes(ModifierGroup sizes) {
        this.sizes = sizes;
    }

    public ModifierGroup getDrinks() {
        return drinks;
    }

    public void setDrinks(ModifierGroup drinks) {
        this.drinks = drinks;
    }

    public ModifierGroup getFries() {
        return fries;
    }

    public void setFries(ModifierGroup fries) {
        this.fries = fries;
    }

    public boolean isPromo() {
        return promo;
    }

    public void setPromo(boolean promo) {
        this.promo = promo;
    }

    public boolean isLoyaltyReward() {
        return loyaltyReward;
    }

    public void setLoyaltyReward(boolean loyaltyReward) {
        this.loyaltyReward = loyaltyReward;
    }

    public boolean isMustBeCustomized() {
        return mustBeCustomized;
    }

    public void setMustBeCustomized(boolean mustBeCustomized) {
        this.mustBeCustomized = mustBeCustomized;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    /** The name in the given language; the plain name when the item has no translation for it. */
    public String getName(String language) {
        // The translation wins when it is non-empty. A null Translated, or an empty value such as
        // getValue("fr") giving an empty string, falls back to attributes.getName().
        Translated translated = attributes.getTranslatedName();
        String value = translated == null ? "" : translated.getValue(language);
        return value.isEmpty() ? attributes.getName() : value;
    }

    public String getDescription(String language) {
        Translated translated = attributes.getTranslatedDescription();
        // Same rule as getName: an absent or empty translation falls back to the untranslated
        // description.
        String value = translated == null ? "" : translated.getValue(language);
        return value.isEmpty() ? attributes.getDescription() : value;
    }

    public String getImage() {
        return attributes.getImage();
    }

    /**
     * Returns the attributes' base price, which toCdn may already have replaced with a location
     * price.
     */
    public double getPrice() {
        return attributes.getPrice();
    }

    public void setPrice(double price) {
        attributes.setPrice(price);
    }

    /** The price at the location or menu template that priceKey names, else the item's own price. */
    public double getPrice(String priceKey) {
        // Passes this item's top-level prices list, not the prices list inside attributes, so this
        // lookup and MenuItemAttributes.getPrice(String) can give different answers for the same
        // key.
        return attributes.getPrice(priceKey, prices);
    }

    public double getListPrice() {
        return attributes.getListPrice();
    }

    public int getQuantity() {
        return attributes.getQuantity();
    }

    public void setQuantity(int quantity) {
        attributes.setQuantity(quantity);
    }

    public int getDisplayOrder() {
        return attributes.getDisplayOrder();
    }

    public int getEnabled() {
        return attributes.getEnabled();
    }

    public boolean getIsPromotion() {
        return attributes.getIsPromotion();
    }

    public String getCalories() {
        return attributes.getCalories();
    }

    public int getCalorieCount() {
        return attributes.getCalorieCount();
    }

    public int getLoyaltyPointPrice() {
        return attributes.getLoyaltyPointPrice();
    }

    public void setLoyaltyPointPrice(int loyaltyPointPrice) {
        attributes.setLoyaltyPointPrice(loyaltyPointPrice);
    }

    /** The ids of the item's ingredients. */
    public Set<String> getIngredientsIds() {
        // LinkedHashSet keeps the ingredients' order and drops repeated ids: ingredients with ids
        // a, b, a give [a, b], and no ingredients give an empty set.
        Set<String> ids = new LinkedHashSet<>();
        for (Ingredient ingredient : ingredients) {
            ids.add(ingredient.getId());
        }
        return ids;
    }

    /** Sets the item's price to the one for priceKey, as the menu shows it. */
    public MenuItem toCdn(String priceKey) {
        // Changes this item in place and returns the same instance, not a copy. After the call,
        // getPrice() gives the resolved price. A later toCdn with a key that matches nothing keeps
        // that price, because it is now the fallback.
        setPrice(getPrice(priceKey));
        return this;
    }

    public static int compareIngredients(Ingredient first, Ingredient second) {
        // Sorts ascending by display order, for use as a comparator such as
        // list.sort(MenuItem::compareIngredients). Integer.compare avoids the overflow that
        // subtraction could cause, and equal orders return 0, so a stable sort keeps their input
        // order.
        return Integer.compare(first.getAttributes().getDisplayOrder(), second.getAttributes().getDisplayOrder());
    }

    public static int compareModifierGroups(ModifierGroup first, ModifierGroup second) {
        // Sorts by the display order inside each group's attributes, not by the group's own
        // top-level display-order field.
        return Integer.compare(first.getAttributes().getDisplayOrder(), second.getAttributes().getDisplayOrder());
    }
}
