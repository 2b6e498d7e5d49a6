/*
 * Supplies the English wording for every message and field label that the Strings contract
 * declares. Fixed messages are properties held in lazy delegates, so each text is created on its
 * first read and that same value is returned afterwards for this object. Messages that depend on
 * values are functions that splice their already-formatted String arguments into a template and
 * build a new string on every call. No member shares state with another, so they can be read in
 * any order.
 */
package com.peldalio.shared.localization

/**
 * Implements Strings, so every member here is an override and a new message has to be declared on
 * that interface as well.
 */
class EnStrings : Strings {
    /**
     * By default lazy uses synchronized initialization, so concurrent first reads from several
     * threads still end up with a single cached value.
     */
    override val card_access_token_missing_client by lazy { "Card access token is missing." }
    override val tokenize_card_info_mandatory_client by lazy { "tokenizeCardInfo is mandatory. Please use the method set(tokenizeCardInfo:TokenizeCardInfo)." }
    override val apple_pay_not_compatible_client by lazy { "This device is not compatible with ApplePay." }
    override val apple_pay_authorization_unavailable_client by lazy { "Unable to present ApplePay authorization." }
    override val apple_pay_authorization_closed_client by lazy { "User closed ApplePay authorization." }
    override val apple_pay_transaction_failed_client by lazy { "ApplePay transaction failed." }
    override val swapping_time_environment_client by lazy { "Swapping time and environment" }
    override val peldalio_cancelled_client by lazy { "PeldaLio cancelled" }
    /**
     * These three messages share their wording and differ only in the noun (card, payout or
     * payment), so a change to one usually belongs in all three.
     */
    override val error_processing_card_client by lazy { "Sorry, we encountered an error while processing your card. Please try again later or you may want to check your dashboard for more details on the status of your card." }
    override val error_processing_payout_client by lazy { "Sorry, we encountered an error while processing your payout. Please try again later or you may want to check your dashboard for more details on the status of your payout." }
    override val error_processing_payment_client by lazy { "Sorry, we encountered an error while processing your payment. Please try again later or you may want to check your dashboard for more details on the status of your payment." }
    override val input_empty by lazy { "The input text is empty." }
    override val input_non_digit by lazy { "The input text contains non-digit characters." }
    override val input_luhn_fail by lazy { "The input text does not pass the Luhn check." }
    override val input_non_numeric by lazy { "The input text contains non-numeric characters." }
    override val input_non_alphabet by lazy { "The input text contains non-alphabet characters." }
    /**
     * The lines from here through card_holder_name are field labels rather than sentences, and
     * they fit the field argument of invalid_field, so invalid_field(card_number) yields "Card
     * Number is invalid".
     */
    override val card_number by lazy { "Card Number" }
    override val expiry_month by lazy { "Expiry Month" }
    override val expiry_year by lazy { "Expiry Year" }
    override val cvv by lazy { "CVV" }
    override val card_holder_name by lazy { "Card Holder Name" }
    override val invalid_intent_type by lazy { "Invalid intent type, Card intent is not supported yet." }
    override val no_internet_connection by lazy { "No internet connection available." }
    override val something_wrong by lazy { "Oops, something went wrong. Please try again later." }
    override val payment_intent_data_null by lazy { "PaymentIntentData data is null" }
    override val expiration_date_past by lazy { "Expiration date is in the past." }
    override val tokenizing_card_error by lazy { "Something went wrong while tokenizing the card data." }
    override val required_public_api_key_get_methods by lazy { "publicApiKey on PeldaLio instance is required to get methods!" }
    override val required_public_api_key_generate_token by lazy { "publicApiKey on PeldaLio instance is required to generate a token!" }
    override val get_methods_not_allowed_for_payout by lazy { "getMethods is not allowed for payout!" }
    override val required_currency_get_methods by lazy { "currency on PeldaLio instance is required to get methods!" }
    /**
     * Both arguments are already Strings, so the caller formats the numbers and lists; for
     * example, textLength "15" and validLengths "16, 19" give "The length of the input text (15)
     * does not match the allowed lengths: 16, 19."
     */
    override fun input_length_error(textLength: String, validLengths: String) = "The length of the input text ($textLength) does not match the allowed lengths: $validLengths."
    override fun input_range_error(intValue: String, range: String) = "The value of the input ($intValue) is outside the allowed range: $range."
    override fun invalid_field(field: String) = "$field is invalid"
    /**
     * Inserts the text as it is with a singular "is", so a joined list such as "CVV, Expiry Month"
     * reads "CVV, Expiry Month is required".
     */
    override fun missing_fields(fields: String) = "$fields is required"
    override fun redundant_fields(fields: String) = "Redundant: $fields"
    override fun unknown_type(type: String) = "Unknown type: $type"
    override fun unsupported_payment_intent_method(methodType: String) = "Method type $methodType is not supported in payment intents."
    override fun unsupported_payout_intent_method(methodType: String) = "Method type $methodType is not supported in payout intents."
    /**
     * Like the other functions, this is evaluated on every call and nothing is cached, unlike the
     * lazy properties.
     */
    override fun validator_not_exist(type: String) = "Validator does not exist for type: $type"
}
