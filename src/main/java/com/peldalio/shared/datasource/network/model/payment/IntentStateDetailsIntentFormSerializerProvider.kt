/*
 * Supplies the serializer for the IntentForm singleton of IntentStateDetails, using the serial
 * name intent_form.
 */
package com.peldalio.shared.datasource.network.model.payment

import fe.ObjectSerializer

import kotlinx.serialization.KSerializer

internal object IntentStateDetailsIntentFormSerializerProvider:
    () -> KSerializer<*> by (
        {
            /**
             * Constructed anew on every invoke of the provider.
             */
            ObjectSerializer(
                serialName = "intent_form",
                objectInstance = IntentStateDetails.IntentForm,
                classAnnotations = emptyArray<Annotation>()
            )
        }
    )
