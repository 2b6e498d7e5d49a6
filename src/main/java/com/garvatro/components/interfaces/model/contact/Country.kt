package com.garvatro.components.interfaces.model.contact

/** A country the customer can pick for an address or a phone number: ISO 3166 code and dialling code. */
enum class Country(val iso3166Alpha2: String, val dialingCode: String) {
    AUSTRALIA("AU", "61"),
    BAHRAIN("BH", "973"),
    CANADA("CA", "1"),
    EGYPT("EG", "20"),
    FRANCE("FR", "33"),
    GERMANY("DE", "49"),
    INDIA("IN", "91"),
    JORDAN("JO", "962"),
    KUWAIT("KW", "965"),
    LEBANON("LB", "961"),
    OMAN("OM", "968"),
    QATAR("QA", "974"),
    SAUDI_ARABIA("SA", "966"),
    UNITED_ARAB_EMIRATES("AE", "971"),
    UNITED_KINGDOM("GB", "44"),
    UNITED_STATES_OF_AMERICA("US", "1"),
    ;

    /** The country's name in the given locale. */
    fun displayName(locale: java.util.Locale = java.util.Locale.getDefault()): String =
        java.util.Locale("", iso3166Alpha2).getDisplayCountry(locale)

    companion object {
        fun fromIso2(code: String?): Country? = entries.firstOrNull { it.iso3166Alpha2.equals(code, ignoreCase = true) }
    }
}
