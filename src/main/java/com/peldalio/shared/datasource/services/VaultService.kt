/*
 * Declares the single vault call that sends card fields with an access token and returns
 * VaultData.
 */
package com.peldalio.shared.datasource.services

import com.peldalio.shared.datasource.network.model.vault.CardFields
import com.peldalio.shared.datasource.network.model.vault.VaultData

interface VaultService {
    suspend fun postTokens(accessToken: String, cardDetails: CardFields, isTempToken: Boolean? = null): VaultData
}
