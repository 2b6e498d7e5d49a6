/*
 * Provides the serializer for the IntentStateDetails.Processing singleton, whose serial name is
 * processing.
 */
package com.peldalio.shared.datasource.network.model.payment

import fe.ObjectSerializer

import kotlinx.serialization.KSerializer

internal object IntentStateDetailsProcessingSerializerProvider:
    () -> KSerializer<*> by (
        {
            /**
             * The lambda runs on every invoke, so no instance is shared.
             */
            ObjectSerializer(
                serialName = "processing",
                objectInstance = IntentStateDetails.Processing,
                classAnnotations = emptyArray<Annotation>()
            )
        }
    )
