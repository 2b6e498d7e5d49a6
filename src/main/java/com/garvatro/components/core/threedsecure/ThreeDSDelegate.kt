package com.garvatro.components.core.threedsecure

import com.garvatro.components.core.threedsecure.model.ThreeDSRequest
import com.garvatro.components.core.threedsecure.usecase.ProcessThreeDSUseCase
import com.garvatro.components.interfaces.insight.Logger

/**
 * Follows a 3-D Secure challenge's page: each URL the page goes to is checked for the redirect
 * that ends the challenge, whose result goes once to the request's handler.
 */
class ThreeDSDelegate internal constructor(
    private val request: ThreeDSRequest,
    private val processThreeDSUseCase: ProcessThreeDSUseCase,
) {
    private var completed = false

    val challengeUrl: String
        get() = request.challengeUrl

    /** The page went to the given URL; true when that ended the challenge. */
    fun onUrlChanged(url: String): Boolean {
        if (completed) return true
        val result = processThreeDSUseCase.execute(url) ?: return false
        completed = true
        request.resultHandler(result, null)
        return true
    }

    class Factory {
        fun create(request: ThreeDSRequest, logger: Logger): ThreeDSDelegate =
            ThreeDSDelegate(request, ProcessThreeDSUseCase(logger))
    }
}
