package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.di.RememberMeModule
import sb.raw.b_2

internal class OnPayRememberMeProvider(
    rememberMeModule: RememberMeModule,
    private val onPayRememberMeProvider: b_2
) : b_2 {
    override fun get(): Function2<Any?, Any?, Any?> {
        // Returns the provider's value unchanged; a wrong type throws ClassCastException.
        return onPayRememberMeProvider.get() as Function2<Any?, Any?, Any?>
    }
}
