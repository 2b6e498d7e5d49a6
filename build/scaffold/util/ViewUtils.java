package util;

public class ViewUtils {
    public ViewUtils(Object... args) {
    }

    public static <T> T drinksIterator(Object... args) {
        return null;
    }

    public static <T> T friesIterator(Object... args) {
        return null;
    }

    public static <T> T getCountryCode(Object... args) {
        return null;
    }

    public static <T> T putBoolean(Object... args) {
        return null;
    }

}
