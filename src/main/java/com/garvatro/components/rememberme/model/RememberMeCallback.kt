package com.garvatro.components.rememberme.model

import com.garvatro.components.interfaces.model.CallbackResult
import com.garvatro.components.interfaces.model.CardMetadata

/** The merchant's say on a saved card: it may turn a card down by what its BIN tells. */
data class RememberMeCallback(
    val onCardBinChanged: ((CardMetadata) -> CallbackResult)? = null,
)
