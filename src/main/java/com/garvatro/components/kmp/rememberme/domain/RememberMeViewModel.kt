package com.garvatro.components.kmp.rememberme.domain

import com.garvatro.components.kmp.rememberme.state.RememberMeStateManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The one-time code screen: the digits typed so far; the full code is checked once typed. */
class RememberMeViewModel(
    private val verifyOtp: VerifyOtpUseCase,
    private val resendOtp: ResendOtpUseCase,
    val state: RememberMeStateManager,
) {
    private val digits = MutableStateFlow("")
    val code: StateFlow<String> = digits

    /** Takes the typed code (digits only, up to the code's length); the customer's token once it is right. */
    suspend fun onCodeChanged(value: String): String? {
        digits.value = value.filter(Char::isDigit).take(CODE_LENGTH)
        return if (digits.value.length == CODE_LENGTH) verifyOtp(digits.value) else null
    }

    suspend fun onResend(): Boolean {
        digits.value = ""
        return resendOtp()
    }

    companion object {
        const val CODE_LENGTH = 6
    }
}
