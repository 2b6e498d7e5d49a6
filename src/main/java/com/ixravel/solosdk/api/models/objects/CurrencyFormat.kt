/*
 * Maps the four wire strings for placing a currency symbol or code before or after an amount onto
 * enum constants, for Gson through the serialized names and for manual parsing through get.
 */
package com.ixravel.solosdk.api.models.objects

import com.google.gson.annotations.SerializedName

enum class CurrencyFormat {
    @SerializedName("currency_symbol_amount")
    currencySymbolAmount,

    @SerializedName("amount_currency_symbol")
    amountCurrencySymbol,

    @SerializedName("currency_code_amount")
    currencyCodeAmount,

    @SerializedName("amount_currency_code")
    amountCurrencyCode;

    companion object {

        @JvmStatic
        fun get(value: String) : CurrencyFormat {
            // Matching is exact, so unrecognised or differently cased strings fall back to
            // currencySymbolAmount instead of throwing.
            return when (value) {
                "currency_symbol_amount" -> currencySymbolAmount
                "amount_currency_symbol" -> amountCurrencySymbol
                "currency_code_amount" -> currencyCodeAmount
                "amount_currency_code" -> amountCurrencyCode
                else -> currencySymbolAmount
            }
        }

    }

}
