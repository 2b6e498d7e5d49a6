package com.peldalio.sdk.android.model.billingData

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * <h1>CollectibleBillingData Enum</h1>
 *
 * <h3>Description</h3>
 * The [CollectibleBillingData] Enum defines the types of billing data that can be collected during a transaction.
 * This includes Email.
 */
@Serializable
enum class CollectibleBillingData {
    /**
     * Represents the option to collect email information during a transaction.
     */
    @SerialName("email")
    EMAIL,
}
