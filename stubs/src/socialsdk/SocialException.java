// Stand-in for the Facebook SDK's login error (the SDK is not served).
package socialsdk;

public class SocialException extends RuntimeException {
    public SocialException(String message) {
        super(message);
    }
}
