// Stand-in for the Facebook SDK's login error (the SDK is not served).
package socialsdk;

public class SocialLoginException extends RuntimeException {
    public SocialLoginException(String message) {
        super(message);
    }
}
