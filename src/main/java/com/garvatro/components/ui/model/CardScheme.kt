package com.garvatro.components.ui.model

import com.garvatro.components.ui.ResourceIds

/**
 * The card schemes the components know: how a number of each scheme starts, the lengths it may
 * have, the lengths of its security code, where its number is split into groups, and its icon.
 * MADA and CARTES_BANCAIRES are local schemes that only the card metadata reports.
 */
enum class CardScheme(
    private val pattern: Regex?,
    val lengths: List<Int>?,
    val cvvLength: List<Int>,
    val numberSeparatorPattern: List<Int>,
    val imageId: Int,
) {
    AMERICAN_EXPRESS("^3[47]".toRegex(), listOf(15), listOf(4), listOf(4, 10), ResourceIds.drawable.cko_ic_scheme_amex),
    DINERS_CLUB("^3(0[0-5]|[689])".toRegex(), (14..19).toList(), listOf(3), listOf(4, 10), ResourceIds.drawable.cko_ic_scheme_diners),
    JCB("^35(2[89]|[3-8])".toRegex(), (16..19).toList(), listOf(3), DEFAULT_GROUPS, ResourceIds.drawable.cko_ic_scheme_jcb),
    VISA("^4".toRegex(), listOf(13, 16, 19), listOf(3), DEFAULT_GROUPS, ResourceIds.drawable.cko_ic_scheme_visa),
    MASTERCARD(
        "^(5[1-5]|222[1-9]|22[3-9]|2[3-6]|27[01]|2720)".toRegex(),
        listOf(16),
        listOf(3),
        DEFAULT_GROUPS,
        ResourceIds.drawable.cko_ic_scheme_mastercard
    ),
    DISCOVER("^(6011|64[4-9]|65)".toRegex(), (16..19).toList(), listOf(3), DEFAULT_GROUPS, ResourceIds.drawable.cko_ic_scheme_discover),
    UNION_PAY("^62".toRegex(), (16..19).toList(), listOf(3), DEFAULT_GROUPS, ResourceIds.drawable.cko_ic_scheme_union_pay),
    MAESTRO("^(5[06-8]|6)".toRegex(), (12..19).toList(), listOf(3), DEFAULT_GROUPS, ResourceIds.drawable.cko_ic_scheme_maestro),
    MADA(null, listOf(16), listOf(3), DEFAULT_GROUPS, ResourceIds.drawable.cko_ic_scheme_mada),
    CARTES_BANCAIRES(null, (16..19).toList(), listOf(3), DEFAULT_GROUPS, ResourceIds.drawable.cko_ic_scheme_carte_bancaire),
    UNKNOWN(null, null, listOf(3, 4), DEFAULT_GROUPS, ResourceIds.drawable.cko_ic_card);

    companion object {
        /** The scheme whose prefix the number starts with, in the order above; UNKNOWN when none does. */
        @JvmStatic
        fun detectScheme(cardNumber: String): CardScheme =
            entries.firstOrNull { scheme -> scheme.pattern?.containsMatchIn(cardNumber) == true } ?: UNKNOWN
    }
}

private val DEFAULT_GROUPS = listOf(4, 8, 12, 16)
