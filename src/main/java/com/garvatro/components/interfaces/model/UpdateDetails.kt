package com.garvatro.components.interfaces.model

/** What a merchant changes on a running checkout: the amount to pay, in minor units. */
data class UpdateDetails(val amount: Long)
