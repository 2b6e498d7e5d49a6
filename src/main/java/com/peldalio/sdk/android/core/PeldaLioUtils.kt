package com.peldalio.sdk.android.core

import com.peldalio.sdk.android.card.CardResult
import com.peldalio.sdk.android.result.IntentResult
import com.peldalio.shared.util.DefaultLogManager
import kotlinx.serialization.json.Json
import kotlinx.serialization.encodeToString

object PeldaLioUtils {

    /**
     * Converts CardResult to JSON string
     *
     * @param value The CardResult object to convert
     * @return JSON string representation of CardResult
     */
    fun convertCardResultToJson(value: CardResult): String {
        // The whole value is written to the info log through its toString.
        DefaultLogManager.info("Converting CardResult to JSON for value: ${value}")
        val jsonString = Json.encodeToString(CardResult.serializer(), value)
        DefaultLogManager.info("Successfully converted CardResult to JSON")
        return jsonString
    }

    /**
     * Converts IntentResult to JSON string
     *
     * @param value The IntentResult object to convert
     * @return JSON string representation of IntentResult
     */
    fun convertIntentResultToJson(value: IntentResult): String {
        DefaultLogManager.info("Converting IntentResult to JSON for value: ${value}")
        // The serializer is resolved from the declared type IntentResult, while CardResult above
        // gets its serializer passed explicitly.
        val jsonString = Json.encodeToString(value)
        DefaultLogManager.info("Successfully converted IntentResult to JSON")
        return jsonString
    }
}
