package com.garvatro.components.interfaces.usecase

/** One operation of the components' domain. */
fun interface UseCase<in Input, out Output> {
    fun execute(data: Input): Output?
}
