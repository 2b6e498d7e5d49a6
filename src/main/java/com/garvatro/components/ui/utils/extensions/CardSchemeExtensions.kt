package com.garvatro.components.ui.utils.extensions

import com.garvatro.components.ui.model.CardScheme

/** A scheme name as the services write it ("Cartes Bancaires", "american-express") in the enum's form. */
fun String.normalizeSchemeName(): String =
    trim().uppercase().replace("[\\s-]+".toRegex(), "_").let { name ->
        when (name) {
            "AMEX" -> CardScheme.AMERICAN_EXPRESS.name
            "DINERS" -> CardScheme.DINERS_CLUB.name
            "CARTE_BANCAIRE", "CB" -> CardScheme.CARTES_BANCAIRES.name
            "UNIONPAY", "CHINA_UNION_PAY" -> CardScheme.UNION_PAY.name
            else -> name
        }
    }

/** The scheme of a normalized name; UNKNOWN for a name that no scheme has. */
fun String.toCardScheme(): CardScheme = CardScheme.entries.firstOrNull { it.name == this } ?: CardScheme.UNKNOWN
