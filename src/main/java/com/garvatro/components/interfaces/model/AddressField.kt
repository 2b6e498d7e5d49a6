package com.garvatro.components.interfaces.model

/** A field of the billing address form, and whether the customer may leave it empty. */
data class AddressField(
    val name: Companion.Name,
    val isOptional: Boolean = false,
) {
    companion object {
        enum class Name {
            GivenName,
            Surname,
            AddressLine1,
            AddressLine2,
            City,
            State,
            Zip,
            Country,
            Phone,
            Email,
        }
    }
}
