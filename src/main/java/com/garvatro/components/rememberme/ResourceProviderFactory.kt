/*
 * Builds a resource provider from an Android Context and a resource map, reading both from untyped
 * factories each time get is called.
 */
package com.garvatro.components.rememberme

import android.content.Context
import com.garvatro.components.rememberme.di.ResourceProviderImpl
import com.garvatro.components.rememberme.di.StyleModule
import dagger.internal.Factory

internal class ResourceProviderFactory(
    styleModule: StyleModule,
    private val context: Factory<Any?>,
    private val resourceMap: Factory<Any?>
) : Factory<Any?> {
    /**
     * The Context must be non-null, but the map may be null because it is cast to a nullable Map,
     * and its key and value types are not checked here.
     */
    override fun get(): ResourceProviderImpl {
        return ResourceProviderImpl(
            context.get() as Context,
            (resourceMap.get() as Map<*, *>?).uncheckedCast()
        )
    }
}

// Provider values are untyped; the cast takes the type the call site expects.
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.uncheckedCast(): T = this as T
