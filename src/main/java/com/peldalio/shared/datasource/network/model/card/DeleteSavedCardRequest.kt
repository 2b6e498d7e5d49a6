/*
 * Serializable request body whose single, non-null field is a secret string.
 */
package com.peldalio.shared.datasource.network.model.card

import kotlinx.serialization.Serializable

@Serializable
data class DeleteSavedCardRequest(
    val secret: String
)
