/*
 * Carries two retry flags together as one immutable data class value.
 */
package com.garvatro.components.card.model

data class RetryCardMataDataApiContext(
    val wasRetried: Boolean,
    val secondTimeRetryable: Boolean
)
