/*
 * Composes the flow. A remembered list of methods is passed to AvailableMethodsCollector in a
 * launched effect; once its collect() returns, the first entry is picked if nothing is selected.
 * Each method gets a radio row, and only a selected CardComponent draws its form beneath its row.
 * The choice lives in flowComponent.selectedMethod, so it outlives this composable's
 * recompositions.
 */
package com.garvatro.components.core.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateListOf
import com.garvatro.components.card.CardComponent
import com.garvatro.components.core.AvailableMethodsCollector
import com.garvatro.components.core.MethodSelectedReference
import com.garvatro.components.interfaces.api.PaymentMethodComponent
import com.garvatro.components.interfaces.model.ComponentName

/**
 * Shows the flow: the available methods to pick from, and the picked method's form. The callback's
 * onReady runs once the methods' availability is known.
 */
class FlowComponentViewRenderer(
    val flowComponent: FlowComponent,
    val paymentComponent: PaymentMethodComponent = flowComponent,
) {
    @Composable
    fun Render() {
        val methods = remember { mutableStateListOf<Pair<ComponentName, PaymentMethodComponent>>() }
        // The effect is keyed on flowComponent, so collection and the default pick rerun only when
        // a different flow component is rendered.
        LaunchedEffect(flowComponent) {
            AvailableMethodsCollector(this@FlowComponentViewRenderer, methods).collect()
            // The null check keeps the default pick from replacing a method already chosen.
            if (flowComponent.selectedMethod.value == null) {
                methods.firstOrNull()?.let { (_, component) -> flowComponent.handleMethodSelected(component) }
            }
        }
        // Row clicks go through this reference, not straight to handleMethodSelected.
        val onSelected = MethodSelectedReference(flowComponent)
        Column {
            for ((name, component) in methods) {
                Row {
                    // A row shows as selected when its component equals selectedMethod.
                    RadioButton(selected = flowComponent.selectedMethod.value == component, onClick = { onSelected(component) })
                    Text(name.name)
                }
                // Methods other than CardComponent show only their row, with no form.
                if (flowComponent.selectedMethod.value == component && component is CardComponent) {
                    component.Render()
                }
            }
        }
    }
}
