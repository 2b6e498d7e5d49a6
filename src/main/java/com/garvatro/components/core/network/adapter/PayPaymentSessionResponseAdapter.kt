/*
 * A Moshi adapter for the pay response. fromJson reads the whole object into a map, decodes id,
 * type and status with the name adapters, and builds the subtype the status picks. Action Required
 * is handed to PayPaymentSessionResponse_ActionRequiredJsonAdapter with the same map. toJson
 * writes the shared fields back, adding decline_reason for a decline. FACTORY offers the adapter
 * to a Moshi builder for PayPaymentSessionResponse only.
 */
package com.garvatro.components.core.network.adapter

import com.garvatro.components.core.network.model.response.PayPaymentSessionResponse
import com.garvatro.components.core.network.model.response.PayPaymentSessionResponse_ActionRequiredJsonAdapter
import com.garvatro.components.core.network.model.response.PaymentStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/** Reads the payment service's answer to a submission into the shape its status names. */
internal class PayPaymentSessionResponseAdapter(private val moshi: Moshi) : JsonAdapter<PayPaymentSessionResponse>() {
    override fun fromJson(reader: JsonReader): PayPaymentSessionResponse {
        @Suppress("UNCHECKED_CAST")
        val json = reader.readJsonValue() as Map<String, Any?>
        // A missing id, type or status is null and fails its String cast, so a partial response is
        // never built.
        val id = json["id"] as String
        val type = PaymentMethodNameAdapter().fromJson(json["type"] as String)
        return when (val status = PaymentStatusAdapter().fromJson(json["status"] as String)) {
            PaymentStatus.Approved -> PayPaymentSessionResponse.Approved(id, type, status)
            PaymentStatus.Declined -> PayPaymentSessionResponse.Declined(
                id,
                type,
                DeclineReasonAdapter().fromJson(json["decline_reason"] as String),
                status,
            )
            // The full map is passed on, so that adapter reads this subtype's own fields from the
            // same values.
            PaymentStatus.ActionRequired -> PayPaymentSessionResponse_ActionRequiredJsonAdapter(moshi).fromJsonValue(json)!!
        }
    }

    override fun toJson(writer: JsonWriter, value: PayPaymentSessionResponse?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("id").value(value.id)
        writer.name("type").value(value.type.value)
        writer.name("status").value(value.status.value)
        // Only Declined adds a field; every written object holds id, type and status, plus the
        // reason for a decline.
        if (value is PayPaymentSessionResponse.Declined) writer.name("decline_reason").value(value.declineReason.value)
        writer.endObject()
    }

    companion object {
        /**
         * It matches on the raw type and ignores annotations, so any request for
         * PayPaymentSessionResponse gets this adapter; other types get null and Moshi tries its
         * next factory.
         */
        val FACTORY = Factory { type, _, moshi ->
            if (Types.getRawType(type) == PayPaymentSessionResponse::class.java) PayPaymentSessionResponseAdapter(moshi) else null
        }
    }
}
