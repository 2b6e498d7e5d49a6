/*
 * Holds a phone number as separate country code and number strings.
 */
package com.garvatro.components.kmp.rememberme.shared.model

internal data class Phone(
    val countryCode: String,
    val number: String,
)
