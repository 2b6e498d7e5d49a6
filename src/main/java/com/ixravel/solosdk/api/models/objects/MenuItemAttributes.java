/*
 * Holds a menu item's descriptive and pricing data as Gson reads it from the item's attributes
 * object. That covers the plain and translated name and description, the image, the category,
 * several prices, the loyalty point cost, quantities, display flags and calories. The isUpsell
 * field has no @SerializedName, so Gson maps it under its Java name unless the Gson instance sets
 * another naming policy. Price lookup by key happens in getPrice(String, List), which MenuItem
 * calls with its own prices and getPrice(String) calls with the prices held here; both fall back
 * to the base price.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MenuItemAttributes {
    @SerializedName("name")
    private String name = "";

    /**
     * Starts as null, so MenuItem.getName checks it before reading a translation and falls back to
     * name.
     */
    @SerializedName("name-translations")
    private Translated translatedName = null;

    @SerializedName("description")
    private String description = "";

    @SerializedName("description-translations")
    private Translated translatedDescription = null;

    @SerializedName("image-uri")
    private String image = "";

    @SerializedName("category-id")
    private String categoryId = "";

    /**
     * The base price that every key lookup falls back to; MenuItem.toCdn overwrites it with a
     * resolved location price.
     */
    @SerializedName("price")
    private double price = 0.0;

    /**
     * List price and final price are stored apart from price; nothing here derives one from
     * another.
     */
    @SerializedName("list-price")
    private double listPrice = 0.0;

    @SerializedName("final-price")
    private double finalPrice = 0.0;

    @SerializedName("loyalty-point-price")
    private int loyaltyPointPrice = 0;

    // An item read from the menu is one of it (the quick add and the rewards put it in the cart as read).
    @SerializedName("quantity")
    private int quantity = 1;

    @SerializedName("upsell-quantity")
    private int upsellQuantity = 0;

    @SerializedName("display-order")
    private int displayOrder = 0;

    /**
     * Kept as an int, as in the JSON, rather than as a boolean.
     */
    @SerializedName("enabled")
    private int enabled = 0;

    @SerializedName("notes")
    private String notes = "";

    @SerializedName("is-promotion")
    private boolean isPromotion = false;

    @SerializedName("is-active")
    private boolean active = false;

    /** Added at the cart's upsell step (the catalog's own "is-upsell" flag is another thing). */
    private boolean isUpsell = false;

    @SerializedName("is-reorder")
    private boolean isReorder = false;

    @SerializedName("calories")
    private String calories = "";

    @SerializedName("calorie-count")
    private int calorieCount = 0;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Translated getTranslatedName() {
        return translatedName;
    }

    public void setTranslatedName(Translated translatedName) {
        this.translatedName = translatedName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Translated getTranslatedDescription() {
        return translatedDescription;
    }

    public void setTranslatedDescription(Translated translatedDescription) {
        this.translatedDescription = translatedDescription;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getListPrice() {
        return listPrice;
    }

    public void setListPrice(double listPrice) {
        this.listPrice = listPrice;
    }

    public double getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(double finalPrice) {
        this.finalPrice = finalPrice;
    }

    public int getLoyaltyPointPrice() {
        return loyaltyPointPrice;
    }

    public void setLoyaltyPointPrice(int loyaltyPointPrice) {
        this.loyaltyPointPrice = loyaltyPointPrice;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getUpsellQuantity() {
        return upsellQuantity;
    }

    public void setUpsellQuantity(int upsellQuantity) {
        this.upsellQuantity = upsellQuantity;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public int getEnabled() {
        return enabled;
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public boolean getIsPromotion() {
        return isPromotion;
    }

    public void setIsPromotion(boolean isPromotion) {
        this.isPromotion = isPromotion;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isUpsell() {
        return isUpsell;
    }

    public void setUpsell(boolean isUpsell) {
        this.isUpsell = isUpsell;
    }

    public boolean isReorder() {
        return isReorder;
    }

    public void setReorder(boolean isReorder) {
        this.isReorder = isReorder;
    }

    public String getCalories() {
        return calories;
    }

    public void setCalories(String calories) {
        this.calories = calories;
    }

    public int getCalorieCount() {
        return calorieCount;
    }

    public void setCalorieCount(int calorieCount) {
        this.calorieCount = calorieCount;
    }

    /** The item's prices at locations, as the ordering API's items carry them in their attributes. */
    @SerializedName("prices")
    private List<LocationPrice> prices = null;

    /** The price at the location or menu template that priceKey names, else the item's own price. */
    public double getPrice(String priceKey) {
        // Uses the prices list held in these attributes, which starts as null. With no prices key
        // in the JSON, this returns the base price for any key.
        return getPrice(priceKey, prices);
    }

    /**
     * Package-private so that MenuItem can supply its own list. The first entry matching by menu
     * template code or by location wins. For key "12" and entries [{template "A", location
     * printing as 12, price 4.5}, {location 12, price 5.0}], the first entry matches and gives
     * 4.5.
     */
    double getPrice(String priceKey, List<LocationPrice> prices) {
        // A null key or a null list skips the search and returns the base price.
        if (priceKey != null && prices != null) {
            for (LocationPrice locationPrice : prices) {
                // priceKey is the receiver, so a null template code fails to match instead of
                // throwing; the location is turned into text with String.valueOf before the
                // comparison.
                boolean matches = priceKey.equals(locationPrice.getMenuTemplateCode())
                        || priceKey.equals(String.valueOf(locationPrice.getLocation()));
                // An entry that matches but has no price is passed over, and the search goes on to
                // later entries.
                if (matches && locationPrice.getPrice() != null) {
                    return locationPrice.getPrice();
                }
            }
        }
        // Reached when no entry matched with a price, which includes an empty list.
        return price;
    }
}
