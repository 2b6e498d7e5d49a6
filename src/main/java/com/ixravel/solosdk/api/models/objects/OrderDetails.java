/*
 * Holds one order as read from a resource object with id, type, attributes and relationships. That
 * covers its codes and times, amounts, payment and delivery details, driver details, flags, two
 * statuses, payments, charges, taxes and the ids of its items. It has no Gson annotations, so
 * parse and the setters are the only ways to fill it. parse starts from a fresh instance and
 * replaces a default only where the matching key yields something, so any value the JSON lacks
 * keeps its initializer. Statuses, payments and charge entries are read by the parse methods of
 * OrderStatus, Payments and ServiceCharge.
 */
package com.ixravel.solosdk.api.models.objects;

import com.ixravel.solosdk.api.models.ext.JSONObjectExt;
import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class OrderDetails {
    private String id = "";

    private String type = "";

    private String code = "";

    private String displayId = "";

    private String createdAt = "";

    private String promisedTime = "";

    /**
     * A boxed Double, unlike the other amounts, so setSubtotal accepts null and getSubtotal can
     * return it; unboxing that value throws NullPointerException.
     */
    private Double subtotal = 0.0;

    private double deliveryCharge = 0.0;

    private double discount = 0.0;

    private double discountDisplay = 0.0;

    private double vatAmount = 0.0;

    private double total = 0.0;

    private String paymentMethod = "";

    /**
     * Filled from the type key inside attributes, which is a different value from the type field,
     * read from the resource's top-level type.
     */
    private String deliveryOption = "";

    private String tableLabel = "";

    private double customerLat = 0.0;

    private double customerLng = 0.0;

    private int locationId = 0;

    /**
     * Read as text from driver-mobile; together with driverId below, these are the only driver
     * details kept.
     */
    private String driverMobile = "";

    /** The assigned driver's id, as the realtime driver positions name it. */
    private String driverId = "";

    /**
     * canCancel and isReorderable stay false unless parse reads can-cancel and is-reorderable from
     * the attributes.
     */
    private boolean canCancel = false;

    private boolean isReorderable = false;

    /**
     * Starts as an empty OrderStatus and is replaced only when the attributes hold a
     * current-status object, so callers get the empty status, not null, when the key is absent.
     */
    private OrderStatus orderStatus = new OrderStatus();

    /**
     * Null by default, unlike orderStatus, so a null here means the attributes carried no
     * elvetro-status object.
     */
    private OrderStatus elvetroStatus = null;

    /**
     * Stays the empty Payments from the initializer unless the attributes hold a payments object.
     */
    private Payments payments = new Payments();

    private List<ServiceCharge> charges = new ArrayList<>();

    /**
     * Filled by the same ServiceCharge.parse used for charges, so taxes and charges share one type
     * and are told apart only by which list holds them.
     */
    private List<ServiceCharge> taxes = new ArrayList<>();

    /**
     * Ids of the order's items, read from relationships.items.data in array order; duplicates are
     * kept.
     */
    private List<String> menuItemIds = new ArrayList<>();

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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDisplayId() {
        return displayId;
    }

    public void setDisplayId(String displayId) {
        this.displayId = displayId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getPromisedTime() {
        return promisedTime;
    }

    public void setPromisedTime(String promisedTime) {
        this.promisedTime = promisedTime;
    }

    public Double getSubtotal() {
        return subtotal;
    }

    public void setSubtotal(Double subtotal) {
        this.subtotal = subtotal;
    }

    public double getDeliveryCharge() {
        return deliveryCharge;
    }

    public void setDeliveryCharge(double deliveryCharge) {
        this.deliveryCharge = deliveryCharge;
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

    public double getVatAmount() {
        return vatAmount;
    }

    public void setVatAmount(double vatAmount) {
        this.vatAmount = vatAmount;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getDeliveryOption() {
        return deliveryOption;
    }

    public void setDeliveryOption(String deliveryOption) {
        this.deliveryOption = deliveryOption;
    }

    public String getTableLabel() {
        return tableLabel;
    }

    public void setTableLabel(String tableLabel) {
        this.tableLabel = tableLabel;
    }

    public double getCustomerLat() {
        return customerLat;
    }

    public void setCustomerLat(double customerLat) {
        this.customerLat = customerLat;
    }

    public double getCustomerLng() {
        return customerLng;
    }

    public void setCustomerLng(double customerLng) {
        this.customerLng = customerLng;
    }

    public int getLocationId() {
        return locationId;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public String getDriverMobile() {
        return driverMobile;
    }

    public void setDriverMobile(String driverMobile) {
        this.driverMobile = driverMobile;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public boolean isCanCancel() {
        return canCancel;
    }

    public void setCanCancel(boolean canCancel) {
        this.canCancel = canCancel;
    }

    public boolean isReorderable() {
        return isReorderable;
    }

    public void setReorderable(boolean isReorderable) {
        this.isReorderable = isReorderable;
    }

    public OrderStatus getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(OrderStatus orderStatus) {
        this.orderStatus = orderStatus;
    }

    public OrderStatus getElvetroStatus() {
        return elvetroStatus;
    }

    public void setElvetroStatus(OrderStatus elvetroStatus) {
        this.elvetroStatus = elvetroStatus;
    }

    public Payments getPayments() {
        return payments;
    }

    public void setPayments(Payments payments) {
        this.payments = payments;
    }

    public List<ServiceCharge> getCharges() {
        return charges;
    }

    public void setCharges(List<ServiceCharge> charges) {
        this.charges = charges;
    }

    public List<ServiceCharge> getTaxes() {
        return taxes;
    }

    public void setTaxes(List<ServiceCharge> taxes) {
        this.taxes = taxes;
    }

    public List<String> getMenuItemIds() {
        return menuItemIds;
    }

    public void setMenuItemIds(List<String> menuItemIds) {
        this.menuItemIds = menuItemIds;
    }

    /** Reads an order resource: amounts and flags from its attributes, the current status from current-status. */
    public static OrderDetails parse(JSONObject object) {
        OrderDetails order = new OrderDetails();
        // id and type come from the resource itself, not from attributes, so they are read even
        // when attributes is absent.
        order.id = JSONObjectExt.toString(object, "id");
        order.type = JSONObjectExt.toString(object, "type");
        JSONObject attributes = object.optJSONObject("attributes");
        // Without an attributes object, only id, type and the item ids can be filled, and every
        // other field keeps its initializer.
        if (attributes != null) {
            order.code = JSONObjectExt.toString(attributes, "code");
            order.displayId = JSONObjectExt.toString(attributes, "display-id");
            order.createdAt = JSONObjectExt.toString(attributes, "created-at");
            order.promisedTime = JSONObjectExt.toString(attributes, "promised-time");
            order.subtotal = JSONObjectExt.toDouble(attributes, "subtotal");
            order.deliveryCharge = JSONObjectExt.toDouble(attributes, "delivery-charge");
            order.discount = JSONObjectExt.toDouble(attributes, "discount");
            order.discountDisplay = JSONObjectExt.toDouble(attributes, "discount-display");
            order.vatAmount = JSONObjectExt.toDouble(attributes, "vat-amount");
            order.total = JSONObjectExt.toDouble(attributes, "total");
            order.paymentMethod = JSONObjectExt.toString(attributes, "payment-method");
            order.deliveryOption = JSONObjectExt.toString(attributes, "type");
            order.tableLabel = JSONObjectExt.toString(attributes, "table-label");
            order.customerLat = JSONObjectExt.toDouble(attributes, "customer-lat");
            order.customerLng = JSONObjectExt.toDouble(attributes, "customer-lng");
            order.locationId = JSONObjectExt.toInt(attributes, "location-id");
            order.driverMobile = JSONObjectExt.toString(attributes, "driver-mobile");
            order.driverId = JSONObjectExt.toString(attributes, "driver-id");
            order.canCancel = JSONObjectExt.toBoolean(attributes, "can-cancel");
            order.isReorderable = JSONObjectExt.toBoolean(attributes, "is-reorderable");
            // Each nested object is read with optJSONObject, which gives null for an absent key or
            // for a value that is not an object. The null checks leave the field's default in
            // place in both cases.
            JSONObject currentStatus = attributes.optJSONObject("current-status");
            if (currentStatus != null) {
                order.orderStatus = OrderStatus.parse(currentStatus);
            }
            JSONObject elvetroStatus = attributes.optJSONObject("elvetro-status");
            if (elvetroStatus != null) {
                order.elvetroStatus = OrderStatus.parse(elvetroStatus);
            }
            JSONObject payments = attributes.optJSONObject("payments");
            if (payments != null) {
                order.payments = Payments.parse(payments);
            }
            // A missing or non-array charges value makes optJSONArray return null, and the null
            // test in the loop condition then stops the loop before its first pass.
            JSONArray charges = attributes.optJSONArray("charges");
            for (int i = 0; charges != null && i < charges.length(); i++) {
                order.charges.add(ServiceCharge.parse(charges.optJSONObject(i)));
            }
            // Same pattern for taxes: two array entries yield a taxes list of two, in array order.
            JSONArray taxes = attributes.optJSONArray("taxes");
            for (int i = 0; taxes != null && i < taxes.length(); i++) {
                order.taxes.add(ServiceCharge.parse(taxes.optJSONObject(i)));
            }
        }
        // Each level of relationships, items and data is looked up only if the level above exists,
        // so a gap at any level leaves menuItemIds empty instead of throwing.
        JSONObject relationships = object.optJSONObject("relationships");
        JSONObject items = relationships == null ? null : relationships.optJSONObject("items");
        JSONArray data = items == null ? null : items.optJSONArray("data");
        for (int i = 0; data != null && i < data.length(); i++) {
            JSONObject item = data.optJSONObject(i);
            // Elements that are not objects give null from optJSONObject and are skipped. For data
            // [{"id":"5"}, "x", {"id":"7"}], an id is read from the first and third elements only.
            if (item != null) {
                order.menuItemIds.add(JSONObjectExt.toString(item, "id"));
            }
        }
        return order;
    }
}
