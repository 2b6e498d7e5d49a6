/*
 * Models the outcome of a card flow as one of five Parcelable states, so it can travel in a
 * Bundle.
 */
package com.peldalio.sdk.android.card

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class CardStatus : Parcelable {

    @Parcelize
    class Success(val result: CardResult) : CardStatus()

    @Parcelize
    class Failed(val result: CardResult) : CardStatus()

    /**
     * Carries only message strings, with no CardResult, unlike Success and Failed.
     */
    @Parcelize
    class Error(val errors: List<String>) : CardStatus()

    @Parcelize
    object Cancelled : CardStatus()

    @Parcelize
    object Unknown : CardStatus()
}
