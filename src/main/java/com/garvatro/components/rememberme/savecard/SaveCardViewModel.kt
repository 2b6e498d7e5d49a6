package com.garvatro.components.rememberme.savecard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garvatro.components.interfaces.data.PrimitiveSharedFlowRepository
import com.garvatro.components.interfaces.usecase.SuspendUseCase
import com.garvatro.components.kmp.rememberme.shared.CheckoutKMPRememberMe
import com.garvatro.components.rememberme.CheckoutRememberMe
import com.garvatro.components.rememberme.DelayedSuspendUseCaseExecution
import com.garvatro.components.rememberme.model.RememberMeScreen
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Saving the card to the customer's remember-me account: the customer types their email (looked
 * up a moment after they stop typing); an account found sends them a one-time code, and the right
 * code signs them in, so that the card is saved with the payment.
 */
class SaveCardViewModel(
    private val kmpRememberMe: CheckoutKMPRememberMe,
    val suspendUseCase: SuspendUseCase<String, Unit>,
    private val screenEvents: PrimitiveSharedFlowRepository<RememberMeScreen?>,
    private val checkoutRememberMe: CheckoutRememberMe,
    val viewState: SaveCardViewStateRepository,
) : ViewModel() {
    val email = MutableStateFlow("")
    val phone = MutableStateFlow("")

    /** Whether the one-time code is asked for (the contact is then not editable). */
    val isOtpShown = MutableStateFlow(false)
    val isCodeError = MutableStateFlow(false)
    private var lookUp: Job? = null

    init {
        viewModelScope.launch {
            screenEvents.flow.collect { screen ->
                if (screen == RememberMeScreen.Authentication && kmpRememberMe.sendOtp(email.value)) {
                    isOtpShown.value = true
                }
            }
        }
    }

    fun onEmailChanged(value: String) {
        email.value = value
        lookUp?.cancel()
        lookUp = viewModelScope.launch { DelayedSuspendUseCaseExecution(this@SaveCardViewModel, value)() }
    }

    /** Sends the one-time code to the typed email: a new customer signs up with it, a known one signs in. */
    fun onContinue() {
        viewModelScope.launch { isOtpShown.value = kmpRememberMe.sendOtp(email.value) }
    }

    fun onCodeEntered(code: String) {
        viewModelScope.launch {
            val token = kmpRememberMe.verifyOtp(code)
            isCodeError.value = token == null
            if (token != null) {
                checkoutRememberMe.onSignedIn(token)
                viewState.setSaveCardChecked(true)
            }
        }
    }

    fun onEmailEditClick() {
        isOtpShown.value = false
        isCodeError.value = false
    }

    fun onPhoneEditClick() {
        isOtpShown.value = false
        isCodeError.value = false
        phone.value = ""
    }
}
