package com.garvatro.components.card.ui.component.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garvatro.components.card.di.base.InjectionClient
import com.garvatro.components.card.di.base.Injector

/** Gives the card form's input view models, which the injector hands it, to Compose's view model store. */
class InputComponentViewModelFactory(
    private val injector: Injector,
) : ViewModelProvider.Factory, InjectionClient {
    lateinit var viewModels: Map<Class<out ViewModel>, () -> ViewModel>

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        injector.inject(this)
        return viewModels[modelClass]?.invoke() as? T ?: throw IllegalArgumentException("Unknown ViewModel class")
    }
}
