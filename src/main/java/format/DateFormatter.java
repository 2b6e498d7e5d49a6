package format;

/**
 * Expiry times of the loyalty API and the number checks of the price formats.
 */
public final class DateFormatter {
    private DateFormatter() {
    }

    /** Milliseconds left until an ISO-8601 instant or a "yyyy-MM-dd HH:mm:ss" UTC time, never below 0. */
    public static long parseMillis(String text) {
        return support.DateFormatter.parseTimestamp(text);
    }

    /** True when the value has a fractional part (1.5), false for a whole number (2.0). */
    public static boolean hasFraction(double value) {
        return value != Math.floor(value);
    }
}
