package com.garvatro.components.card.ui.component.savecard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garvatro.components.card.di.base.InjectionClient
import javax.inject.Provider

/** Gives Compose's view model store the save card option that the injector provides. */
class SaveCardContainerViewModelFactory : ViewModelProvider.Factory, InjectionClient {
    @JvmField
    var subComponentProvider: Provider<*>? = null

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        checkNotNull(subComponentProvider) { "Not injected" }.get() as T
}
