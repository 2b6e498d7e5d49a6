package com.garvatro.components.interfaces.component

/** A payment method's own options; for the card, its form's configuration. */
data class ComponentOption @JvmOverloads constructor(
    val cardConfiguration: CardConfiguration = CardConfiguration(),
)
