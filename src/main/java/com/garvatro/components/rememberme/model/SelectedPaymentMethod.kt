package com.garvatro.components.rememberme.model

/** What the customer picked in the remember-me wallet: a saved card, a new card, or nothing yet. */
enum class SelectedPaymentMethod { SAVED_CARD, NONE, ADD_CARD }
