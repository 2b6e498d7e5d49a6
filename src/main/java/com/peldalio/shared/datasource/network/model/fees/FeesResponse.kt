/*
 * Wraps fee data with a status; either may be absent and is then null.
 */
package com.peldalio.shared.datasource.network.model.fees

import com.peldalio.shared.datasource.network.model.payment.Status
import kotlinx.serialization.Serializable

@Serializable
data class FeesResponse(
    val data: FeesData? = null,
    val status: Status? = null,
)
