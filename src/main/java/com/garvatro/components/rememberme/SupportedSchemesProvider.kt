package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.di.RememberMeModule
import sb.raw.b_2

internal class SupportedSchemesProvider(
    rememberMeModule: RememberMeModule,
    private val supportedSchemesProvider: b_2
) : b_2 {
    @Suppress("UNCHECKED_CAST")
    override fun get(): List<String> {
        // Element types are unchecked, so a non-String element fails only where it is read.
        return supportedSchemesProvider.get() as List<String>
    }
}
