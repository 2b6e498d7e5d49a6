// Stand-in for the Google ID token credential of Google's identity library (not served): read from a custom
// credential's data.
package googlecredentials

import android.os.Bundle
import googleid.GoogleTokenParsingException

class GoogleTokenCredentials(val id: String, val idToken: String) {
    companion object {
        const val ID = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID"
        const val ID_TOKEN = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN"

        @JvmStatic
        fun fromData(data: Bundle): GoogleTokenCredentials {
            val id = data.getString(ID)
            val idToken = data.getString(ID_TOKEN)
            if (id == null || idToken == null) {
                throw GoogleTokenParsingException("The credential holds no Google ID token")
            }
            return GoogleTokenCredentials(id, idToken)
        }
    }
}
