package com.garvatro.components.interfaces.model

/** How the address form is shown: on its own (standalone) or inside the card form. */
data class AddressComponentConfig(
    val isStandalone: Boolean = false,
)
