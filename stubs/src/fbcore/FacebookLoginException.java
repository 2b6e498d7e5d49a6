// Stand-in for the Facebook SDK's login error (the SDK is not served).
package fbcore;

public class FacebookLoginException extends RuntimeException {
    public FacebookLoginException(String message) {
        super(message);
    }
}
