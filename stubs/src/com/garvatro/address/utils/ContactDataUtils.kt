// Stand-in for the address SDK's contact data helpers (the maker's address SDK is not served).
@file:JvmName("ContactDataUtilsKt")

package com.garvatro.address.utils

import com.garvatro.components.interfaces.model.contact.ContactData

/** The address on one line: its filled parts, comma-separated. */
fun ContactData.summary(): String = listOfNotNull(
    address?.addressLine1, address?.addressLine2, address?.city, address?.state, address?.zip, address?.country,
).filter { it.isNotBlank() }.joinToString(", ")
