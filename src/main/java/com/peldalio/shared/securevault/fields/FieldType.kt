/*
 * Names the five card form fields, each with a wire name and a label in the current language.
 */
package com.peldalio.shared.securevault.fields

import com.peldalio.shared.localization.LocalizationManager
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fields of the card form. label is the field's name in the current language.
 */
@Serializable
enum class FieldType {
    /**
     * The serialized names differ from the constants where the spelling differs: EXPIRE_MONTH is
     * written as "expiry_month".
     */
    @SerialName("card_number")
    CARD_NUMBER,
    @SerialName("expiry_month")
    EXPIRE_MONTH,
    @SerialName("expiry_year")
    EXPIRE_YEAR,
    @SerialName("cvv")
    CVV,
    @SerialName("card_holder_name")
    CARD_HOLDER_NAME;

    /**
     * Computed on each read, so it follows LocalizationManager.strings as it stands at that
     * moment.
     */
    val label: String
        get() = when (this) {
            CARD_NUMBER -> LocalizationManager.strings.card_number
            EXPIRE_MONTH -> LocalizationManager.strings.expiry_month
            EXPIRE_YEAR -> LocalizationManager.strings.expiry_year
            CVV -> LocalizationManager.strings.cvv
            CARD_HOLDER_NAME -> LocalizationManager.strings.card_holder_name
        }
}
