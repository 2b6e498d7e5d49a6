// Stand-in for the Facebook SDK's login callback (the SDK is not served), as the guest screen implements it.
package socialsdk;

import sociallogin.SocialLoginResult;

public interface SocialCallback {
    void onLoginSuccess(SocialLoginResult result);

    void onCancel();

    void onLoginError(SocialException error);
}
