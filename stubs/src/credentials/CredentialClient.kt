// Adapter: AndroidX's credential manager for a context (CredentialManager.create) under the name the code builds it by.
package credentials

import android.content.Context
import androidx.credentials.CredentialManager

class CredentialClient(context: Context, kind: Int) : CredentialManager by CredentialManager.create(context) {
    /** Clears the credential state that providers keep for this app (on sign-out). */
    suspend fun clearCredentials() = clearCredentialState(androidx.credentials.ClearCredentialStateRequest())
}
