/*
 * Runnable that starts a phone-number-and-password login. It builds a LoginBody from the
 * credentials and wraps the presenter's handler, together with the password and phone number, in a
 * MultiTask callback. It then enqueues the CustomerApi login call, with the configured header, on
 * the shared ApiClient. Both mode branches perform the same steps, and the response is handled by
 * MultiTask, not here.
 */
package app.auth.presenters;

import app.analytics2.ApiClient;
import app.api.CustomerApi;
import app.cart4.AmountViewBinding;
import app.cart4.MultiTask;
import app.config.ApiConfig;
import app.solo.util.SoloCallbackHandler;

import com.ixravel.solosdk.api.models.requestbodies.LoginBody;

public final class LoginRunnable implements Runnable {
    public final int mode;
    public final AmountViewBinding presenter;
    public final String phoneNumber;
    public final String password;

    public LoginRunnable(AmountViewBinding presenter, String phoneNumber, String password, int mode) {
        this.mode = mode;
        this.presenter = presenter;
        this.phoneNumber = phoneNumber;
        this.password = password;

    }


    @Override
    public void run() {

        switch (mode) {

            case 0:

                // The presenter's handler must be a SoloCallbackHandler; any other type fails this
                // cast with a ClassCastException.
                SoloCallbackHandler handler = (SoloCallbackHandler) presenter.handler;
                String phoneNumber = this.phoneNumber;
                LoginBody requestBody = new LoginBody(phoneNumber, password);
                ApiClient apiClient = ApiClient.getInstance();
                MultiTask callback = new MultiTask(
                        handler,password, phoneNumber
                );

                // The call is only queued, so run returns before any response arrives.
                apiClient.enqueue(((CustomerApi) apiClient.api).
                        login(ApiConfig.INSTANCE.getHeader(), requestBody), callback);
                break;
            default:
                SoloCallbackHandler handler2 = (SoloCallbackHandler) presenter.handler;
                String phoneNumber2 = this.phoneNumber;
                LoginBody requestBody2 = new LoginBody(phoneNumber2, password);
                ApiClient apiClient2 = ApiClient.getInstance();
                MultiTask callback2 = new MultiTask(
                        handler2,password, phoneNumber2
                );

                apiClient2.enqueue(((CustomerApi) apiClient2.api).
                        login(ApiConfig.INSTANCE.getHeader(), requestBody2), callback2);
                break;
        }
    }
}
