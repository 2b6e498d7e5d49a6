package app.date;

import tracking.EventTracker;

/** The product analytics tracker of the order screens, and whether an order's amounts show a discount. */
public final class DateFormatter {
    public static EventTracker tracker = new EventTracker();

    private DateFormatter() {
    }

    public static boolean hasDiscount(double discountDisplay) {
        return discountDisplay > 0;
    }
}
