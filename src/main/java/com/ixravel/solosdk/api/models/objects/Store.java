/*
 * Holds a store with its attributes, facility ids and facilities. parseStore first lets Gson map
 * the whole resource, then walks relationships.facilities.data and appends each entry's id to
 * facilitiesIds. The facilities list is filled by Gson from its own key or through the setter.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;
import com.ixravel.solosdk.api.models.ext.JSONObjectExt;
import org.json.JSONArray;
import org.json.JSONObject;
import serialization.GsonProvider;

import java.util.ArrayList;
import java.util.List;

public class Store {
    @SerializedName("id")
    private String id = "";

    @SerializedName("type")
    private String type = "";

    @SerializedName("attributes")
    private StoreAttributes attributes = new StoreAttributes();

    @SerializedName("facilities-ids")
    private List<String> facilitiesIds = new ArrayList<>();

    @SerializedName("facilities")
    private List<Facility> facilities = new ArrayList<>();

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

    public StoreAttributes getAttributes() {
        return attributes;
    }

    public void setAttributes(StoreAttributes attributes) {
        this.attributes = attributes;
    }

    public List<String> getFacilitiesIds() {
        return facilitiesIds;
    }

    public void setFacilitiesIds(List<String> facilitiesIds) {
        this.facilitiesIds = facilitiesIds;
    }

    public List<Facility> getFacilities() {
        return facilities;
    }

    public void setFacilities(List<Facility> facilities) {
        this.facilities = facilities;
    }

    /** Reads a location resource; the facility ids come from its relationships. */
    public static Store parseStore(JSONObject object) {
        // Gson fills id, type, attributes and any top-level facilities-ids or facilities keys; the
        // ids read below are appended afterwards, so they join whatever Gson already put in the
        // list.
        Store store = GsonProvider.getGson().fromJson(object.toString(), Store.class);
        JSONObject relationships = object.optJSONObject("relationships");
        // Each step tolerates a missing or wrongly typed object: a null at any level skips the
        // loop and leaves the ids as Gson read them.
        JSONObject facilities = relationships == null ? null : relationships.optJSONObject("facilities");
        JSONArray data = facilities == null ? null : facilities.optJSONArray("data");
        if (data != null) {
            for (int i = 0; i < data.length(); i++) {
                JSONObject facility = data.optJSONObject(i);
                // Entries that are not objects are skipped, so data [{"id":"7"},"x"] adds only
                // "7".
                if (facility != null) {
                    store.facilitiesIds.add(JSONObjectExt.toString(facility, "id"));
                }
            }
        }
        return store;
    }
}
