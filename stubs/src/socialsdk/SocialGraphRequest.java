// Stand-in for the Facebook SDK's Graph request (the SDK is not served): its log tag.
package socialsdk;

public final class SocialGraphRequest {
    public static final String tag = "GraphRequest";

    private SocialGraphRequest() {
    }
}
