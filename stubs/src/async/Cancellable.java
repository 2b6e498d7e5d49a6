// Stand-in for the Facebook SDK's token refresh request description (the SDK is not served).
package async;

public interface Cancellable {
    String getAction();

    String getEndpoint();
}
