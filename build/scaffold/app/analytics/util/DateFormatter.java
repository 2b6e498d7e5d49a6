package app.analytics.util;

public class DateFormatter {
    public DateFormatter(Object... args) {
    }

    public static <T> T checkFatal(Object... args) {
        return null;
    }

}
