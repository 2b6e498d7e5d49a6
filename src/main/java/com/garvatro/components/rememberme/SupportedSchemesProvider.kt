/*
 * Returns the supported schemes list from the wrapped factory, and the cast checks only that the
 * value is a List, not its element types.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.di.RememberMeModule
import dagger.internal.Factory

internal class SupportedSchemesProvider(
    rememberMeModule: RememberMeModule,
    private val supportedSchemesProvider: Factory<Any?>
) : Factory<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun get(): List<String> {
        return supportedSchemesProvider.get() as List<String>
    }
}
