package helpers

import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task

/** Class loading and the Google sign-in result. */
object StaticHelpers {
    /** The class of that name from the loader, or null when there is none. */
    @JvmStatic
    fun tryLoadClass(loader: ClassLoader, name: String): Class<*>? =
        try {
            Class.forName(name, false, loader)
        } catch (e: ClassNotFoundException) {
            null
        }

    @JvmStatic
    fun signedInAccountFromIntent(data: Intent): Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
}
