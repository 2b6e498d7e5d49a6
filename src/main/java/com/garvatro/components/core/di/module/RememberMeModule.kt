/*
 * Supplies the remember-me factory, a new instance on each call.
 */
package com.garvatro.components.core.di.module

import com.garvatro.components.rememberme.CheckoutRememberMeFactory

class RememberMeModule {
    fun checkoutRememberMeFactory(): CheckoutRememberMeFactory = CheckoutRememberMeFactory()
}
