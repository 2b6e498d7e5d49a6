/*
 * Adapts a String collector to accept CharSequence values, forwarding each one after toString.
 */
package com.ixravel.fulladdress.view

import kotlinx.coroutines.flow.FlowCollector

class BuildingMapCollector<T>(
    private val collector: FlowCollector<T>,
) : FlowCollector<CharSequence> {
    override suspend fun emit(value: CharSequence) {
        collector.emit(value.toString() as T)
    }
}
