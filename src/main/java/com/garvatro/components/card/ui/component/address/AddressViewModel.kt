/*
 * Runs the billing address choice for the card form. A checkbox state, which starts checked when
 * the configuration holds address data, is shared with the AddressComponent composable. The
 * composable also stores the address form here the first time it shows. Two coroutines are started
 * at construction and run until the view model is cleared. One reacts to each checkbox value. The
 * other reacts to the payment state's validation trigger, which is when the required-field error
 * appears on the form.
 */
package com.garvatro.components.card.ui.component.address

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garvatro.address.AddressComponent
import com.garvatro.components.card.AddressCheckBoxCollector
import com.garvatro.components.card.AddressRequiredValidator
import com.garvatro.components.card.addressCheckboxSubscriber
import com.garvatro.components.card.addressFormValidationSubscriber
import com.garvatro.components.card.ui.manager.PaymentStateManager
import com.garvatro.components.interfaces.component.AddressConfiguration
import com.garvatro.components.interfaces.ui.ResourceProvider
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The card form's billing address: with the box checked the known address (e.g. shipping) is the
 * billing address; unchecked, the address form's required fields must be filled when the form is
 * validated.
 */
class AddressViewModel(
    val paymentStateManager: PaymentStateManager,
    val addressConfiguration: AddressConfiguration?,
    val resourceProvider: ResourceProvider,
) : ViewModel() {
    /** Whether the known address is the billing address. */
    val isCheckBoxChecked = MutableStateFlow(addressConfiguration?.data != null)

    /**
     * Null until AddressComponent first composes. After that the same form is reused across
     * recompositions and restarts.
     */
    @get:JvmName("getAddressComponent\$card_standardRelease")
    @set:JvmName("setAddressComponent\$card_standardRelease")
    internal var addressComponent: AddressComponent? = null

    /**
     * The two subscriptions are launched separately so that each collection suspends on its own
     * and neither blocks the other.
     */
    init {
        viewModelScope.launch { addressCheckboxSubscriber(this@AddressViewModel) }
        viewModelScope.launch { addressFormValidationSubscriber(this@AddressViewModel) }
    }

    /**
     * As a StateFlow this delivers the current checked value at once, then each change. Collection
     * does not end by itself, so this suspends until viewModelScope is cancelled.
     */
    suspend fun subscribeIsCheckBoxCheckedUpdated() {
        isCheckBoxChecked.collect(AddressCheckBoxCollector(this))
    }

    /**
     * Each value from the payment state manager's validation trigger goes to
     * AddressRequiredValidator built on this view model.
     */
    suspend fun subscribeFormValidation() {
        paymentStateManager.isCardValidationTriggered.collect(AddressRequiredValidator(this))
    }

    companion object {
        /**
         * Static entry point that runs subscribeIsCheckBoxCheckedUpdated with a caller-supplied
         * continuation.
         */
        @JvmStatic
        @JvmName("_access\$subscribeIsCheckBoxCheckedUpdated")
        @Suppress("UNCHECKED_CAST")
        internal fun accessSubscribeIsCheckBoxCheckedUpdated(viewModel: AddressViewModel, continuation: Continuation<*>): Any? =
            (viewModel::subscribeIsCheckBoxCheckedUpdated as (Continuation<*>) -> Any?)(continuation)

        /**
         * Static entry point that runs subscribeFormValidation the same way.
         */
        @JvmStatic
        @JvmName("_access\$subscribeFormValidation")
        @Suppress("UNCHECKED_CAST")
        internal fun accessSubscribeFormValidation(viewModel: AddressViewModel, continuation: Continuation<*>): Any? =
            (viewModel::subscribeFormValidation as (Continuation<*>) -> Any?)(continuation)
    }
}
