/*
 * Models one past order, read from a JSON object that has top-level type and id plus optional
 * attributes and relationships sections. The attributes and the nested current-status object are
 * flattened into plain fields. parse is the only route from JSON: it reads each section
 * independently, falls back to fixed defaults when a section is missing, and passes everything
 * positionally to the all-field constructor. From relationships it keeps only item and status ids.
 * The MenuItem, OrderStatus and image lists come out empty, and only their setters fill them.
 * Equality and hashing look only at the id.
 */
package com.ixravel.solosdk.api.models.objects;

import com.ixravel.solosdk.api.models.ext.JSONObjectExt;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class OrderHistory {
    private String type;
    private String id;
    private String createdAt;
    private String updatedAt;
    private String reference;
    private String displayId;
    private String code;
    private String source;
    private String attrType;
    private String promisedTime;
    /**
     * Boxed, unlike the other money fields, so a null handed to the constructor is kept rather
     * than unboxed. toString prints null as an empty string.
     */
    private Double subtotal;
    /**
     * These amounts and averageRating are primitive, so the constructor unboxes its Double
     * arguments into them. A null argument there throws NullPointerException.
     */
    private double deliveryCharge;
    private double discount;
    private double discountDisplay;
    private double vatAmount;
    private double vatRate;
    private double total;
    private String couponCode;
    private String favorite;
    /**
     * Separate from the favorite string. parse never sets this flag, so it starts false, and only
     * setFavorite(boolean) changes it.
     */
    private boolean isFavorite;
    /**
     * Taken from the current-status object, not from attributes, and 0 when that object is absent.
     */
    private Integer sequence;
    /**
     * Comes from current-status "code", whereas the code field comes from the attributes "code"
     * key.
     */
    private String statusCode;
    private String description;
    private String changedAt;
    /**
     * Comes from current-status "type". attrType comes from attributes "type", and type from the
     * top level.
     */
    private String orderType;
    private int itemCount;
    private String locationName;
    private int locationId;
    private String paymentMethod;
    private long customerAddressId;
    private int driverId = 0;
    private String driverName = "";
    private boolean isReorderable;
    /**
     * Insertion-ordered sets keep ids in the order they appear in the relationships data, and a
     * repeated id is stored once.
     */
    private LinkedHashSet<String> menuItemIds;
    /**
     * parse never fills this list or the statuses and menuImages lists. Each stays empty until its
     * setter replaces it.
     */
    private List<MenuItem> menuItems;
    private LinkedHashSet<String> statusIds;
    private List<OrderStatus> statuses;
    private String tableLabel = "";
    private double averageRating;
    private List<String> menuImages;

    /**
     * Every String starts empty, numbers at zero, collections empty and mutable, and isReorderable
     * true. These match the values parse uses when attributes is missing. isFavorite stays false.
     */
    public OrderHistory() {
        this.type = "";
        this.id = "";
        this.createdAt = "";
        this.updatedAt = "";
        this.reference = "";
        this.displayId = "";
        this.code = "";
        this.source = "";
        this.attrType = "";
        this.promisedTime = "";
        this.subtotal = 0.0;
        this.deliveryCharge = 0;
        this.discount = 0;
        this.discountDisplay = 0;
        this.vatAmount = 0;
        this.vatRate = 0;
        this.total = 0;
        this.couponCode = "";
        this.favorite = "";
        this.sequence = 0;
        this.statusCode = "";
        this.description = "";
        this.changedAt = "";
        this.orderType = "";
        this.itemCount = 0;
        this.locationName = "";
        this.locationId = 0;
        this.paymentMethod = "";
        this.driverId = 0;
        this.driverName = "";
        this.customerAddressId = 0;
        this.isReorderable = true;
        this.menuItemIds = new LinkedHashSet<>();
        this.menuItems = new ArrayList<>();
        this.statusIds = new LinkedHashSet<>();
        this.statuses = new ArrayList<>();
        this.tableLabel = "";
        this.averageRating = 0;
        this.menuImages = new ArrayList<>();
    }

    /**
     * Stores every argument as given, collections included by reference, so later changes to a
     * passed set or list show through the getters. All Double amounts except subtotal are unboxed
     * here.
     */
    public OrderHistory(
            String type,
            String id,
            String createdAt,
            String updatedAt,
            String reference,
            String displayId,
            String code,
            String source,
            String attrType,
            String promisedTime,
            Double subtotal,
            Double deliveryCharge,
            Double discount,
            Double discountDisplay,
            Double vatAmount,
            Double vatRate,
            Double total,
            String couponCode,
            String favorite,
            Integer sequence,
            String statusCode,
            String description,
            String changedAt,
            String orderType,
            int itemCount,
            String locationName,
            int locationId,
            String paymentMethod,
            int driverId,
            String driverName,
            boolean isReorderable,
            LinkedHashSet<String> menuItemIds,
            List<MenuItem> menuItems,
            LinkedHashSet<String> statusIds,
            List<OrderStatus> statuses,
            String tableLabel,
            Double averageRating,
            List<String> menuImages,
            long customerAddressId) {
        this.type = type;
        this.id = id;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.reference = reference;
        this.displayId = displayId;
        this.code = code;
        this.source = source;
        this.attrType = attrType;
        this.promisedTime = promisedTime;
        this.subtotal = subtotal;
        this.deliveryCharge = deliveryCharge;
        this.discount = discount;
        this.discountDisplay = discountDisplay;
        this.vatAmount = vatAmount;
        this.vatRate = vatRate;
        this.total = total;
        this.couponCode = couponCode;
        this.favorite = favorite;
        this.sequence = sequence;
        this.statusCode = statusCode;
        this.description = description;
        this.changedAt = changedAt;
        this.orderType = orderType;
        this.itemCount = itemCount;
        this.locationName = locationName;
        this.locationId = locationId;
        this.paymentMethod = paymentMethod;
        this.driverId = driverId;
        this.driverName = driverName;
        this.isReorderable = isReorderable;
        this.menuItemIds = menuItemIds;
        this.menuItems = menuItems;
        this.statusIds = statusIds;
        this.statuses = statuses;
        this.tableLabel = tableLabel;
        this.averageRating = averageRating;
        this.menuImages = menuImages;
        this.customerAddressId = customerAddressId;
    }

    /**
     * object must be non-null, since optJSONObject is called on it directly. A missing attributes
     * object gives the default values. A missing current-status gives only the five status
     * defaults. A missing relationships object leaves both id sets empty.
     */
    public static OrderHistory parse(final JSONObject object) {
        // Base
        final String type = JSONObjectExt.toString(object, "type");
        final String id = JSONObjectExt.toString(object, "id");

        // Attributes
        final JSONObject attributes = object.optJSONObject("attributes");
        final long customerAddressId;
        final String createdAt;
        final String updatedAt;
        final String reference;
        final String code;
        final String source;
        final String attrType;
        final String promisedTime;
        final Double subtotal;
        final Double averageRating;
        final Double deliveryCharge;
        final Double discount;
        final Double discountDisplay;
        final Double vatAmount;
        final Double vatRate;
        final Double total;
        final String couponCode;
        final String favorite;
        final Integer sequence;
        final String statusCode;
        final String description;
        final String changedAt;
        final String orderType;
        final String locationName;
        final String paymentMethod;
        final String displayId;
        final String driverName;
        final String tableLabel;
        final int itemCount;
        final int locationId;
        final int driverId;
        final boolean isReorderable;

        if (attributes != null) {
            // Each attribute goes through JSONObjectExt, so a missing or mistyped key yields
            // whatever that helper returns. For the Double amounts other than subtotal, that value
            // must not be null or the constructor's unboxing fails.
            customerAddressId = JSONObjectExt.toLong(attributes, "customer-address-id");
            createdAt = JSONObjectExt.toString(attributes, "created-at");
            updatedAt = JSONObjectExt.toString(attributes, "updated-at");
            reference = JSONObjectExt.toString(attributes, "reference");
            displayId = JSONObjectExt.toString(attributes, "display-id");
            code = JSONObjectExt.toString(attributes, "code");
            source = JSONObjectExt.toString(attributes, "source");
            attrType = JSONObjectExt.toString(attributes, "type");
            promisedTime = JSONObjectExt.toString(attributes, "promised-time");
            subtotal = JSONObjectExt.toDouble(attributes, "subtotal");
            averageRating = JSONObjectExt.toDouble(attributes, "average-rating");
            deliveryCharge = JSONObjectExt.toDouble(attributes, "delivery-charge");
            discount = JSONObjectExt.toDouble(attributes, "discount");
            discountDisplay = JSONObjectExt.toDouble(attributes, "discount-display");
            vatAmount = JSONObjectExt.toDouble(attributes, "vat-amount");
            vatRate = JSONObjectExt.toDouble(attributes, "vat-rate");
            total = JSONObjectExt.toDouble(attributes, "total");
            couponCode = JSONObjectExt.toString(attributes, "coupon-code");
            favorite = JSONObjectExt.toString(attributes, "favorite");
            itemCount = JSONObjectExt.toInt(attributes, "item-count");
            locationId = JSONObjectExt.toInt(attributes, "location-id");
            driverId = JSONObjectExt.toInt(attributes, "driver-id");
            driverName = JSONObjectExt.toString(attributes, "driver-name");
            JSONObjectExt.toString(attributes, "type");
            locationName = JSONObjectExt.toString(attributes, "location-name");
            paymentMethod = JSONObjectExt.toString(attributes, "payment-method");
            isReorderable = JSONObjectExt.toBoolean(attributes, "is-reorderable");
            tableLabel = JSONObjectExt.toString(attributes, "table-label");

            // current-status is nested inside attributes. Its code, type and changed-at feed
            // statusCode, orderType and changedAt, kept apart from the code and type attributes.
            final JSONObject currentStatus = attributes.optJSONObject("current-status");

            if (currentStatus != null) {
                sequence = JSONObjectExt.toInt(currentStatus, "sequence");
                statusCode = JSONObjectExt.toString(currentStatus, "code");
                description = JSONObjectExt.toString(currentStatus, "description");
                changedAt = JSONObjectExt.toString(currentStatus, "changed-at");
                orderType = JSONObjectExt.toString(currentStatus, "type");
            } else {
                // Without a current status, sequence is 0 and the four text fields are empty, the
                // same values used when attributes is missing.
                sequence = 0;
                statusCode = "";
                description = "";
                changedAt = "";
                orderType = "";
            }
        } else {
            // These defaults mirror the no-arg constructor, including isReorderable true. An order
            // without attributes therefore differs from a fresh instance only in type and id.
            customerAddressId = 0;
            createdAt = "";
            updatedAt = "";
            reference = "";
            displayId = "";
            code = "";
            source = "";
            attrType = "";
            promisedTime = "";
            subtotal = 0.0;
            averageRating = 0.0;
            deliveryCharge = 0.0;
            discount = 0.0;
            discountDisplay = 0.0;
            vatAmount = 0.0;
            vatRate = 0.0;
            total = 0.0;
            couponCode = "";
            favorite = "";
            sequence = 0;
            statusCode = "";
            description = "";
            changedAt = "";
            orderType = "";
            itemCount = 0;
            locationName = "";
            locationId = 0;
            paymentMethod = "";
            driverId = 0;
            driverName = "";
            isReorderable = true;
            tableLabel = "";
        }

        // Relationships
        final JSONObject relationships = object.optJSONObject("relationships");
        // Fresh collections are made on each call. The MenuItem, OrderStatus and image lists reach
        // the constructor empty.
        LinkedHashSet<String> _menuItemIds = new LinkedHashSet<>();
        List<MenuItem> _menuItems = new ArrayList<>();
        LinkedHashSet<String> _statusIds = new LinkedHashSet<>();
        List<OrderStatus> _statuses = new ArrayList<>();
        List<String> menuImages = new ArrayList<>();

        if (relationships != null) {
            final JSONObject _menuItemsData = relationships.optJSONObject("items");

            if (_menuItemsData != null) {
                final JSONArray menuItemIdsData = _menuItemsData.optJSONArray("data");

                if (menuItemIdsData != null) {
                    // Entries that are not objects make optJSONObject return null and are skipped,
                    // and empty ids are dropped. For data [{"id":"7"},{"id":"7"},{"id":"9"}] the
                    // set becomes {"7","9"} in that order.
                    for (int i = 0; i < menuItemIdsData.length(); i++) {
                        final JSONObject menuItemIdData = menuItemIdsData.optJSONObject(i);

                        if (menuItemIdData != null) {
                            final String menuItemId = JSONObjectExt.toString(menuItemIdData, "id", "");

                            if (!menuItemId.isEmpty()) {
                                _menuItemIds.add(menuItemId);
                            }
                        }
                    }
                }
            }

            // Status ids are collected exactly as item ids are: ordered, with duplicates and empty
            // ids dropped.
            final JSONObject statusesData = relationships.optJSONObject("statuses");

            if (statusesData != null) {
                final JSONArray statusIdsData = statusesData.optJSONArray("data");

                if (statusIdsData != null) {
                    for (int i = 0; i < statusIdsData.length(); i++) {
                        final JSONObject statusIdData = statusIdsData.optJSONObject(i);

                        if (statusIdData != null) {
                            final String statusId = JSONObjectExt.toString(statusIdData, "id", "");

                            if (!statusId.isEmpty()) {
                                _statusIds.add(statusId);
                            }
                        }
                    }
                }
            }
        }

        // Argument order must match the constructor's parameter list exactly. Many neighbouring
        // parameters share a type, so a swap still compiles.
        return new OrderHistory(
                type,
                id,
                createdAt,
                updatedAt,
                reference,
                displayId,
                code,
                source,
                attrType,
                promisedTime,
                subtotal,
                deliveryCharge,
                discount,
                discountDisplay,
                vatAmount,
                vatRate,
                total,
                couponCode,
                favorite,
                sequence,
                statusCode,
                description,
                changedAt,
                orderType,
                itemCount,
                locationName,
                locationId,
                paymentMethod,
                driverId,
                driverName,
                isReorderable,
                _menuItemIds,
                _menuItems,
                _statusIds,
                _statuses,
                tableLabel,
                averageRating,
                menuImages,
                customerAddressId);
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getReference() {
        return reference;
    }

    public String getCode() {
        return code;
    }

    public String getSource() {
        return source;
    }

    public String getAttrType() {
        return attrType;
    }

    public String getPromisedTime() {
        return promisedTime;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public double getDeliveryCharge() {
        return deliveryCharge;
    }

    public double getTotal() {
        return total;
    }

    public String getFavorite() {
        return favorite;
    }

    public Double getSubtotal() {
        return subtotal;
    }

    public double getDiscount() {
        return discount;
    }

    public double getDiscountDisplay() {
        return discountDisplay;
    }

    public double getVatAmount() {
        return vatAmount;
    }

    public double getVatRate() {
        return vatRate;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public Integer getSequence() {
        return sequence;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getDescription() {
        return description;
    }

    public String getChangedAt() {
        return changedAt;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public int getItemCount() {
        return itemCount;
    }

    public int getLocationId() {
        return locationId;
    }

    public int getDriverId() {
        return driverId;
    }

    public String getDisplayId() {
        return displayId;
    }

    public long getCustomerAddressId() {
        return customerAddressId;
    }

    public String getDriverName() {
        return driverName;
    }

    public boolean isReorderable() {
        return isReorderable;
    }

    /**
     * Returns the live set, not a copy, so a caller that adds to it changes this order. The other
     * collection getters behave the same way.
     */
    public LinkedHashSet<String> getMenuItemIds() {
        return menuItemIds;
    }

    public List<MenuItem> getMenuItems() {
        return menuItems;
    }

    public LinkedHashSet<String> getStatusIds() {
        return statusIds;
    }

    public List<OrderStatus> getStatuses() {
        return statuses;
    }

    public String getTableLabel() {
        return tableLabel;
    }

    public double getAverageRating() {
        return averageRating;
    }

    public List<String> getMenuImages() {
        return menuImages;
    }

    /**
     * Two orders are equal when their ids match, whatever their other fields hold. Adding a
     * refreshed copy to a HashSet that already holds the order keeps the older instance. this.id
     * must be non-null here, while hashCode maps a null id to 0.
     */
    @Override
    public boolean equals(Object object) {
        if (object instanceof OrderHistory) {
            OrderHistory that = (OrderHistory) object;
            return this.id.equals(that.getId());
        }

        return false;
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    /**
     * Prints only a subset of the fields. VAT, driver, table, rating, payment method, order type,
     * display id and the collections are left out. A null subtotal or sequence prints as an empty
     * string.
     */
    @Override
    public String toString() {
        return "Order History:"
                + "\nType - "
                + type
                + "\nOrder ID - "
                + id
                + "\nCreated At - "
                + createdAt
                + "\nUpdated At - "
                + updatedAt
                + "\nReference - "
                + reference
                + "\nCode - "
                + code
                + "\nSource - "
                + source
                + "\nAttribute Type - "
                + attrType
                + "\nPromised Time - "
                + promisedTime
                + "\nSubtotal - "
                + (subtotal == null ? "" : subtotal)
                + "\nDelivery Charge - "
                + deliveryCharge
                + "\nDiscount - "
                + discount
                + "\nTotal - "
                + total
                + "\nCoupon Code - "
                + couponCode
                + "\nIs Favorite? - "
                + favorite
                + "\nSequence - "
                + (sequence == null ? "" : sequence)
                + "\nStatus Code - "
                + statusCode
                + "\nDescription - "
                + description
                + "\nChanged At - "
                + changedAt
                + "\nItem Count - "
                + itemCount
                + "\nLocation Name - "
                + locationName
                + "\nLocation Id - "
                + locationId
                + "\n\n";
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setAttrType(String attrType) {
        this.attrType = attrType;
    }

    public void setPromisedTime(String promisedTime) {
        this.promisedTime = promisedTime;
    }

    /**
     * The argument type picks the field: this boolean overload sets the isFavorite flag, and the
     * String overload below sets the favorite text.
     */
    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public void setDeliveryCharge(double deliveryCharge) {
        this.deliveryCharge = deliveryCharge;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public void setFavorite(String favorite) {
        this.favorite = favorite;
    }

    public void setSubtotal(Double subtotal) {
        this.subtotal = subtotal;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setDiscountDisplay(double discountDisplay) {
        this.discountDisplay = discountDisplay;
    }

    public void setVatAmount(double vatAmount) {
        this.vatAmount = vatAmount;
    }

    public void setVatRate(double vatRate) {
        this.vatRate = vatRate;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setChangedAt(String changedAt) {
        this.changedAt = changedAt;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public void setDisplayId(String displayId) {
        this.displayId = displayId;
    }

    public void setCustomerAddressId(long customerAddressId) {
        this.customerAddressId = customerAddressId;
    }

    public void setDriverId(int driverId) {
        this.driverId = driverId;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setReorderable(boolean reorderable) {
        isReorderable = reorderable;
    }

    public void setMenuItemIds(LinkedHashSet<String> menuItemIds) {
        this.menuItemIds = menuItemIds;
    }

    public void setMenuItems(List<MenuItem> menuItems) {
        this.menuItems = menuItems;
    }

    public void setStatusIds(LinkedHashSet<String> statusIds) {
        this.statusIds = statusIds;
    }

    public void setStatuses(List<OrderStatus> statuses) {
        this.statuses = statuses;
    }

    public void setTableLabel(String tableLabel) {
        this.tableLabel = tableLabel;
    }

    public void setAverageRating(double averageRating) {
        this.averageRating = averageRating;
    }

    public void setMenuImages(List<String> menuImages) {
        this.menuImages = menuImages;
    }
}
