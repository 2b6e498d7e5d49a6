package app.analytics.util;

public class NumberFormatter {
    public NumberFormatter(Object... args) {
    }

    public static <T> T refresh(Object... args) {
        return null;
    }

}
