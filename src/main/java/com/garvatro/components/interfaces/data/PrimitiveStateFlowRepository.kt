/*
 * Holds one shared value in a StateFlow: update sets it, value reads the current one, and flow
 * lets components watch each change.
 */
package com.garvatro.components.interfaces.data

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** One value that the components share and watch. */
open class PrimitiveStateFlowRepository<T>(initial: T) {
    private val state = MutableStateFlow(initial)

    val flow: StateFlow<T> = state.asStateFlow()

    val value: T
        get() = state.value

    /**
     * Equal values are conflated, so setting the current value again wakes no collector.
     */
    fun update(value: T) {
        state.value = value
    }

    companion object {
        fun <T> create(initial: T): PrimitiveStateFlowRepository<T> = PrimitiveStateFlowRepository(initial)
    }
}
