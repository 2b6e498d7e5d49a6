package com.garvatro.components.core.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garvatro.components.interfaces.api.PaymentMethodComponent
import com.garvatro.components.interfaces.model.ComponentName
import com.garvatro.components.interfaces.model.ComponentState
import kotlinx.coroutines.launch

/** The flow component's state: the payment method components it shows, by name. */
class FlowComponentViewModel : ViewModel() {
    val components = LinkedHashMap<ComponentName, PaymentMethodComponent>()

    /** Adds a component to the flow and tells the listener whether it can confirm. */
    fun m(name: ComponentName, onConfirmStateChanged: (ComponentState) -> Unit, component: PaymentMethodComponent) {
        components[name] = component
        viewModelScope.launch {
            onConfirmStateChanged(ComponentState(name, component.isValid()))
        }
    }
}
