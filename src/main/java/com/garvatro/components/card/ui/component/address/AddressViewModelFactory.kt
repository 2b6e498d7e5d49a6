/*
 * Creates AddressViewModel for ViewModelProvider: create injects this factory through the
 * Injector, then builds a subcomponent from the injected provider and takes the view model from
 * it.
 */
package com.garvatro.components.card.ui.component.address

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garvatro.components.card.di.base.InjectionClient
import com.garvatro.components.card.di.base.Injector
import com.garvatro.components.card.di.component.AddressViewModelComponent
import com.garvatro.components.card.di.component.AddressViewModelSubComponent
import provider.SubComponentProvider

class AddressViewModelFactory(
    private val injector: Injector,
) : ViewModelProvider.Factory, InjectionClient {

    /**
     * Read in create only after injector.inject(this); reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var subComponentProvider: SubComponentProvider

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        injector.inject(this)
        return when {
            // This matches AddressViewModel or any supertype of it, including ViewModel itself;
            // any other class throws.
            modelClass.isAssignableFrom(AddressViewModel::class.java) ->
                ((subComponentProvider.get() as AddressViewModelSubComponent.Builder)
                    .build() as AddressViewModelComponent)
                    .getAddressViewModel() as T

            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
