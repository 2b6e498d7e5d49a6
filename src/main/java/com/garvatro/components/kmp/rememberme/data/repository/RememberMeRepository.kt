package com.garvatro.components.kmp.rememberme.data.repository

import com.garvatro.components.kmp.rememberme.data.model.CreateChallengeRequest
import com.garvatro.components.kmp.rememberme.data.model.CreateChallengeResponse
import com.garvatro.components.kmp.rememberme.data.model.RequestResult
import com.garvatro.components.kmp.rememberme.data.model.RespondChallengeResponse
import com.garvatro.components.kmp.rememberme.data.remote.RememberMeRemoteDataSource

/** The remember-me account and its one-time code challenges. */
class RememberMeRepository(private val remote: RememberMeRemoteDataSource) {
    /** Whether the email has a remember-me account; false when the service can't tell. */
    suspend fun isAccountAvailable(email: String): Boolean =
        (remote.lookUpAccount(email) as? RequestResult.Success)?.data?.available == true

    suspend fun createChallenge(request: CreateChallengeRequest): RequestResult<CreateChallengeResponse> =
        remote.createChallenge(request)

    suspend fun respondChallenge(challengeId: String, code: String): RequestResult<RespondChallengeResponse> =
        remote.respondChallenge(challengeId, code)
}
