package utils;

public class ViewUtils {
    public ViewUtils(Object... args) {
    }

    public static <T> T getDialCode(Object... args) {
        return null;
    }

}
