/*
 * Exposes the given mutable flow read-only, while module code can still write through stateFlow.
 */
package com.garvatro.components.rememberme.data

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PaymentStateRepository(
    internal val stateFlow: MutableStateFlow<*>
) {

    val flow: StateFlow<*> = stateFlow.asStateFlow()
}
