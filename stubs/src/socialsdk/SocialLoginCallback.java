// Stand-in for the Facebook SDK's login callback (the SDK is not served), as the auth screen implements it.
package socialsdk;

public interface SocialLoginCallback<T> {
    void onFacebookLogin(T result);

    void onCancel();

    void onFailure(SocialLoginException error);
}
