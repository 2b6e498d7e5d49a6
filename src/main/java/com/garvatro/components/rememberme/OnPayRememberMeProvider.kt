package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.di.RememberMeModule
import sb.raw.b_2
import tc.n_2

internal class OnPayRememberMeProvider(
    rememberMeModule: RememberMeModule,
    private val onPayRememberMeProvider: b_2
) : b_2 {
    override fun get(): n_2 {
        // Returns the provider's value unchanged; a wrong type throws ClassCastException.
        return onPayRememberMeProvider.get() as n_2
    }
}
