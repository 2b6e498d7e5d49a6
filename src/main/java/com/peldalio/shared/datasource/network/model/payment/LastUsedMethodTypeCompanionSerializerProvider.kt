/*
 * Builds the enum serializer for LastUsedMethodType, mapping each constant to its snake_case name.
 */
package com.peldalio.shared.datasource.network.model.payment

import fe.GeneratedSerializerDefaults

import kotlinx.serialization.KSerializer

internal object LastUsedMethodTypeCompanionSerializerProvider:
    () -> KSerializer<*> by (
        {
            /**
             * values() follows declaration order, so the three names line up with
             * CUSTOMER_BALANCE, SAVE_CARD and PAYMENT_METHOD; reordering the constants means
             * reordering this array too.
             */
            GeneratedSerializerDefaults.createAnnotatedEnumSerializer(
                serialName = "com.peldalio.shared.datasource.network.model.payment.LastUsedMethodType",
                values = LastUsedMethodType.values(),
                valueNames = arrayOf(
                    "customer_balance",
                    "saved_card",
                    "payment_method"
                ),
                valueAnnotations = arrayOfNulls<Array<Annotation>>(3)
            )
        }
    )
