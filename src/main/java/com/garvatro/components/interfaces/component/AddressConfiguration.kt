package com.garvatro.components.interfaces.component

import com.garvatro.components.interfaces.model.AddressField
import com.garvatro.components.interfaces.model.contact.ContactData

/** The billing address the card form asks for: the address already known (e.g. shipping) and the fields. */
data class AddressConfiguration @JvmOverloads constructor(
    val data: ContactData? = null,
    val fields: List<AddressField>? = null,
)
