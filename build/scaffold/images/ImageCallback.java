package images;

public class ImageCallback {
    public ImageCallback(Object... args) {
    }

    public static <T> T getInstance(Object... args) {
        return null;
    }

}
