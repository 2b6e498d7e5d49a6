/*
 * Holds a promotion's details as Gson reads them: the item it targets with price and quantity, how
 * the discount is set and capped, whether it applies by itself, and the rules with their met
 * state. Every field has a default, so a key the payload leaves out keeps that default.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PromotionAttributes {
    @SerializedName("type")
    private String type = "";

    @SerializedName("item-id")
    private String itemId = "";

    @SerializedName("item-price")
    private double itemPrice = 0.0;

    @SerializedName("item-quantity")
    private int itemQuantity = 0;

    @SerializedName("discount-type")
    private String discountType = "";

    @SerializedName("discount-value")
    private double discountValue = 0.0;

    /**
     * Boxed and null by default, so a missing cap stays distinct from a cap of 0.0; callers check
     * for null before unboxing.
     */
    @SerializedName("discount-max")
    private Double discountMax = null;

    /**
     * Boxed Boolean: a missing key keeps false, but an explicit JSON null stores null, and
     * unboxing that in a condition throws.
     */
    @SerializedName("auto-apply")
    private Boolean autoApply = false;

    /**
     * Starts empty; each entry carries a rule's text and whether it is met.
     */
    @SerializedName("rules")
    private List<PromotionRules> rules = new ArrayList<>();

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public double getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(double itemPrice) {
        this.itemPrice = itemPrice;
    }

    public int getItemQuantity() {
        return itemQuantity;
    }

    public void setItemQuantity(int itemQuantity) {
        this.itemQuantity = itemQuantity;
    }

    public String getDiscountType() {
        return discountType;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public double getDiscountValue() {
        return discountValue;
    }

    public void setDiscountValue(double discountValue) {
        this.discountValue = discountValue;
    }

    public Double getDiscountMax() {
        return discountMax;
    }

    public void setDiscountMax(Double discountMax) {
        this.discountMax = discountMax;
    }

    public Boolean getAutoApply() {
        return autoApply;
    }

    public void setAutoApply(Boolean autoApply) {
        this.autoApply = autoApply;
    }

    public List<PromotionRules> getRules() {
        return rules;
    }

    public void setRules(List<PromotionRules> rules) {
        this.rules = rules;
    }

}
