package app.support

import java.security.Provider

/** Creates the security engines (key factories, key pair generators) of an algorithm, from a given provider or the platform's. */
interface CancelableDialog {
    fun createKeyPairGenerator(algorithm: String, provider: Provider?): Any
}
