package Qd

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Adapter: the obfuscated name of kotlinx.coroutines' state flow implementation, with its short
 * method names (j sets the value, i compares and sets, k updates from an expected state, where null
 * expects nothing). Hands on to a MutableStateFlow.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class u0_2<T>(initial: T) : MutableStateFlow<T> by MutableStateFlow(initial) {
    fun j(newValue: T) {
        value = newValue
    }

    fun i(expect: T, update: T): Boolean = compareAndSet(expect, update)

    fun k(expectedState: Any?, newState: T): Boolean {
        if (expectedState == null) {
            value = newState
            return true
        }
        @Suppress("UNCHECKED_CAST")
        return compareAndSet(expectedState as T, newState)
    }
}
