/*
 * Lets a PayButtonViewModel act as a no-argument callback that calls pay.
 */
package com.garvatro.components.card

import com.garvatro.components.card.ui.component.paybutton.PayButtonViewModel

internal class PayFunction(private val model: PayButtonViewModel) : () -> Unit {
    override fun invoke() {
        model.pay()
    }
}
