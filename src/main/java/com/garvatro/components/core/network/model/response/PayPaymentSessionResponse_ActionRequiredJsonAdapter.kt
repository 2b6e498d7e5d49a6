/*
 * Converts the ActionRequired case to and from JSON, handing each of its four fields to a Moshi
 * adapter that is looked up once, at construction. Reading matches each key against a fixed list
 * of names and stores the value in a local variable, in whatever order the keys arrive. The object
 * is built only after the JSON object closes. Writing emits the four fields in a fixed order.
 */
package com.garvatro.components.core.network.model.response

import com.garvatro.components.core.LabelFormatter
import com.garvatro.components.interfaces.model.PaymentMethodName
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PayPaymentSessionResponse_ActionRequiredJsonAdapter(moshi: Moshi) : JsonAdapter<PayPaymentSessionResponse.ActionRequired>() {
    /**
     * selectName returns an index into this list, so the branches 0 to 3 in fromJson must stay in
     * the order id, type, action, status.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "action", "status")

    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val typeAdapter: JsonAdapter<PaymentMethodName> = moshi.adapter(PaymentMethodName::class.java, emptySet(), "type")

    private val actionAdapter: JsonAdapter<PaymentAction> = moshi.adapter(PaymentAction::class.java, emptySet(), "action")

    private val statusAdapter: JsonAdapter<PaymentStatus> = moshi.adapter(PaymentStatus::class.java, emptySet(), "status")

    /**
     * Each field starts as null, so after the loop a value that is still null means its key never
     * appeared. If a key appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): PayPaymentSessionResponse.ActionRequired {
        var id: String? = null
        var type: PaymentMethodName? = null
        var action: PaymentAction? = null
        var status: PaymentStatus? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a JSON null fails here with unexpectedNull. A key
                // that is absent fails later with missingProperty.
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id",
                    reader
                )
                1 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type",
                    "type",
                    reader
                )
                2 -> action = actionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "action",
                    "action",
                    reader
                )
                3 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "status",
                    "status",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Keys not in the list are skipped together with their values, so extra keys
                    // in the input do not stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, input that has id, type and status but no action reaches this point with
        // action still null, so missingProperty is thrown for action.
        return PayPaymentSessionResponse.ActionRequired(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            action = action ?: throw Util.missingProperty("action", "action", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PayPaymentSessionResponse.ActionRequired?) {
        if (value_ == null) {
            // A null value has to be handled by a nullSafe wrapper, because this adapter only
            // writes an object that is present.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order every time, whatever order they were read in.
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("action")
        actionAdapter.toJson(writer, value_.action)
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    override fun toString(): String {
        // Returns the label that LabelFormatter builds from the adapter's description string.
        return LabelFormatter.formatLabel(62, "GeneratedJsonAdapter(PayPaymentSessionResponse.ActionRequired)")
    }
}
