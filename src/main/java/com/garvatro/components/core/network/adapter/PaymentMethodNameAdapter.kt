/*
 * Moshi adapter that maps PaymentMethodName to its value string and back; parsing an unlisted
 * string throws from first, so null is never returned.
 */
package com.garvatro.components.core.network.adapter

import com.garvatro.components.interfaces.model.PaymentMethodName
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

internal class PaymentMethodNameAdapter {

    @ToJson
    fun toJson(reason: PaymentMethodName): String = reason.value

    @FromJson
    fun fromJson(value: String): PaymentMethodName =
        PaymentMethodName.entries.first { it.value == value }
}
