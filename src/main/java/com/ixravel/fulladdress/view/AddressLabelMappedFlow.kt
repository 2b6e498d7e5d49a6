/*
 * Exposes a CharSequence flow as a String flow by collecting the source through
 * AddressLabelMapCollector.
 */
package com.ixravel.fulladdress.view

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AddressLabelMappedFlow(
    private val source: Flow<CharSequence>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(AddressLabelMapCollector(collector))
    }
}
