package links;

public class DeepLinkHandler {
    public DeepLinkHandler(Object... args) {
    }

    public static <T> T handle(Object... args) {
        return null;
    }

}
