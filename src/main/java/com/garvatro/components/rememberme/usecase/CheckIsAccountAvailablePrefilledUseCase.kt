package com.garvatro.components.rememberme.usecase

import com.garvatro.components.interfaces.data.PrimitiveStateFlowRepository
import com.garvatro.components.interfaces.usecase.SuspendUseCase
import com.garvatro.components.kmp.rememberme.shared.CheckoutKMPRememberMe
import com.garvatro.components.rememberme.PrefilledAccountAvailabilityCheck

/** Looks up the account of the email the merchant gave, and keeps whether there is one. */
class CheckIsAccountAvailablePrefilledUseCase(
    val kmpRememberMe: CheckoutKMPRememberMe,
    val availabilityState: PrimitiveStateFlowRepository<Boolean?>,
) : SuspendUseCase<String, Unit> {
    override suspend fun execute(data: String) = PrefilledAccountAvailabilityCheck(this, data)
}
