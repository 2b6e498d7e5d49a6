/*
 * Holds the totals of a cart or order calculation: amounts, an optional promotion name, a status
 * and the list of service charges. It can be filled in two ways, by Gson through the
 * SerializedName keys or by parse from an org.json object. The two do not read every value from
 * the same key. parse starts from a fresh instance, so any value the JSON lacks keeps its field
 * initializer.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;
import com.ixravel.solosdk.api.models.ext.JSONObjectExt;
import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class OrderData {
    @SerializedName("id")
    private String id = "";

    @SerializedName("subtotal")
    private double subtotal = 0.0;

    @SerializedName("deliver-charge")
    private double deliverCharge = 0.0;

    @SerializedName("discount")
    private double discount = 0.0;

    @SerializedName("discount-display")
    private double discountDisplay = 0.0;

    @SerializedName("round")
    private double round = 0.0;

    @SerializedName("total")
    private double total = 0.0;

    @SerializedName("vat-amount")
    private double vatAmount = 0.0;

    /**
     * Null, not empty, by default. parse sets it only when the key exists and is not JSON null, so
     * callers must handle null.
     */
    @SerializedName("promotion-name")
    private String promotionName = null;

    /**
     * Gson reads this from order-status, while parse reads current-status. Either way it stays the
     * default empty OrderStatus when the value is absent.
     */
    @SerializedName("order-status")
    private OrderStatus orderStatus = new OrderStatus();

    @SerializedName("charges")
    private List<ServiceCharge> charges = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public double getSubtotal() {
        return subtotal;
    }

    public void setSubtotal(double subtotal) {
        this.subtotal = subtotal;
    }

    public double getDeliverCharge() {
        return deliverCharge;
    }

    public void setDeliverCharge(double deliverCharge) {
        this.deliverCharge = deliverCharge;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public double getDiscountDisplay() {
        return discountDisplay;
    }

    public void setDiscountDisplay(double discountDisplay) {
        this.discountDisplay = discountDisplay;
    }

    public double getRound() {
        return round;
    }

    public void setRound(double round) {
        this.round = round;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public double getVatAmount() {
        return vatAmount;
    }

    public void setVatAmount(double vatAmount) {
        this.vatAmount = vatAmount;
    }

    public String getPromotionName() {
        return promotionName;
    }

    public void setPromotionName(String promotionName) {
        this.promotionName = promotionName;
    }

    public OrderStatus getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(OrderStatus orderStatus) {
        this.orderStatus = orderStatus;
    }

    public List<ServiceCharge> getCharges() {
        return charges;
    }

    public void setCharges(List<ServiceCharge> charges) {
        this.charges = charges;
    }

    /** Reads the totals of a cart calculation. */
    public static OrderData parse(JSONObject object) {
        OrderData data = new OrderData();
        data.id = JSONObjectExt.toString(object, "id");
        data.subtotal = JSONObjectExt.toDouble(object, "subtotal");
        data.deliverCharge = JSONObjectExt.toDouble(object, "delivery-charge");
        data.discount = JSONObjectExt.toDouble(object, "discount");
        data.discountDisplay = JSONObjectExt.toDouble(object, "discount-display");
        data.round = JSONObjectExt.toDouble(object, "round");
        data.total = JSONObjectExt.toDouble(object, "total");
        data.vatAmount = JSONObjectExt.toDouble(object, "vat-amount");
        // Checking both has and isNull keeps an absent key and a JSON null alike as a Java null,
        // instead of passing either to JSONObjectExt.toString.
        if (object.has("promotion-name") && !object.isNull("promotion-name")) {
            data.promotionName = JSONObjectExt.toString(object, "promotion-name");
        }
        // optJSONObject returns null both when the key is missing and when its value is not an
        // object, so either case keeps the default status.
        JSONObject currentStatus = object.optJSONObject("current-status");
        if (currentStatus != null) {
            data.orderStatus = OrderStatus.parse(currentStatus);
        }
        JSONArray charges = object.optJSONArray("charges");
        // The null test sits in the loop condition, so a missing or non-array charges value ends
        // the loop at once. Three array entries add three charges, in order, to the list the fresh
        // instance started with empty.
        for (int i = 0; charges != null && i < charges.length(); i++) {
            data.charges.add(ServiceCharge.parse(charges.optJSONObject(i)));
        }
        return data;
    }
}
