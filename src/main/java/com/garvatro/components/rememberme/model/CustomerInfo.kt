/*
 * Optional customer contact details, where any field may be null. @Keep stops code shrinking from
 * removing or renaming it.
 */
package com.garvatro.components.rememberme.model

import androidx.annotation.Keep
import com.garvatro.components.interfaces.model.contact.Country

@Keep
public data class CustomerInfo(
    val email: String?,
    val phoneNumber: String?,
    val phoneCountry: Country?,
)
