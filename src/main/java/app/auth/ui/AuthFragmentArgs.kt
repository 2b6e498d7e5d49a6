/*
 * Rebuilds the AuthFragment navigation arguments from a Bundle, reading each of seven boolean keys
 * and falling back to a fixed default when a key is absent.
 */
package app.auth.ui

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Property names map to bundle keys one to one, except signIn, which is read from the key sign_in.
 */
data class AuthFragmentArgs(
    val signIn: Boolean,
    val guest: Boolean,
    val history: Boolean,
    val account: Boolean,
    val elvetro: Boolean,
    val checkout: Boolean,
    val kuwaitAddress: Boolean,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AuthFragmentArgs {

            // The class loader is set before any read, so the bundle unparcels its contents with
            // this class's loader.
            bundle.classLoader = AuthFragmentArgs::class.java.classLoader
            val __sign_in : Boolean
            // The containsKey check is what makes the default true here; a plain getBoolean on a
            // missing key would give false.
            if (bundle.containsKey("sign_in")) {
                __sign_in = bundle.getBoolean("sign_in")
            } else {
                __sign_in = true
            }
            val __guest : Boolean
            // Every key after sign_in defaults to false, so an empty bundle yields signIn true and
            // all six other flags false.
            if (bundle.containsKey("guest")) {
                __guest = bundle.getBoolean("guest")
            } else {
                __guest = false
            }
            val __history : Boolean
            if (bundle.containsKey("history")) {
                __history = bundle.getBoolean("history")
            } else {
                __history = false
            }
            val __account : Boolean
            if (bundle.containsKey("account")) {
                __account = bundle.getBoolean("account")
            } else {
                __account = false
            }
            val __elvetro : Boolean
            if (bundle.containsKey("elvetro")) {
                __elvetro = bundle.getBoolean("elvetro")
            } else {
                __elvetro = false
            }
            val __checkout : Boolean
            if (bundle.containsKey("checkout")) {
                __checkout = bundle.getBoolean("checkout")
            } else {
                __checkout = false
            }
            val __kuwaitAddress : Boolean
            if (bundle.containsKey("kuwaitAddress")) {
                __kuwaitAddress = bundle.getBoolean("kuwaitAddress")
            } else {
                __kuwaitAddress = false
            }
            return AuthFragmentArgs(
                __sign_in,
                __guest,
                __history,
                __account,
                __elvetro,
                __checkout,
                __kuwaitAddress
            )
        }
    }
}
