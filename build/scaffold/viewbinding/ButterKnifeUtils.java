package viewbinding;

public class ButterKnifeUtils {
    public ButterKnifeUtils(Object... args) {
    }

}
