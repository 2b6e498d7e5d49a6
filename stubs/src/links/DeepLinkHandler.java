// Stand-in for the dynamic links SDK, which is not served: keeps the last link handed to it for the screens that read it.
package links;

public final class DeepLinkHandler {
    public static volatile String pendingLink;

    private DeepLinkHandler() {
    }

    public static void handle(String link) {
        pendingLink = link;
    }
}
