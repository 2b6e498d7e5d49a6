package com.garvatro.components.core.ui

import androidx.compose.runtime.mutableStateOf
import com.garvatro.components.interfaces.api.PaymentMethodComponent
import com.garvatro.components.interfaces.component.ComponentCallback
import com.garvatro.components.interfaces.model.ComponentName
import com.garvatro.components.interfaces.model.PaymentMethodName

/**
 * The payment session's methods in one component: the customer picks one (the first that is
 * available to start with), and the flow is valid and pays as that method does.
 */
class FlowComponent(
    val components: Map<PaymentMethodName, PaymentMethodComponent>,
    val componentCallback: ComponentCallback,
) : PaymentMethodComponent {
    override val name: ComponentName = ComponentName.Flow

    /** The method the customer picked. */
    val selectedMethod = mutableStateOf<PaymentMethodComponent?>(null)

    fun handleMethodSelected(component: PaymentMethodComponent) {
        selectedMethod.value = component
    }

    override suspend fun isValid(): Boolean = selectedMethod.value?.isValid() ?: false

    override suspend fun isAvailable(): Boolean = components.values.any { it.isAvailable() }

    override fun submit() {
        selectedMethod.value?.submit()
    }
}
