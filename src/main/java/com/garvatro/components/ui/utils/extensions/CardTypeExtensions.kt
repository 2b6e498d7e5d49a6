/*
 * Builds the localised "card type not supported" message. It resolves the card type's own display
 * string, then inserts it into a shared template through the given ResourceProvider.
 */
package com.garvatro.components.ui.utils.extensions

import com.garvatro.components.interfaces.model.CardTypeName
import com.garvatro.components.interfaces.ui.ResourceProvider
import com.garvatro.components.ui.R

internal fun CardTypeName.buildNotSupportedErrorMessage(resourceProvider: ResourceProvider): String {
    // This when has no else branch, so it compiles only while it covers every CardTypeName case. A
    // new case needs its own string here.
    val cardTypeName =
        when (this) {
            CardTypeName.Charge -> {
                resourceProvider.getString(R.string.cko_card_type_charge)
            }
            CardTypeName.Credit -> {
                resourceProvider.getString(R.string.cko_card_type_credit)
            }
            CardTypeName.Debit -> {
                resourceProvider.getString(R.string.cko_card_type_debit)
            }
            CardTypeName.DeferredDebit -> {
                resourceProvider.getString(R.string.cko_card_type_deferred_debit)
            }
            CardTypeName.Prepaid -> {
                resourceProvider.getString(R.string.cko_card_type_prepaid)
            }
        }
    // The localised type name is the template's format argument. For example, Debit passes the
    // cko_card_type_debit string into cko_card_type_not_supported.
    return resourceProvider.getString(
        R.string.cko_card_type_not_supported,
        cardTypeName,
    )
}
