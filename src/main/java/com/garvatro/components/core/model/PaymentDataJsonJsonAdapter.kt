/*
 * Converts PaymentDataJson to and from a JSON object with one required key, paymentMethodData, and
 * passes the nested value to the adapter Moshi supplies for PaymentMethodData. Reading throws if
 * that key is missing or holds null, and skips any other key along with its value.
 */
package com.garvatro.components.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

internal class PaymentDataJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentDataJson>() {
    /**
     * In selectName, index 0 matches paymentMethodData, and any other name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("paymentMethodData")

    private val paymentMethodDataAdapter: JsonAdapter<PaymentMethodData> =
        moshi.adapter(PaymentMethodData::class.java, emptySet(), "paymentMethodData")

    override fun fromJson(reader: JsonReader): PaymentDataJson {
        var paymentMethodData: PaymentMethodData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null here throws at once instead of leaving the field unset.
                0 -> paymentMethodData = paymentMethodDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentMethodData", "paymentMethodData", reader)
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, paymentMethodData is still null here, so this throws a
        // missing-property error.
        return PaymentDataJson(
            paymentMethodData =
                paymentMethodData ?: throw Util.missingProperty("paymentMethodData", "paymentMethodData", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: PaymentDataJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("paymentMethodData")
        paymentMethodDataAdapter.toJson(writer, value_.paymentMethodData)
        writer.endObject()
    }

    /**
     * Returns a label naming PaymentDataJson for debug output.
     */
    override fun toString(): String = "GeneratedJsonAdapter(${"PaymentDataJson"})"
}
