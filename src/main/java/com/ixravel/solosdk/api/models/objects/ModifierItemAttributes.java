/*
 * Holds a modifier's display values: its name in the chosen language beside all its translations,
 * a base price with per-location overrides, limits, order and selection state. Gson fills it by
 * the SerializedName keys, using initializers for absent keys, and ModifierItemCdn.convert fills
 * it from ModifierItemCdnAttributes. getPrice(String) holds the only logic: it resolves the price
 * for one location and falls back to the base price.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;
import com.ixravel.solosdk.api.models.ModifierLocationPrice;

import java.util.ArrayList;
import java.util.List;

public class ModifierItemAttributes {
    @SerializedName("name")
    private String name = "";

    /**
     * Kept beside name so the text for another language can still be read. convert stores the same
     * Translated object that it took name's text from.
     */
    @SerializedName("name-translations")
    private Translated translatedName = new Translated();

    @SerializedName("image-uri")
    private String image = "";

    @SerializedName("price")
    private double price = 0.0;

    @SerializedName("prices")
    private List<ModifierLocationPrice> prices = new ArrayList<>();

    /**
     * convert sets none of quantity, selected or modifierGroup, so converted items keep 0, false
     * and null for them.
     */
    @SerializedName("quantity")
    private int quantity = 0;

    @SerializedName("minimum")
    private int minimum = 0;

    @SerializedName("maximum")
    private int maximum = 0;

    @SerializedName("display-order")
    private int displayOrder = 0;

    /**
     * Defaults to 0, while ModifierItemCdnAttributes defaults enabled to 1; converted items carry
     * the CDN value.
     */
    @SerializedName("enabled")
    private int enabled = 0;

    @SerializedName("calorie-count")
    private int calorieCount = 0;

    @SerializedName("selected")
    private boolean selected = false;

    @SerializedName("excluded-locations")
    private List<String> excludedLocations = new ArrayList<>();

    @SerializedName("modifier-group")
    private ModifierGroup modifierGroup = null;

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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public List<ModifierLocationPrice> getPrices() {
        return prices;
    }

    public void setPrices(List<ModifierLocationPrice> prices) {
        this.prices = prices;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getMinimum() {
        return minimum;
    }

    public void setMinimum(int minimum) {
        this.minimum = minimum;
    }

    public int getMaximum() {
        return maximum;
    }

    public void setMaximum(int maximum) {
        this.maximum = maximum;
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

    public int getCalorieCount() {
        return calorieCount;
    }

    public void setCalorieCount(int calorieCount) {
        this.calorieCount = calorieCount;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public List<String> getExcludedLocations() {
        return excludedLocations;
    }

    public void setExcludedLocations(List<String> excludedLocations) {
        this.excludedLocations = excludedLocations;
    }

    public ModifierGroup getModifierGroup() {
        return modifierGroup;
    }

    public void setModifierGroup(ModifierGroup modifierGroup) {
        this.modifierGroup = modifierGroup;
    }

    /** The price at the location that priceKey names, else the modifier's own price. */
    public double getPrice(String priceKey) {
        // A null key skips the search and goes straight to the base price, and so does an empty
        // prices list.
        if (priceKey != null) {
            for (ModifierLocationPrice locationPrice : prices) {
                // The key is compared with the text form of the location, so if getLocation()
                // returns 12, the key "12" matches. The first entry that matches and has a
                // non-null price wins. A matching entry with a null price is passed over and the
                // search goes on. If nothing qualifies, the base price is returned.
                if (priceKey.equals(String.valueOf(locationPrice.getLocation())) && locationPrice.getPrice() != null) {
                    return locationPrice.getPrice();
                }
            }
        }
        return price;
    }
}
