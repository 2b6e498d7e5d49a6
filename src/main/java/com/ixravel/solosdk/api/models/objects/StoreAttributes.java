/*
 * Holds a store's display and ordering details as Gson reads them: name and its translations,
 * address line, phone, position and distance, open flags, pickup and delivery settings, opening
 * hours and promised ready times. getName(language) asks Translated for the localized name and
 * falls back to the plain name. The earlier fields sit behind getters and setters, while the later
 * ones are public fields read directly.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;
import com.ixravel.solosdk.api.models.objects.store.DeliveryArea;

import java.util.List;

public class StoreAttributes {
    @SerializedName("name")
    private String name = "";

    /**
     * Null until the payload carries name-translations; getName(language) checks for that.
     */
    @SerializedName("name-translations")
    private Translated translatedName = null;

    @SerializedName("line1")
    private String line1 = "";

    @SerializedName("telephone")
    private String telephone = "";

    @SerializedName("lat")
    private double lat = 0.0;

    @SerializedName("lng")
    private double lng = 0.0;

    /**
     * Taken from the payload as is; nothing here computes it from lat and lng.
     */
    @SerializedName("distance")
    private double distance = 0.0;

    @SerializedName("open")
    private boolean open = false;

    @SerializedName("open-deliver")
    private boolean openDeliver = false;

    @SerializedName("open-pickup")
    private boolean openPickup = false;

    /**
     * Kept as the raw integer from the payload, 0 when absent.
     */
    @SerializedName("pickup-enabled")
    private int pickupEnabled = 0;

    /**
     * Null by default, so callers check before use.
     */
    @SerializedName("delivery-area")
    private DeliveryArea deliveryArea = null;

    /**
     * Like pickupEnabled, a raw integer left at 0 when absent.
     */
    @SerializedName("has-prompt-for-table-number")
    public int hasPromptForTableNumber = 0;

    /**
     * These three lists stay null, not empty, when their keys are absent.
     */
    @SerializedName("opening-hours-deliver")
    public List<OpeningHours> openingHoursDeliver = null;

    @SerializedName("opening-hours-pickup")
    public List<OpeningHours> openingHoursPickup = null;

    @SerializedName("opening-hours-utc")
    public List<OpeningHours> openingHoursUtc = null;

    @SerializedName("image")
    public String image = null;

    /** The minutes until an order from this store is ready, by order type. */
    @SerializedName("promised-time-delta")
    public PromisedTimeDelta promisedTimeDelta = new PromisedTimeDelta();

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

    public String getLine1() {
        return line1;
    }

    public void setLine1(String line1) {
        this.line1 = line1;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public boolean getOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public boolean getOpenDeliver() {
        return openDeliver;
    }

    public void setOpenDeliver(boolean openDeliver) {
        this.openDeliver = openDeliver;
    }

    public boolean getOpenPickup() {
        return openPickup;
    }

    public void setOpenPickup(boolean openPickup) {
        this.openPickup = openPickup;
    }

    public int getPickupEnabled() {
        return pickupEnabled;
    }

    public void setPickupEnabled(int pickupEnabled) {
        this.pickupEnabled = pickupEnabled;
    }

    public DeliveryArea getDeliveryArea() {
        return deliveryArea;
    }

    public void setDeliveryArea(DeliveryArea deliveryArea) {
        this.deliveryArea = deliveryArea;
    }

    /** The name in the given language, or the plain name when it has no translation. */
    public String getName(String language) {
        // getValue returns an empty string rather than null when no text exists, so an emptiness
        // check is enough for the fallback below.
        String value = translatedName == null ? "" : translatedName.getValue(language);
        // Example: with name "Main" and no translated text, getName("ar-sa") gets an empty string
        // and returns "Main"; with English "Main St" and no Arabic it returns "Main St".
        return value.isEmpty() ? name : value;
    }
}
