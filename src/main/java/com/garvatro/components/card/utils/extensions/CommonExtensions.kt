/*
 * Helpers for the card form: the not-supported message shown for a card scheme, and a check that
 * picks one contact field by name and tests whether it is empty.
 */
package com.garvatro.components.card.utils.extensions

import com.garvatro.components.interfaces.model.AddressField
import com.garvatro.components.interfaces.model.contact.ContactData
import com.garvatro.components.interfaces.ui.ResourceProvider
import com.garvatro.components.ui.ResourceIds
import com.garvatro.components.ui.model.CardScheme

/** The message for a card whose scheme the merchant does not accept. */
internal fun CardScheme.prepareCardSchemeNotSupportedMessage(resourceProvider: ResourceProvider): String =
    resourceProvider.getString(ResourceIds.string.cko_card_number_not_supported)

/** Whether the contact data leaves the named address field empty. */
fun ContactData.isFieldInvalid(name: AddressField.Companion.Name): Boolean = when (name) {
    // Address and phone values sit behind nullable objects, so a missing address or phone makes
    // every field under it invalid. Blank text, such as spaces only, counts as empty just as null
    // does.
    AddressField.Companion.Name.GivenName -> givenName
    AddressField.Companion.Name.Surname -> surname
    AddressField.Companion.Name.AddressLine1 -> address?.addressLine1
    AddressField.Companion.Name.AddressLine2 -> address?.addressLine2
    AddressField.Companion.Name.City -> address?.city
    AddressField.Companion.Name.State -> address?.state
    AddressField.Companion.Name.Zip -> address?.zip
    AddressField.Companion.Name.Country -> address?.country
    AddressField.Companion.Name.Phone -> phone?.number
    AddressField.Companion.Name.Email -> email
}.isNullOrBlank()
