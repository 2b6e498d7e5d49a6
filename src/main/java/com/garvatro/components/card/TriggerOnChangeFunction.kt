/*
 * A no-argument callback that forwards each call to triggerOnChange on its CardComponent.
 */
package com.garvatro.components.card

internal class TriggerOnChangeFunction(private val component: CardComponent) : () -> Unit {
    override fun invoke() {
        component.triggerOnChange()
    }
}
