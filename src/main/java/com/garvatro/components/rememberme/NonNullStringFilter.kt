/*
 * Drops null strings and forwards every non-null one, empty strings included, to the next
 * collector as a non-nullable String.
 */
package com.garvatro.components.rememberme

import kotlinx.coroutines.flow.FlowCollector

internal class NonNullStringFilter(
    private val next: FlowCollector<String>
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        if (value != null) next.emit(value)
    }
}
