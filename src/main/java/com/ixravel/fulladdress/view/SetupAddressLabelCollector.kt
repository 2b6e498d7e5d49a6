/*
 * Watches the address label field's debounced text and refreshes the fragment's button state for
 * each value.
 */
package com.ixravel.fulladdress.view

import databinding.AddressFormBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import textchanges.textChangesFlow
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class SetupAddressLabelCollector(
    private val binding: AddressFormBinding,
    private val debounceDuration: Long,
    private val fragment: FullAddressFragment,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The debounce is in milliseconds. collectLatest cancels a still-running action when newer
        // text arrives, and this call suspends as long as the field's flow keeps emitting.
        AddressLabelMappedFlow(
            binding.etAddressLabel.textChangesFlow(debounceDuration.toDuration(DurationUnit.MILLISECONDS)),
        ).collectLatest { value ->
            AddressLabelTextAction(fragment).invoke(value)
        }
    }
}
