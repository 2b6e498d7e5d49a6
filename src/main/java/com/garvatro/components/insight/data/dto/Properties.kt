package com.garvatro.components.insight.data.dto

/** What a report names beside its message: the event, its details and further values. */
data class Properties(
    val event: String? = null,
    val details: String? = null,
    val extra: Map<String, String>? = null,
)
