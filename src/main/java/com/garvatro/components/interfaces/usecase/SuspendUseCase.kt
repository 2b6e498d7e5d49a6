package com.garvatro.components.interfaces.usecase

/** One suspending operation of the components' domain. */
fun interface SuspendUseCase<in Input, out Output> {
    suspend fun execute(data: Input): Output
}
