package com.garvatro.components.core.network.model.request

import com.squareup.moshi.JsonClass

/**
 * @property amount Defines the transaction amount.
 * @property currency [Optional] The currency code of the payment.
 */
@JsonClass(generateAdapter = true)
internal data class ConfigurationOverrides(
    val amount: Int,
    val currency: String? = null
)
