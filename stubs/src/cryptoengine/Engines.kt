// Stand-ins for the crypto library's engine factory (renamed internals): a cipher from a provider.
package cryptoengine

import java.security.Provider

fun interface EngineSource {
    fun getInstance(transformation: String, provider: Provider?): Any?
}

interface ProviderPolicy {
    fun getCipherInstance(transformation: String): Any?
}
