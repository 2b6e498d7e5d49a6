/*
 * Moshi adapter that maps DeclineReason to its value string and back; reading a string that
 * matches no entry makes first throw.
 */
package com.garvatro.components.core.network.adapter

import com.garvatro.components.core.network.model.response.DeclineReason
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

internal class DeclineReasonAdapter {

    @ToJson
    fun toJson(reason: DeclineReason): String = reason.value

    @FromJson
    fun fromJson(value: String): DeclineReason =
        DeclineReason.entries.first { it.value == value }
}
