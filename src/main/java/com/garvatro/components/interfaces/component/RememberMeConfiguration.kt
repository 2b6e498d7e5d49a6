package com.garvatro.components.interfaces.component

/** The customer the merchant knows, to look up their remember-me account: email and phone. */
data class RememberMeConfiguration @JvmOverloads constructor(
    val email: String? = null,
    val phoneNumber: String? = null,
)
