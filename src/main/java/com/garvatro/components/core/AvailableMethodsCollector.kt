/*
 * Adds a name-component pair to the Compose snapshot list for each payment method component whose
 * suspend isAvailable check returns true, checking one component after another.
 */
package com.garvatro.components.core

import androidx.compose.runtime.snapshots.SnapshotStateList

import com.garvatro.components.core.ui.FlowComponentViewRenderer
import com.garvatro.components.interfaces.api.PaymentMethodComponent
import com.garvatro.components.interfaces.model.ComponentName

import kotlin.Pair

internal class AvailableMethodsCollector(
    private val renderer: FlowComponentViewRenderer,
    private val list: SnapshotStateList<Pair<ComponentName, PaymentMethodComponent>>,
) {
    suspend fun collect() {
        renderer.flowComponent.components.values
            .forEach { component ->
                if (component.isAvailable()) {
                    list.add(
                        component.name to component,
                    )
                }
            }
        // onReady receives the renderer's payment component only after every availability check
        // has finished, and is skipped when no onReady is set.
        renderer.flowComponent.componentCallback.onReady?.invoke(renderer.paymentComponent)
    }
}
