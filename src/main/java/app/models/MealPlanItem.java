package app.models;

/**
 * One meal of a subscription plan on its first step: its name and price (or loyalty points),
 * whether it is taken, and how it is got: picked up at a branch at a time, or delivered to an
 * address at a time slot; appliesToAll marks the row that sets every meal at once.
 */
public class MealPlanItem {
    public String name = "";
    public double price;
    public double points;
    public boolean selected;
    public boolean isPickup;
    public boolean appliesToAll;
    public boolean hasBranch;
    public String branchId = "";
    public String branchName = "";
    public boolean hasPickupTime;
    public String pickupTime = "";
    public boolean hasDeliveryTime;
    public String deliveryTime = "";
    public boolean hasDeliveryAddress;
    public String deliveryAddress = "";
}
