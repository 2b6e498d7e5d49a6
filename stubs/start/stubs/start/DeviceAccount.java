// Stand-in for the device's accounts and Google's account screen (Play services' sign-in hub, which the host,
// Robolectric, lacks), as the host answers them: the device holds one Google account, the seeded customer's, and
// Google's account screen comes back with it signed in. Its ID token names the account's email, as the stand-in
// backend reads a provider's token.
package stubs.start;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.Collections;

import org.robolectric.shadows.ShadowActivity;

public final class DeviceAccount {
    public static final String EMAIL = "sara@example.com";

    private DeviceAccount() {
    }

    /** Puts the device's Google account in its account manager. */
    public static void add(Context context) {
        shadowOf(AccountManager.get(context)).addAccount(new Account(EMAIL, "com.google"));
    }

    /** Answers Google's account screen, which the activity opened last, with the device's Google account. */
    public static void answerGoogle(Activity activity) {
        shadowOf(activity).getNextStartedActivity();
        ShadowActivity.IntentForResult screen = shadowOf(activity).getNextStartedActivityForResult();
        String email = AccountManager.get(activity).getAccountsByType("com.google")[0].name;
        // Play services' own builder of a signed-in account (zab: id, ID token, email, display, given and family
        // names, photo, expiry in seconds, obfuscated id, granted scopes).
        GoogleSignInAccount account = GoogleSignInAccount.zab(email, email, email, null, null, null, null,
                System.currentTimeMillis() / 1000 + 3600, email, Collections.emptySet());
        shadowOf(activity).receiveResult(screen.intent, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
    }
}
