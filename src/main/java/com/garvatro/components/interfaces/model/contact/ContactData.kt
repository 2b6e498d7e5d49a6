/*
 * Billing contact models: ContactData groups an Address, a Phone, email and name, every field
 * nullable so a partly filled form still fits.
 */
package com.garvatro.components.interfaces.model.contact

/** The customer's billing contact: address, phone and email. */
data class ContactData(
    val address: Address? = null,
    val phone: Phone? = null,
    val email: String? = null,
    val givenName: String? = null,
    val surname: String? = null,
)

data class Address(
    val addressLine1: String? = null,
    val addressLine2: String? = null,
    val city: String? = null,
    val state: String? = null,
    val zip: String? = null,
    val country: String? = null,
)

/**
 * Country code is kept apart from the number.
 */
data class Phone(val countryCode: String? = null, val number: String? = null)
