/*
 * Builds a CVV token request by nesting the CVV in TokenData inside CvvTokenPayload and runs it
 * through runRequest.
 */
package com.garvatro.components.rememberme.data

import com.garvatro.components.rememberme.model.CvvTokenPayload
import com.garvatro.components.rememberme.model.TokenData
import com.garvatro.components.rememberme.runRequest

class TokeniseRepository(private val api: TokeniseApi) {

    @JvmName("createCvvToken_0E7RQCE")
    suspend fun createCvvToken(cvv: String, publicKey: String) =
        runRequest {
            // The public key itself becomes the Authorization header, with no prefix added here.
            api.createCvvToken(authorization = publicKey, body = CvvTokenPayload(TokenData(cvv)))
        }
}
