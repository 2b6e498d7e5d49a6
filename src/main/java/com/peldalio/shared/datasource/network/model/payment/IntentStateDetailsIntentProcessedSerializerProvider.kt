/*
 * Provides the serializer for the IntentStateDetails.IntentProcessed singleton, carried under the
 * serial name intent_processed.
 */
package com.peldalio.shared.datasource.network.model.payment

import fe.ObjectSerializer

import kotlinx.serialization.KSerializer

internal object IntentStateDetailsIntentProcessedSerializerProvider:
    () -> KSerializer<*> by (
        {
            /**
             * Each invoke of the provider creates a new ObjectSerializer.
             */
            ObjectSerializer(
                serialName = "intent_processed",
                objectInstance = IntentStateDetails.IntentProcessed,
                classAnnotations = emptyArray<Annotation>()
            )
        }
    )
