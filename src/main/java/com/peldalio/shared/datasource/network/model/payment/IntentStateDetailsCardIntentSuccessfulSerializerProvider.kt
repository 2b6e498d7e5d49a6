/*
 * Provides the serializer that reads and writes the CardIntentSuccessful singleton under the
 * serial name card_intent_successful.
 */
package com.peldalio.shared.datasource.network.model.payment

import fe.ObjectSerializer

import kotlinx.serialization.KSerializer

internal object IntentStateDetailsCardIntentSuccessfulSerializerProvider:
    () -> KSerializer<*> by (
        {
            /**
             * A new instance is built on each invoke; nothing is cached.
             */
            ObjectSerializer(
                serialName = "card_intent_successful",
                objectInstance = IntentStateDetails.CardIntentSuccessful,
                classAnnotations = emptyArray<Annotation>()
            )
        }
    )
