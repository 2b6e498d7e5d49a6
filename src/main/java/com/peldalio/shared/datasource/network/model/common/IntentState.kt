/*
 * Enumerates intent states, pairing each constant with a camel-case state string. The name used in
 * serialized form and the state string are separate: the serializer uses the constant name or its
 * @SerialName, while from() matches only the state string.
 */
package com.peldalio.shared.datasource.network.model.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
enum class IntentState(val state: String) : Parcelable {
    METHOD_SELECTION(state = "methodSelection"),
    INTENT_FORM(state = "intentForm"),
    INTENT_PROCESSED(state = "intentProcessed"),
    TRANSACTION_WAITING_USER_ACTION(state = "transactionWaitingUserAction"),
    TRANSACTION_FAILED(state = "transactionFailed"),
    EXPIRED(state = "expired"),
    CLOSED(state = "closed"),
    FORM_FIELDS(state = "formFields"),
    URL_TO_RENDER(state = "urlToRender"),
    SAVED_CARD_CVV(state = "savedCardCVV"),
    /**
     * In JSON this constant is written and read as "CARD_INTENT_SUCCESSFUL", but from() finds it
     * only by "success".
     */
    @SerialName(value = "CARD_INTENT_SUCCESSFUL")
    SUCCESS(state = "success"),
    @SerialName(value = "CARD_INTENT_FAILED")
    FAILED(state = "failed"),
    @SerialName(value = "INSTALLMENT_PLANS")
    INSTALMENT_PLANS(state = "instalmentPlans"),
    NATIVE_PAY(state = "nativePay"),
    PROCESSING(state = "processing");

    companion object {

        fun from(state: String): IntentState {
            // first() throws NoSuchElementException when no state matches, so an unknown or
            // differently cased string fails instead of giving null.
            return entries.first { it.state == state }
        }
    }
}
