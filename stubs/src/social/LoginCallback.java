// Stand-in for the Facebook SDK's login callback (the SDK is not served), as the sign-in screen implements it.
package social;

import login.LoginResult;

public interface LoginCallback {
    void onFacebookLogin(LoginResult result);

    void onCancel();

    void onFailure(LoginException error);
}
