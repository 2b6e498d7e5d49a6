/*
 * Links each intent kind's string key to its endpoint path suffix; from matches keys
 * case-sensitively and falls back to PAYMENT for any unmatched key, e.g. "Card".
 */
package com.peldalio.shared.util

enum class Type(val type: String, val resultSuffix: String){
    PAYMENT("payment", "client/payments/intents/"),
    PAYOUT("payout", "client/payout/intents/"),
    CARDS("card", "client/tokens/intents/"),
    VAULT("vault", "tokens/");

    companion object {
        fun from(type: String): Type {
            return Type.entries.find { it.type == type } ?: PAYMENT
        }
    }
}
