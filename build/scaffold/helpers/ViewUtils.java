package helpers;

public class ViewUtils {
    public ViewUtils(Object... args) {
    }

    public static <T> T putBoolean(Object... args) {
        return null;
    }

}
