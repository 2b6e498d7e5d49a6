package com.peldalio.shared.util.extensions

import com.peldalio.shared.datasource.network.model.payment.billingfields.OptionItem
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

/**
 * The JSON settings of every request and response: keys the models don't declare are skipped,
 * and enum values the models don't know decode as their defaults.
 */
val jsonWithIgnoredUnknownKeys: Json = Json {
    ignoreUnknownKeys = true
    coerceInputValues = true
    explicitNulls = false
}

/**
 * Each element as text: a string's content without quotes, anything else as its JSON.
 */
fun List<JsonElement>.toStringContent(): List<String> = map { element ->
    if (element is JsonPrimitive && element.isString) element.content else element.toString()
}

/**
 * Server choices come as [value, label] pairs; a pair with one entry uses it for both.
 */
fun List<List<String>>.mapToChoicesList(): List<OptionItem> = mapNotNull { choice ->
    val value = choice.firstOrNull() ?: return@mapNotNull null
    OptionItem(label = choice.getOrNull(1) ?: value, value = value)
}
