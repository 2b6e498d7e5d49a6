// Stand-in for the device's credential service (Android's CredentialManager, which the host, Robolectric, does not
// run), as the host answers it: a sign-in comes back with the device's Google account (DeviceAccount) as a Google ID
// token credential, whose token names the account's email as the stand-in backend reads a provider's token; a device
// without a Google account has no credential to give. Clearing the credential state is done at once.
package stubs.start;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.credentials.ClearCredentialStateException;
import android.credentials.ClearCredentialStateRequest;
import android.credentials.Credential;
import android.credentials.CredentialManager;
import android.credentials.GetCredentialException;
import android.credentials.GetCredentialRequest;
import android.credentials.GetCredentialResponse;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.OutcomeReceiver;

import java.util.concurrent.Executor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = CredentialManager.class, minSdk = 34)
public class DeviceCredentials {
    private static final String GOOGLE_ID = "com.google.android.libraries.identity.googleid.";

    @Implementation
    protected void getCredential(Context context, GetCredentialRequest request, CancellationSignal signal, Executor executor,
            OutcomeReceiver<GetCredentialResponse, GetCredentialException> callback) {
        Account[] accounts = AccountManager.get(context).getAccountsByType("com.google");
        if (accounts.length == 0) {
            executor.execute(() -> callback.onError(new GetCredentialException(GetCredentialException.TYPE_NO_CREDENTIAL, "No Google account on this device")));
            return;
        }
        Bundle data = new Bundle();
        data.putString(GOOGLE_ID + "BUNDLE_KEY_ID", accounts[0].name);
        data.putString(GOOGLE_ID + "BUNDLE_KEY_ID_TOKEN", accounts[0].name);
        executor.execute(() -> callback.onResult(new GetCredentialResponse(new Credential(GOOGLE_ID + "TYPE_GOOGLE_ID_TOKEN_CREDENTIAL", data))));
    }

    @Implementation
    protected void clearCredentialState(ClearCredentialStateRequest request, CancellationSignal signal, Executor executor,
            OutcomeReceiver<Void, ClearCredentialStateException> callback) {
        executor.execute(() -> callback.onResult(null));
    }
}
