/*
 * Checks whether an account exists for an email and emits the Authentication screen only when one
 * does.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.model.RememberMeScreen
import com.garvatro.components.rememberme.usecase.CheckIsAccountAvailableUseCase
import com.garvatro.components.rememberme.utils.isAccountAvailableForEmail

internal suspend fun AccountAvailabilityEmitter(
    useCase: CheckIsAccountAvailableUseCase,
    email: String
) {
    val kmpRememberMe = useCase.kmpRememberMe
    val result = kmpRememberMe.isAccountAvailableForEmail(email)
    // A false result emits nothing, so the current screen stays in place.
    if (result) {
        useCase.screenEventNavigationRepository.emit(RememberMeScreen.Authentication)
    }
}
