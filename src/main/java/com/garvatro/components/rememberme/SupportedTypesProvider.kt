/*
 * Returns the supported types list from the wrapped factory, and the element types are not
 * verified because of generic erasure.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.di.RememberMeModule
import dagger.internal.Factory

internal class SupportedTypesProvider(
    rememberMeModule: RememberMeModule,
    private val supportedTypesProvider: Factory<Any?>
) : Factory<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun get(): List<String> {
        return supportedTypesProvider.get() as List<String>
    }
}
