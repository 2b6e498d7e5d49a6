/*
 * Names the ways to pay, each tied to the text used for it; Gson maps constants by that text, and
 * get turns free text into a constant.
 */
package com.ixravel.solosdk.api.models.objects

import com.google.gson.annotations.SerializedName

enum class PaymentType(val value: String) {
    @SerializedName("")
    NONE(""),
    @SerializedName("cash")
    CASH("cash"),
    @SerializedName("card")
    CARD("card"),
    @SerializedName("card-on-delivery")
    CARD_ON_DELIVERY("card-on-delivery"),
    @SerializedName("card-on-pickup")
    CARD_ON_PICKUP("card-on-pickup"),
    @SerializedName("apple-pay")
    APPLE_PAY("apple-pay"),
    @SerializedName("loyalty")
    LOYALTY("loyalty"),
    @SerializedName("alrajhi")
    ALRAJHI("alrajhi");

    /**
     * Example: get(" CARD ") trims and compares without case, so it returns CARD; get("visa")
     * matches no value and falls back to NONE.
     */
    companion object {
        /** The type whose value matches, ignoring case and surrounding spaces; NONE when none does. */
        @JvmStatic
        fun get(value: String): PaymentType = entries.firstOrNull { it.value.equals(value.trim(), true) } ?: NONE
    }

}
