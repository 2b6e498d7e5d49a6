/*
 * Returns the on-pay callback from the wrapped factory as a two-argument function, and throws if
 * the factory yields null or anything else.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.di.RememberMeModule
import dagger.internal.Factory

internal class OnPayRememberMeProvider(
    rememberMeModule: RememberMeModule,
    private val onPayRememberMeProvider: Factory<Any?>
) : Factory<Any?> {
    override fun get(): Function2<Any?, Any?, Any?> {
        return onPayRememberMeProvider.get() as Function2<Any?, Any?, Any?>
    }
}
