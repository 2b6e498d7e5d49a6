package app.models;

/** A delivery time slot of a subscription meal ("9:00 AM - 9:59 AM") and whether it can still be chosen. */
public class TimeSlot {
    public String label = "";
    public boolean available;
}
