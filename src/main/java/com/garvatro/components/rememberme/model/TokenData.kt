package com.garvatro.components.rememberme.model

/** The security code a CVV token is made from. */
data class TokenData(val cvv: String)
