/*
 * Holds a modifier's attributes as delivered before a language is chosen. The name is a Translated
 * holding every language, and the price comes both as one base value and per location. Gson fills
 * it by the SerializedName keys, with the initializers standing in for absent keys.
 * ModifierItemCdn.convert copies it into ModifierItemAttributes.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;
import com.ixravel.solosdk.api.models.ModifierLocationPrice;

import java.util.ArrayList;
import java.util.List;

public class ModifierItemCdnAttributes {
    /**
     * Starts null, unlike the group's name, so a modifier without a name key reaches convert as
     * null and gets an empty Translated there.
     */
    @SerializedName("name")
    private Translated name = null;

    @SerializedName("image-uri")
    private String image = "";

    @SerializedName("price")
    private double price = 0.0;

    /**
     * Per-location overrides of price. ModifierItemAttributes.getPrice(String) looks up an entry
     * here by location and falls back to price.
     */
    @SerializedName("prices")
    private List<ModifierLocationPrice> prices = new ArrayList<>();

    @SerializedName("minimum")
    private int minimum = 0;

    @SerializedName("maximum")
    private int maximum = 0;

    @SerializedName("display-order")
    private int displayOrder = 0;

    /**
     * Defaults to 1 when the key is absent, while the display-side ModifierItemAttributes defaults
     * to 0.
     */
    @SerializedName("enabled")
    private int enabled = 1;

    @SerializedName("calorie-count")
    private int calorieCount = 0;

    @SerializedName("excluded-locations")
    private List<String> excludedLocations = new ArrayList<>();

    public Translated getName() {
        return name;
    }

    public void setName(Translated name) {
        this.name = name;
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

    public List<String> getExcludedLocations() {
        return excludedLocations;
    }

    public void setExcludedLocations(List<String> excludedLocations) {
        this.excludedLocations = excludedLocations;
    }

}
