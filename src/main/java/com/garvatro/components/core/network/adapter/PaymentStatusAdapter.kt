/*
 * Moshi adapter that writes PaymentStatus as its value string; reading takes the first entry whose
 * value matches and throws if none does.
 */
package com.garvatro.components.core.network.adapter

import com.garvatro.components.core.network.model.response.PaymentStatus
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

internal class PaymentStatusAdapter {

    @ToJson
    fun toJson(reason: PaymentStatus): String = reason.value

    @FromJson
    fun fromJson(value: String): PaymentStatus =
        PaymentStatus.entries.first { it.value == value }
}
