/*
 * Supplies the serializer for the IntentStateDetails.Expired singleton, written and read under the
 * serial name expired.
 */
package com.peldalio.shared.datasource.network.model.payment

import fe.ObjectSerializer

import kotlinx.serialization.KSerializer

internal object IntentStateDetailsExpiredSerializerProvider:
    () -> KSerializer<*> by (
        {
            /**
             * Invoking the provider builds a new serializer every time.
             */
            ObjectSerializer(
                serialName = "expired",
                objectInstance = IntentStateDetails.Expired,
                classAnnotations = emptyArray<Annotation>()
            )
        }
    )
