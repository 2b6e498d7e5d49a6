/*
 * Passes each emitted string on to the wrapped collector, dropping empty strings.
 */
package com.garvatro.components.rememberme

import kotlinx.coroutines.flow.FlowCollector

class FilteringFlowCollector(private val delegate: FlowCollector<String>) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        if (value.isNotEmpty()) {
            delegate.emit(value)
        }
    }
}
