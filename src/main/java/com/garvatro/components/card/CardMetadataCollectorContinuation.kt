package com.garvatro.components.card

import com.garvatro.components.card.ui.component.cardnumber.CardNumberViewModel

// Collecting the card metadata flow never completes normally.
internal suspend fun CardNumberViewModel.cardMetadataCollectorContinuation(): Nothing = paymentStateManager.cardMetadata.collect(CardMetadataCollector(this))
