// Stand-in for the Facebook SDK's failure listener (the SDK is not served).
package facebook;

public interface ApiListener {
    void onFailure(ApiException exception);
}
