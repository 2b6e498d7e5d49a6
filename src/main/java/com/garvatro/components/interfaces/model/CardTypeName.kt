package com.garvatro.components.interfaces.model

/** The card types that the card metadata reports. */
enum class CardTypeName {
    Charge,
    Credit,
    Debit,
    DeferredDebit,
    Prepaid,
}
