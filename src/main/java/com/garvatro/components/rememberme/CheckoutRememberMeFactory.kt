/*
 * Builds a new CheckoutRememberMe from the optional configuration and the resource provider on
 * each call, and keeps no state.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.interfaces.component.RememberMeConfiguration
import com.garvatro.components.interfaces.ui.ResourceProvider

/** Makes the remember-me part of a payment's components. */
class CheckoutRememberMeFactory {
    fun create(configuration: RememberMeConfiguration?, resourceProvider: ResourceProvider): CheckoutRememberMe =
        CheckoutRememberMe(configuration, resourceProvider)
}
