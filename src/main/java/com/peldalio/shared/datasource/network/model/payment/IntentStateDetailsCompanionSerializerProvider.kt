/*
 * Builds the polymorphic serializer for the sealed IntentStateDetails hierarchy, pairing each of
 * its 15 subclasses with a serializer. Eight singleton states take theirs from the provider
 * objects in this package, which are invoked here, so each call yields new instances. The other
 * seven use the serializer() exposed by their own classes. The serial name is the fully qualified
 * class name.
 */
package com.peldalio.shared.datasource.network.model.payment

import be.SealedClassSerializer

import kotlinx.serialization.KSerializer

/**
 * Used as a function: invoking it runs the lambda below, so nothing is cached between calls.
 */
internal object IntentStateDetailsCompanionSerializerProvider:
    () -> KSerializer<*> by (
        {
            /**
             * The subclasses and subclassSerializers arrays list the same states in the same
             * alphabetical order, entry by entry. A new state must therefore go at the same
             * position in both arrays. Use a provider call for an object, or the class's
             * serializer() otherwise.
             */
            SealedClassSerializer(
                serialName = "com.peldalio.shared.datasource.network.model.payment.IntentStateDetails",
                baseClass = IntentStateDetails::class,
                subclasses = arrayOf(
                    IntentStateDetails.CardIntentFailed::class,
                    IntentStateDetails.CardIntentSuccessful::class,
                    IntentStateDetails.Closed::class,
                    IntentStateDetails.Expired::class,
                    IntentStateDetails.FormFields::class,
                    IntentStateDetails.InstallmentPlans::class,
                    IntentStateDetails.IntentForm::class,
                    IntentStateDetails.IntentProcessed::class,
                    IntentStateDetails.MethodSelection::class,
                    IntentStateDetails.NativePay::class,
                    IntentStateDetails.Processing::class,
                    IntentStateDetails.SavedCardCVV::class,
                    IntentStateDetails.TransactionFailed::class,
                    IntentStateDetails.TransactionWaitingUserAction::class,
                    IntentStateDetails.UrlToRender::class
                ),
                subclassSerializers = arrayOf(
                    IntentStateDetailsCardIntentFailedSerializerProvider(),
                    IntentStateDetailsCardIntentSuccessfulSerializerProvider(),
                    IntentStateDetailsClosedSerializerProvider(),
                    IntentStateDetailsExpiredSerializerProvider(),
                    IntentStateDetails.FormFields.serializer(),
                    IntentStateDetails.InstallmentPlans.serializer(),
                    IntentStateDetailsIntentFormSerializerProvider(),
                    IntentStateDetailsIntentProcessedSerializerProvider(),
                    IntentStateDetails.MethodSelection.serializer(),
                    IntentStateDetails.NativePay.serializer(),
                    IntentStateDetailsProcessingSerializerProvider(),
                    IntentStateDetails.SavedCardCVV.serializer(),
                    IntentStateDetails.TransactionFailed.serializer(),
                    IntentStateDetailsTransactionWaitingUserActionSerializerProvider(),
                    IntentStateDetails.UrlToRender.serializer()
                ),
                classAnnotations = emptyArray<Annotation>()
            )
        }
        )
