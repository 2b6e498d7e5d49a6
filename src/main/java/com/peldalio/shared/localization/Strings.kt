/*
 * A per-language contract of SDK messages. Its properties are fixed texts, and its functions build
 * texts from arguments the caller has already turned into strings. Callers in this code, such as
 * FieldType.label and CardCollector, read it through LocalizationManager.strings at the moment of
 * use.
 */
package com.peldalio.shared.localization

/**
 * The texts of the SDK, one implementation per language.
 */
interface Strings {
    val card_access_token_missing_client: String
    val tokenize_card_info_mandatory_client: String
    val apple_pay_not_compatible_client: String
    val apple_pay_authorization_unavailable_client: String
    val apple_pay_authorization_closed_client: String
    val apple_pay_transaction_failed_client: String
    val swapping_time_environment_client: String
    val peldalio_cancelled_client: String
    val error_processing_card_client: String
    val error_processing_payout_client: String
    val error_processing_payment_client: String
    val input_empty: String
    val input_non_digit: String
    val input_luhn_fail: String
    val input_non_numeric: String
    val input_non_alphabet: String
    /**
     * card_number through card_holder_name are field labels, which FieldType.label returns for its
     * constants.
     */
    val card_number: String
    val expiry_month: String
    val expiry_year: String
    val cvv: String
    val card_holder_name: String
    val invalid_intent_type: String
    val no_internet_connection: String
    val something_wrong: String
    val payment_intent_data_null: String
    val expiration_date_past: String
    /**
     * Used when a created card token yields no intent details, and by
     * VaultCollectNetworkError.TokenizationError.
     */
    val tokenizing_card_error: String
    val required_public_api_key_get_methods: String
    val required_public_api_key_generate_token: String
    val get_methods_not_allowed_for_payout: String
    val required_currency_get_methods: String
    fun input_length_error(textLength: String, validLengths: String): String
    fun input_range_error(intValue: String, range: String): String
    /**
     * CardCollector passes a field's label here when its validator returns false or throws without
     * a message.
     */
    fun invalid_field(field: String): String
    fun missing_fields(fields: String): String
    fun redundant_fields(fields: String): String
    fun unknown_type(type: String): String
    fun unsupported_payment_intent_method(methodType: String): String
    fun unsupported_payout_intent_method(methodType: String): String
    fun validator_not_exist(type: String): String
}
