/*
 * Checks whether an account exists for a prefilled email and stores the answer in the use case's
 * availability state instead of navigating.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.usecase.CheckIsAccountAvailablePrefilledUseCase
import com.garvatro.components.rememberme.utils.isAccountAvailableForEmail

internal suspend fun PrefilledAccountAvailabilityCheck(
    useCase: CheckIsAccountAvailablePrefilledUseCase,
    email: String
) {
    val kmpRememberMe = useCase.kmpRememberMe
    val result = kmpRememberMe.isAccountAvailableForEmail(email)
    // Both true and false are written, so the state follows the most recent check.
    useCase.availabilityState.update(result)
}
