// Stand-in for the Facebook SDK's error (the SDK is not served).
package facebook;

public class ApiException extends RuntimeException {
    public ApiException(String message) {
        super(message);
    }
}
