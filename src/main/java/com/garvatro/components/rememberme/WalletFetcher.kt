/*
 * Fetches the wallet for a customer and locale straight from the consumer repository's API and
 * returns the response unchanged.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.data.ConsumerRepository

internal suspend fun WalletFetcher(
    consumerRepository: ConsumerRepository,
    customerId: String,
    locale: String
) = consumerRepository.api.getWallet(customerId, locale)
