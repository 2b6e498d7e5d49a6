/*
 * Pairs a charge name with its amount. Gson maps the fields by the annotation names, while parse
 * reads the same two keys through the JSONObjectExt helpers.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;
import com.ixravel.solosdk.api.models.ext.JSONObjectExt;

import org.json.JSONObject;

public class ServiceCharge {
    @SerializedName("name")
    private String name;
    @SerializedName("amount")
    private Double amount;

    public ServiceCharge() {
        this.name = "";
        this.amount = 0.0;
    }

    public ServiceCharge(String name, Double amount) {
        this.name = name;
        this.amount = amount;
    }

    /**
     * Returns a new instance on each call, with values exactly as the helpers return them.
     */
    public static ServiceCharge parse(final JSONObject object) {
        final String name = JSONObjectExt.toString(object, "name");
        final Double amount = JSONObjectExt.toDouble(object, "amount");

        return new ServiceCharge(name, amount);
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
