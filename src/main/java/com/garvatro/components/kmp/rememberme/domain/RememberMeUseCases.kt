package com.garvatro.components.kmp.rememberme.domain

import com.garvatro.components.kmp.rememberme.data.model.CreateChallengeRequest
import com.garvatro.components.kmp.rememberme.data.model.RequestResult
import com.garvatro.components.kmp.rememberme.data.repository.RememberMeRepository
import com.garvatro.components.kmp.rememberme.shared.model.RememberMeConfig
import com.garvatro.components.kmp.rememberme.state.RememberMeStateManager

/** Whether the email has a remember-me account. */
class GetConsumerUseCase(private val repository: RememberMeRepository) {
    suspend operator fun invoke(email: String): Boolean = repository.isAccountAvailable(email)
}

/** Keeps the contact the customer gave, to send the code to. */
class SaveConsumerUseCase(private val state: RememberMeStateManager) {
    operator fun invoke(email: String?, phone: String?) {
        state.email.value = email
        state.phone.value = phone
    }
}

/** Sends a one-time code to the customer's email; whether a challenge was opened. */
class SendOtpUseCase(
    private val repository: RememberMeRepository,
    private val config: RememberMeConfig,
    private val state: RememberMeStateManager,
) {
    suspend operator fun invoke(): Boolean {
        val email = state.email.value ?: return false
        val result = repository.createChallenge(CreateChallengeRequest.Email(config.merchantName, email))
        state.isCodeError.value = false
        state.challenge.value = (result as? RequestResult.Success)?.data
        return result is RequestResult.Success
    }
}

/** Sends the code again, opening a new challenge. */
class ResendOtpUseCase(private val sendOtp: SendOtpUseCase) {
    suspend operator fun invoke(): Boolean = sendOtp()
}

/** Checks the code the customer typed; on success keeps the customer's token. */
class VerifyOtpUseCase(
    private val repository: RememberMeRepository,
    private val state: RememberMeStateManager,
) {
    suspend operator fun invoke(code: String): String? {
        val challenge = state.challenge.value ?: return null
        val response = (repository.respondChallenge(challenge.id, code) as? RequestResult.Success)?.data
        val token = response?.clientToken?.takeIf { response.success }
        state.isCodeError.value = token == null
        if (token != null) {
            state.clientToken.value = token
        }
        return token
    }
}
