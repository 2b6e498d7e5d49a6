/*
 * Asks the remember-me component which screen applies to an optional input string, then publishes
 * that screen as a navigation event. Both steps run on the injected dispatcher.
 */
package com.garvatro.components.rememberme.usecase

import kotlinx.coroutines.CoroutineDispatcher as A_2

import kotlinx.coroutines.Dispatchers

import com.garvatro.components.interfaces.data.PrimitiveSharedFlowRepository
import com.garvatro.components.interfaces.usecase.SuspendUseCase
import com.garvatro.components.kmp.rememberme.shared.CheckoutKMPRememberMe
import com.garvatro.components.rememberme.model.RememberMeScreen

import kotlinx.coroutines.withContext

class CheckIsAccountAvailableUseCase(
    val kmpRememberMe: CheckoutKMPRememberMe,
    val screenEventNavigationRepository: PrimitiveSharedFlowRepository<RememberMeScreen?>,
    private val dispatcher: A_2 = Dispatchers.IO
) : SuspendUseCase<String?, Unit> {

    override suspend fun execute(data: String?) {
        // withContext suspends the caller until both the check and the emit finish. The dispatcher
        // defaults to Dispatchers.IO and can be swapped through the constructor.
        withContext(dispatcher) {
            val screen = kmpRememberMe.checkIsAccountAvailable(data)
            // A null screen is emitted as is, because the repository's type allows null.
            screenEventNavigationRepository.emit(screen)
        }
    }
}
