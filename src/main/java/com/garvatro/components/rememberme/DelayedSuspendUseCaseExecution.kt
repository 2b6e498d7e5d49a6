/*
 * Waits 300 ms, then runs the view model's suspend use case with the stored input; cancelling
 * during the wait skips the run.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.savecard.SaveCardViewModel

internal class DelayedSuspendUseCaseExecution(
    private val viewModel: SaveCardViewModel,
    private val input: String,
) {
    suspend operator fun invoke() {
        kotlinx.coroutines.delay(300L)
        viewModel.suspendUseCase.execute(input)
    }
}
