/*
 * Supplies the serializer for the IntentStateDetails.Closed singleton under the serial name
 * closed.
 */
package com.peldalio.shared.datasource.network.model.payment

import fe.ObjectSerializer

import kotlinx.serialization.KSerializer

internal object IntentStateDetailsClosedSerializerProvider:
    () -> KSerializer<*> by (
        {
            /**
             * Each call to the provider constructs a new serializer.
             */
            ObjectSerializer(
                serialName = "closed",
                objectInstance = IntentStateDetails.Closed,
                classAnnotations = emptyArray<Annotation>()
            )
        }
    )
