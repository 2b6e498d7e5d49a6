/*
 * Supplies the French text for the messages and labels that the Strings interface declares, so
 * code holding a Strings reference gets French output when handed this implementation. Fixed
 * messages are lazy properties: each builds its string once, on first read, and returns that same
 * value afterwards. Messages that carry details are functions that splice their String arguments
 * into a template on every call. Members share no state, and no call order is required.
 */
package com.peldalio.shared.localization

/**
 * Has no constructor parameters and no state beyond its lazy holders, so an instance can be
 * created wherever a Strings value is needed.
 */
class FrStrings : Strings {
    /**
     * Kotlin's lazy uses its default synchronized mode here, so concurrent first reads still build
     * the string only once.
     */
    override val card_access_token_missing_client: String by lazy {
        "Le jeton d'accès à la carte est manquant."
    }

    override val tokenize_card_info_mandatory_client: String by lazy {
        "L'information de la carte Tokenize est obligatoire. Veuillez utiliser la méthode set(tokenizeCardInfo:TokenizeCardInfo)."
    }

    override val apple_pay_not_compatible_client: String by lazy {
        "Cet appareil n'est pas compatible avec ApplePay."
    }


    override val apple_pay_authorization_unavailable_client: String by lazy {
        "Impossible de présenter l'autorisation ApplePay."
    }


    override val apple_pay_authorization_closed_client: String by lazy {
        "L'utilisateur a fermé l'autorisation ApplePay."
    }


    override val apple_pay_transaction_failed_client: String by lazy {
        "La transaction ApplePay a échoué."
    }


    override val swapping_time_environment_client: String by lazy {
        "Échange de temps et d'environnement"
    }

    override val peldalio_cancelled_client: String by lazy {
        "PeldaLio annulé"
    }

    override val error_processing_card_client: String by lazy {
        "Désolé, nous avons rencontré une erreur lors du traitement de votre carte. Veuillez réessayer plus tard ou vous pouvez vérifier votre tableau de bord pour plus de détails sur l'état de votre carte."
    }

    override val error_processing_payout_client: String by lazy {
        "Désolé, nous avons rencontré une erreur lors du traitement de votre paiement. Veuillez réessayer plus tard ou vous pouvez vérifier votre tableau de bord pour plus de détails sur l'état de votre paiement."
    }

    override val error_processing_payment_client: String by lazy {
        "Désolé, nous avons rencontré une erreur lors du traitement de votre paiement. Veuillez réessayer plus tard ou vous pouvez vérifier votre tableau de bord pour plus de détails sur l'état de votre paiement."
    }

    override val input_empty: String by lazy {
        "Le texte saisi est vide."
    }

    override val input_non_digit: String by lazy {
        "Le texte saisi contient des caractères non numériques."
    }

    override val input_luhn_fail: String by lazy {
        "Le texte saisi ne passe pas le contrôle Luhn."
    }

    /**
     * Both arguments arrive already as text, so the caller chooses their format; for example,
     * textLength "15" and validLengths "16, 19" give "(15)" inside the sentence and ": 16, 19." at
     * its end.
     */
    override fun input_length_error(textLength: String, validLengths: String): String {
        return "La longueur du texte saisi ($textLength) ne correspond pas aux longueurs autorisées : $validLengths."
    }

    override val input_non_numeric: String by lazy {
        "Le texte saisi contient des caractères non numériques."
    }

    override val input_non_alphabet: String by lazy {
        "Le texte saisi contient des caractères non alphabétiques."
    }

    override val card_number: String by lazy {
        "Numéro de carte"
    }

    override val expiry_month: String by lazy {
        "Mois d'expiration"
    }

    override val expiry_year: String by lazy {
        "Année d'expiration"
    }

    override val cvv: String by lazy {
        "CVV"
    }

    override val card_holder_name: String by lazy {
        "Nom du titulaire de la carte"
    }

    override val invalid_intent_type: String by lazy {
        "Type d'intention invalide, l'intention de carte n'est pas encore prise en charge."
    }

    override val no_internet_connection: String by lazy {
        "Pas de connexion Internet disponible."
    }

    override val something_wrong: String by lazy {
        "Oups, quelque chose s'est mal passé. Veuillez réessayer plus tard."
    }

    override val payment_intent_data_null: String by lazy {
        "Les données de PaymentIntentData sont nulles"
    }

    /**
     * Inserts intValue in parentheses and range after the colon, both verbatim; for example, "13"
     * and "1-12" yield "... (13) est en dehors de la plage autorisée : 1-12."
     */
    override fun input_range_error(intValue: String, range: String): String {
        return "La valeur de l'entrée ($intValue) est en dehors de la plage autorisée : $range."
    }

    /**
     * The field text leads the sentence unchanged, so "cvv" gives "cvv est invalide"; passing a
     * label property such as card_number instead gives "Numéro de carte est invalide".
     */
    override fun invalid_field(field: String): String {
        return "$field est invalide"
    }

    /**
     * fields is inserted as a single string, so the caller must join several names before the
     * call; "cvv, expiry_year" gives "cvv, expiry_year est requis".
     */
    override fun missing_fields(fields: String): String {
        return "$fields est requis"
    }

    override fun redundant_fields(fields: String): String {
        return "Redondant : $fields"
    }

    override fun unknown_type(type: String): String {
        return "Type inconnu : $type"
    }

    /**
     * methodType is placed mid-sentence exactly as given, with no check on its content.
     */
    override fun unsupported_payment_intent_method(methodType: String): String {
        return "Le type de méthode $methodType n'est pas pris en charge dans les intentions de paiement."
    }

    override fun unsupported_payout_intent_method(methodType: String): String {
        return "Le type de méthode $methodType n'est pas pris en charge dans les intentions de paiement."
    }

    override val expiration_date_past: String by lazy {
        "La date d'expiration est passée."
    }

    override val tokenizing_card_error: String by lazy {
        "Une erreur s'est produite lors de la tokenisation des données de la carte."
    }

    /**
     * Unlike the lazy properties, this function caches nothing and builds a new string on every
     * call, because the type name varies.
     */
    override fun validator_not_exist(type: String): String {
        return "Il n'existe pas de validateur pour le type : $type"
    }

    override val required_public_api_key_generate_token: String by lazy {
        "publicApiKey on PeldaLio instance is required to generate a token!"
    }

    override val get_methods_not_allowed_for_payout: String by lazy {
        "getMethods is not allowed for payout!"
    }

    override val required_public_api_key_get_methods: String by lazy {
        "publicApiKey on PeldaLio instance is required to get methods!"
    }

    override val required_currency_get_methods: String by lazy {
        "currency on PeldaLio instance is required to get methods!"
    }
}
