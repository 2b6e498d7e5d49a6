package com.garvatro.components.interfaces.component

/** A payment method's own options; for the card, its form's configuration and the billing address it asks for. */
data class ComponentOption @JvmOverloads constructor(
    val cardConfiguration: CardConfiguration = CardConfiguration(),
    val addressConfiguration: AddressConfiguration? = null,
)
