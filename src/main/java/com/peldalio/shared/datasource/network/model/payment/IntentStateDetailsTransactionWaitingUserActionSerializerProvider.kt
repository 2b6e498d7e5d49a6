/*
 * Provides the serializer for the TransactionWaitingUserAction singleton, tagged
 * transaction_waiting_user_action when written or read.
 */
package com.peldalio.shared.datasource.network.model.payment

import fe.ObjectSerializer

import kotlinx.serialization.KSerializer

internal object IntentStateDetailsTransactionWaitingUserActionSerializerProvider:
    () -> KSerializer<*> by (
        {
            /**
             * A fresh serializer is created each time the provider is invoked.
             */
            ObjectSerializer(
                serialName = "transaction_waiting_user_action",
                objectInstance = IntentStateDetails.TransactionWaitingUserAction,
                classAnnotations = emptyArray<Annotation>()
            )
        }
    )
