package com.garvatro.components.kmp.rememberme.state

import com.garvatro.components.kmp.rememberme.data.model.CreateChallengeResponse
import kotlinx.coroutines.flow.MutableStateFlow

/** The customer's way through the one-time code: who it went to, the open challenge, the outcome. */
class RememberMeStateManager {
    val email = MutableStateFlow<String?>(null)
    val phone = MutableStateFlow<String?>(null)
    val challenge = MutableStateFlow<CreateChallengeResponse?>(null)

    /** The signed-in customer's token, once the code is confirmed. */
    val clientToken = MutableStateFlow<String?>(null)

    /** The code was wrong (or the challenge is over); shown under the code field. */
    val isCodeError = MutableStateFlow(false)
}
