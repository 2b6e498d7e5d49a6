/*
 * Maps Android string resource ids to ComponentTranslationKey values for the card component. It
 * covers ids from this module's R and from the shared components.ui R. The context and the
 * optional translation map go straight to the ResourceProvider base class. getTranslationKey is
 * the only override, and its result is a key of the same type that indexes that map.
 */
package com.garvatro.components.card.utils

import android.content.Context
import com.garvatro.components.card.R
import com.garvatro.components.interfaces.localisation.ComponentTranslationKey
import com.garvatro.components.interfaces.ui.ResourceProvider

/**
 * Description : This class is responsible for card component resources
 *
 */
internal class ResourceProviderImpl(context: Context, translation: Map<ComponentTranslationKey, String>?) :
    ResourceProvider(context, translation) {

    /**
     * Each branch compares resId by equality, so the first match wins and any id not listed
     * returns null. Resource names and enum names do not always match, so each pairing must be
     * read as written.
     */
    override fun getTranslationKey(resId: Int): ComponentTranslationKey? {
        return when {
            resId == R.string.cko_card -> ComponentTranslationKey.Card
            resId == R.string.cko_card_holder_name -> ComponentTranslationKey.CardHolderName
            resId == R.string.cko_card_number_invalid -> ComponentTranslationKey.CardNumberInvalid
            resId == R.string.cko_card_number -> ComponentTranslationKey.CardNumber
            // This id and several below come from the shared components.ui R class rather than the
            // card module's R, so both must be imported and referenced by their full name.
            resId == com.garvatro.components.ui.R.string.cko_card_number_not_supported -> ComponentTranslationKey.CardNumberNotSupported
            resId == com.garvatro.components.ui.R.string.cko_card_type_not_supported -> ComponentTranslationKey.CardTypeNotSupported
            resId == com.garvatro.components.ui.R.string.cko_card_type_charge -> ComponentTranslationKey.CardTypeCharge
            resId == com.garvatro.components.ui.R.string.cko_card_type_credit -> ComponentTranslationKey.CardTypeCredit
            resId == com.garvatro.components.ui.R.string.cko_card_type_debit -> ComponentTranslationKey.CardTypeDebit
            resId == com.garvatro.components.ui.R.string.cko_card_type_deferred_debit -> ComponentTranslationKey.CardTypeDeferredDebit
            resId == com.garvatro.components.ui.R.string.cko_card_type_prepaid -> ComponentTranslationKey.CardTypePrepaid
            // The expiry date strings, including the month and year placeholders, come from this
            // module's R.
            resId == R.string.cko_card_expiry_date -> ComponentTranslationKey.CardExpiryDate
            resId == R.string.cko_card_expiry_date_invalid -> ComponentTranslationKey.CardExpiryDateInvalid
            resId == R.string.cko_card_expiry_date_incomplete -> ComponentTranslationKey.CardExpiryDateIncomplete
            resId == R.string.cko_card_expiry_date_placeholder_month -> ComponentTranslationKey.CardExpiryDatePlaceholderMonth
            resId == R.string.cko_card_expiry_date_placeholder_year -> ComponentTranslationKey.CardExpiryDatePlaceholderYear
            resId == com.garvatro.components.ui.R.string.cko_card_security_code_invalid -> ComponentTranslationKey.CardSecurityCodeInvalid
            resId == com.garvatro.components.ui.R.string.cko_card_security_code_placeholder -> ComponentTranslationKey.CardSecurityCodePlaceholder
            // The resource cko_pay_button maps to PayButtonPay, not to a key named after the
            // resource.
            resId == com.garvatro.components.ui.R.string.cko_pay_button -> ComponentTranslationKey.PayButtonPay
            // The complete and processing labels come from the card module's R, while the plain
            // pay label above comes from the ui module.
            resId == R.string.cko_pay_button_payment_complete -> ComponentTranslationKey.PayButtonPaymentComplete
            resId == R.string.cko_pay_button_payment_processing -> ComponentTranslationKey.PayButtonPaymentProcessing
            resId == com.garvatro.components.ui.R.string.cko_form_required -> ComponentTranslationKey.FormRequired
            resId == R.string.cko_card_address_use_shipping_as_billing -> ComponentTranslationKey.CardAddressUseShippingAsBilling
            // The scheme selection header maps to PreferredSchemeCta and its description to
            // PreferredSchemeDescription, so the names here do not line up with the keys.
            resId == R.string.cko_scheme_selection_header -> ComponentTranslationKey.PreferredSchemeCta
            resId == R.string.cko_scheme_selection_description -> ComponentTranslationKey.PreferredSchemeDescription
            else -> null
        }
    }

}
