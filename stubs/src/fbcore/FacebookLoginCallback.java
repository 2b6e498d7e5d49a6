// Stand-in for the Facebook SDK's login callback (the SDK is not served), as the sign-up screen implements it.
package fbcore;

import fblogin.FacebookLoginResult;

public interface FacebookLoginCallback {
    void requestGoogleEmail(FacebookLoginResult result);

    void onCancel();

    void onSignUpFailure(FacebookLoginException error);
}
