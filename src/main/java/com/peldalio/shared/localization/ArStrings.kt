/*
 * Supplies the Arabic text for the Strings interface, for card, payment, payout and
 * input-validation messages. Some properties hold inline literals, and others return the value of
 * a like-named identifier. Each property is a lazy delegate, so its text is produced on first read
 * and then reused. The functions build a new message from their arguments on every call. No call
 * order is needed, and members share no state beyond those cached values.
 */
package com.peldalio.shared.localization

/**
 * Internal, so only code in the same module can construct it; callers elsewhere see it only
 * through Strings.
 */
internal class ArStrings : Strings {

    override val card_access_token_missing_client: String by lazy {
        "رمز وصول البطاقة مفقود."
    }

    override val tokenize_card_info_mandatory_client: String by lazy {
        // The referenced identifier is read only on first access, not when ArStrings is
        // constructed.
        tokenizeCardInfoMandatoryClient
    }

    override val apple_pay_not_compatible_client: String by lazy {
        "هذا الجهاز غير متوافق مع ApplePay."
    }

    override val apple_pay_authorization_unavailable_client: String by lazy {
        "لا يمكن تقديم تفويض ApplePay."
    }

    override val apple_pay_authorization_closed_client: String by lazy {
        "المستخدم أغلق تفويض ApplePay."
    }

    override val apple_pay_transaction_failed_client: String by lazy {
        "فشلت عملية ApplePay."
    }

    override val swapping_time_environment_client: String by lazy {
        swappingTimeEnvironmentClient
    }

    override val peldalio_cancelled_client: String by lazy {
        peldalioCancelledClient
    }

    /**
     * A triple-quoted raw string, so no escape sequences are processed; it stays a single line of
     * text.
     */
    override val error_processing_card_client: String by lazy {
        """عذراً، حدث خطأ أثناء معالجة بطاقتك. يرجى المحاولة لاحقاً أو يمكنك التحقق من لوحة التحكم لمزيد من التفاصيل حول حالة بطاقتك."""
    }

    override val error_processing_payout_client: String by lazy {
        """عذراً، حدث خطأ أثناء معالجة دفعتك. يرجى المحاولة لاحقاً أو يمكنك التحقق من لوحة التحكم لمزيد من التفاصيل حول حالة دفعتك."""
    }

    override val error_processing_payment_client: String by lazy {
        """عذراً، حدث خطأ أثناء معالجة الدفعة. يرجى المحاولة لاحقاً أو يمكنك التحقق من لوحة التحكم لمزيد من التفاصيل حول حالة الدفعة."""
    }

    override fun input_length_error(
        textLength: String,
        validLengths: String
    ): String {
        // The arguments are appended verbatim with no formatting. For example, textLength "5" and
        // validLengths "16, 19" produce the Arabic text followed by "(5)", then the rest of the
        // sentence, ending with "16, 19.". An empty textLength yields "()".
        return buildString {
            append("طول النص المدخل (")
            append(textLength)
            append(") لا يتطابق مع الأطوال المسموح بها: ")
            append(validLengths)
            append(".")
        }
    }

    override fun input_range_error(
        intValue: String,
        range: String
    ): String {
        // Same layout as input_length_error: intValue goes inside the parentheses and range goes
        // before the closing period. Neither is parsed or checked.
        return buildString {
            append("قيمة الإدخال (")
            append(intValue)
            append(") خارج النطاق المسموح: ")
            append(range)
            append(".")
        }
    }

    override val input_empty: String by lazy {
        inputEmpty
    }

    override val input_non_digit: String by lazy {
        inputNonDigit
    }

    override val input_luhn_fail: String by lazy {
        inputLuhnFail
    }

    override val input_non_numeric: String by lazy {
        inputNonNumeric
    }

    override val input_non_alphabet: String by lazy {
        inputNonAlphabet
    }

    override val card_number: String by lazy {
        "رقم البطاقة"
    }

    override val expiry_month: String by lazy {
        expiryMonth
    }

    override val expiry_year: String by lazy {
        expiryYear
    }

    override val cvv: String by lazy {
        "رمز CVV"
    }

    override val card_holder_name: String by lazy {
        "اسم حامل البطاقة"
    }

    override val invalid_intent_type: String by lazy {
        invalidIntentType
    }

    override val no_internet_connection: String by lazy {
        noInternetConnection
    }

    override val something_wrong: String by lazy {
        somethingWrong
    }

    override val payment_intent_data_null: String by lazy {
        paymentIntentDataNull
    }

    override val expiration_date_past: String by lazy {
        expirationDatePast
    }

    /**
     * The field text is interpolated at the start as given. An empty argument leaves the message
     * beginning with a space.
     */
    override fun invalid_field(field: String): String {
        return "$field غير صالح"
    }

    override fun missing_fields(fields: String): String {
        return "$fields مطلوب"
    }

    override fun redundant_fields(fields: String): String {
        return "مكرر: $fields"
    }

    override fun unknown_type(type: String): String {
        return "نوع مجهول: $type"
    }

    /**
     * methodType is placed mid-sentence unchanged. The payout variant below differs only in its
     * wording.
     */
    override fun unsupported_payment_intent_method(methodType: String): String {
        return "نوع الطريقة $methodType غير مدعوم في نوايا الدفع."
    }

    override fun unsupported_payout_intent_method(methodType: String): String {
        return "نوع الطريقة $methodType غير مدعوم في نوايا الدفع النقدي."
    }

    override fun validator_not_exist(type: String): String {
        return "لا يوجد مدقق للنوع: $type"
    }

    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads compute the value once.
     */
    override val tokenizing_card_error: String by lazy {
        tokenizingCardError
    }

    override val required_public_api_key_generate_token: String by lazy {
        requiredPublicApiKeyGenerateToken
    }

    override val get_methods_not_allowed_for_payout: String by lazy {
        getMethodsNotAllowedForPayout
    }

    override val required_public_api_key_get_methods: String by lazy {
        requiredPublicApiKeyGetMethods
    }

    override val required_currency_get_methods: String by lazy {
        // As with the other delegating properties, this one simply returns
        // requiredCurrencyGetMethods when it is first read.
        requiredCurrencyGetMethods
    }
}
