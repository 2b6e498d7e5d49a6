// Stand-in for the Facebook SDK's login error (the SDK is not served).
package social;

public class LoginException extends RuntimeException {
    public LoginException(String message) {
        super(message);
    }
}
