package ui;

public class ViewUtils {
    public ViewUtils(Object... args) {
    }

    public static <T> T getDeviceInfo(Object... args) {
        return null;
    }

    public static <T> T putBoolean(Object... args) {
        return null;
    }

    public static <T> T setTranslatedText(Object... args) {
        return null;
    }

}
