package app.tracking;

/** Holds the analytics tracker of the account, menu and cart screens. */
public final class DateFormatter {
    public static EventLogger tracker = new EventLogger();
    public static EventLogger eventLogger = tracker;

    private DateFormatter() {
    }
}
