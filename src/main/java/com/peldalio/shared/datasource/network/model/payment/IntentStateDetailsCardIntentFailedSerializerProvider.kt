/*
 * Provides the serializer for the IntentStateDetails.CardIntentFailed singleton, tagged
 * card_intent_failed.
 */
package com.peldalio.shared.datasource.network.model.payment

import fe.ObjectSerializer

import kotlinx.serialization.KSerializer

/**
 * Delegating to the lambda means every invoke builds a fresh ObjectSerializer rather than reusing
 * one.
 */
internal object IntentStateDetailsCardIntentFailedSerializerProvider:
    () -> KSerializer<*> by (
        {
            ObjectSerializer(
                serialName = "card_intent_failed",
                objectInstance = IntentStateDetails.CardIntentFailed,
                classAnnotations = emptyArray<Annotation>()
            )
        }
    )
