/*
 * Creates a merchant token by passing the customer id, merchant name, locale and correlation id
 * straight to the consumer repository, and returns its result unchanged.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.data.ConsumerRepository
import com.garvatro.components.rememberme.model.CreateMerchantTokenRequest

internal suspend fun MerchantTokenCreator(
    consumerRepository: ConsumerRepository,
    customerId: String,
    merchantName: String,
    locale: String,
    correlationId: String
) = consumerRepository.createMerchantToken(customerId, merchantName, locale, correlationId)
