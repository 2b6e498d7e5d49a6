package com.garvatro.components.kmp.rememberme.shared

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.clickable
import androidx.compose.ui.graphics.Color
import com.garvatro.components.kmp.rememberme.di.DependencyResolver
import com.garvatro.components.kmp.rememberme.di.KoinInitializer
import com.garvatro.components.kmp.rememberme.domain.GetConsumerUseCase
import com.garvatro.components.kmp.rememberme.domain.RememberMeViewModel
import com.garvatro.components.kmp.rememberme.domain.SaveConsumerUseCase
import com.garvatro.components.kmp.rememberme.domain.SendOtpUseCase
import com.garvatro.components.kmp.rememberme.shared.model.ClickTarget
import com.garvatro.components.kmp.rememberme.shared.model.RememberMeConfig
import com.garvatro.components.rememberme.model.RememberMeScreen

/**
 * The remember-me SDK: looks up the customer's account, sends and checks the one-time code, and
 * hands the signed-in customer's token on; its small views tell the customer about the service.
 */
class CheckoutKMPRememberMe(
    val config: RememberMeConfig,
    private val onClick: (ClickTarget) -> Unit = {},
    private val onSignedIn: (String) -> Unit = {},
) {
    init {
        KoinInitializer.initialize(config)
    }

    /** Whether the email has a remember-me account. */
    suspend fun isAccountAvailable(email: String): Boolean =
        DependencyResolver.get<GetConsumerUseCase>().invoke(email)

    /** The screen to show for the email: the sign-in (one-time code) when it has an account, else none. */
    suspend fun checkIsAccountAvailable(email: String?): RememberMeScreen? =
        if (!email.isNullOrBlank() && isAccountAvailable(email)) RememberMeScreen.Authentication else null

    /** Sends the one-time code to the email; whether it went. */
    suspend fun sendOtp(email: String): Boolean {
        DependencyResolver.get<SaveConsumerUseCase>().invoke(email, null)
        return DependencyResolver.get<SendOtpUseCase>().invoke()
    }

    /** Checks the typed code; once right, the customer is signed in and their token handed on. */
    suspend fun verifyOtp(code: String): String? =
        DependencyResolver.get<RememberMeViewModel>().onCodeChanged(code)?.also(onSignedIn)

    @Composable
    fun SecuredTextView() {
        Text(text = "Secured by Garvatro", color = Color(config.designTokens.secondary))
    }

    @Composable
    fun InfoTextView() {
        Text(
            text = "What is this?",
            color = Color(config.designTokens.primary),
            modifier = Modifier.clickable { onClick(ClickTarget.INFO_TEXT) },
        )
    }

    /** Ends the SDK's session. */
    fun close() {
        KoinInitializer.cleanup()
    }
}
