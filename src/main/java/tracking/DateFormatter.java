package tracking;

/** The product analytics tracker of the order history and promotions screens. */
public final class DateFormatter {
    public static EventTracker tracker = new EventTracker();

    private DateFormatter() {
    }
}
