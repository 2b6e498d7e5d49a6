// Stand-in for the "Sign in with Google" credential option of Google's identity library (not served): a custom
// credential request of that type for the server's client id.
package googleid

import android.os.Bundle
import androidx.credentials.GetCustomCredentialOption

class GoogleSignInOption(serverClientId: String) : GetCustomCredentialOption(
    TYPE,
    Bundle().apply { putString(SERVER_CLIENT_ID, serverClientId) },
    Bundle().apply { putString(SERVER_CLIENT_ID, serverClientId) },
    false,
    true,
    emptySet(),
) {
    companion object {
        const val TYPE = "com.google.android.libraries.identity.googleid.GET_SIGN_IN_WITH_GOOGLE_CREDENTIAL"
        const val SERVER_CLIENT_ID = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_SERVER_CLIENT_ID"
    }
}
