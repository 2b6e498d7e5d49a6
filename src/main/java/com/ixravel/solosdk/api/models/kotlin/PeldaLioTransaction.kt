/*
 * Holds one transaction record read from the JSON keys id, status, amount and amount_currency.
 */
package com.ixravel.solosdk.api.models.kotlin

import com.google.gson.annotations.SerializedName

data class PeldaLioTransaction(
    @SerializedName("id") val id: String,
    @SerializedName("status") val status: String,
    @SerializedName("amount") val amount: Double,
    @SerializedName("amount_currency") val amountCurrency: String
)
