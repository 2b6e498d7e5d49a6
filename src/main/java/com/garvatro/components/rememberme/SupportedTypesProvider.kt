package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.di.RememberMeModule
import sb.raw.b_2

internal class SupportedTypesProvider(
    rememberMeModule: RememberMeModule,
    private val supportedTypesProvider: b_2
) : b_2 {
    @Suppress("UNCHECKED_CAST")
    override fun get(): List<String> {
        // Erasure leaves elements unchecked; only a non-List value throws here.
        return supportedTypesProvider.get() as List<String>
    }
}
