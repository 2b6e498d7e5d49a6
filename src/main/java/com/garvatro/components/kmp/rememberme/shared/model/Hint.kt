package com.garvatro.components.kmp.rememberme.shared.model

import kotlinx.serialization.Serializable

/** A masked way to reach the customer (e.g. "j***@mail.com"), to send the one-time code to. */
@Serializable
data class Hint(
    val type: String,
    val value: String,
    val ordinal: Int = 0,
)
