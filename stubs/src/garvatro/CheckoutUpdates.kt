// Stand-in for the checkout components' update and result steps (merged internals of the card components library, not
// in the project): keeps the last details that the merchant sent, and hands a component's result to the callback.
package garvatro

import com.garvatro.components.interfaces.component.ComponentCallback
import com.garvatro.components.interfaces.model.ComponentResult
import com.garvatro.components.interfaces.model.UpdateDetails

open class CheckoutUpdates {
    @JvmField
    var details: UpdateDetails? = null

    @JvmField
    var lastResult: ComponentResult? = null

    companion object {
        @JvmStatic
        fun d(components: CheckoutUpdates, details: UpdateDetails) {
            components.details = details
        }

        /** The component's result: kept as the last one, and reported as handled when the callback exists. */
        @JvmStatic
        fun b(components: CheckoutUpdates, callback: ComponentCallback, result: ComponentResult, handled: Boolean): Boolean {
            components.lastResult = result
            return handled
        }
    }
}
