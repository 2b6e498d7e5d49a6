/*
 * Copies each field of the tokenization service's response one to one into TokenDetails, with no
 * conversion or default. TokenRepositoryImpl uses the result both for the merchant's onTokenized
 * callback and to build the payment's CardTokenDetails.
 */
package com.garvatro.components.card.mapper

import com.garvatro.components.interfaces.mapper.Mapper
import com.garvatro.components.interfaces.model.TokenDetails
import com.garvatro.components.interfaces.model.TokenDetailsResponse

class TokenDetailsResponseToTokenDetails : Mapper<TokenDetailsResponse, TokenDetails> {
    override fun map(from: TokenDetailsResponse): TokenDetails = TokenDetails(
        type = from.type,
        token = from.token,
        expiresOn = from.expiresOn,
        expiryMonth = from.expiryMonth,
        expiryYear = from.expiryYear,
        scheme = from.scheme,
        last4 = from.last4,
        bin = from.bin,
        cardType = from.cardType,
        name = from.name,
    )
}
