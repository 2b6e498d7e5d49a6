/*
 * Describes one loyalty tier, filled by Gson. It holds the label and description as TranslatedV2
 * values, a point range from startingPoints to endingPoints, two ratios, the minimum points to
 * redeem, and image and color strings. LoyaltyProfile holds one of these for the current tier and
 * one for the next.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

public class LoyaltyTierV2 {

    @SerializedName("id")
    private String id;

    @SerializedName("label")
    private TranslatedV2 label;

    @SerializedName("description")
    private TranslatedV2 description;

    /**
     * redemptionRatio may be fractional, but collectionRatio is an int. A value such as 1.5 under
     * collection_ratio therefore makes Gson fail the whole parse.
     */
    @SerializedName("redemption_ratio")
    private double redemptionRatio;

    @SerializedName("collection_ratio")
    private int collectionRatio;

    /**
     * The primitive point fields default to 0 when their keys are missing, so an absent range
     * reads as 0 to 0.
     */
    @SerializedName("starting_points")
    private int startingPoints;

    @SerializedName("ending_points")
    private int endingPoints;

    /**
     * imageUrl and color are kept as raw strings with no check on their format.
     */
    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("color")
    private String color;

    @SerializedName("minimum_redemption_points")
    private int minRedemptionPoints;


    public int getCollectionRatio() {
        return collectionRatio;
    }

    public String getColor() {
        return color;
    }

    public TranslatedV2 getDescription() {
        return description;
    }

    public int getEndingPoints() {
        return endingPoints;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public TranslatedV2 getLabel() {
        return label;
    }

    public int getMinRedemptionPoints() {
        return minRedemptionPoints;
    }

    public double getRedemptionRatio() {
        return redemptionRatio;
    }

    public int getStartingPoints() {
        return startingPoints;
    }

    public void setCollectionRatio(int collectionRatio) {
        this.collectionRatio = collectionRatio;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setDescription(TranslatedV2 description) {
        this.description = description;
    }

    public void setEndingPoints(int endingPoints) {
        this.endingPoints = endingPoints;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLabel(TranslatedV2 label) {
        this.label = label;
    }

    public void setMinRedemptionPoints(int minRedemptionPoints) {
        this.minRedemptionPoints = minRedemptionPoints;
    }

    public void setRedemptionRatio(double redemptionRatio) {
        this.redemptionRatio = redemptionRatio;
    }

    public void setStartingPoints(int startingPoints) {
        this.startingPoints = startingPoints;
    }
}
