package binding;

public class ButterKnifeUtils {
    public ButterKnifeUtils(Object... args) {
    }

    public static <T> T findRequiredView(Object... args) {
        return null;
    }

    public static <T> T findRequiredViewAsType(Object... args) {
        return null;
    }

    public static <T> T castView(Object... args) {
        return null;
    }

}
