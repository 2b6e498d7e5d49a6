// Stand-in for the card component's error step (an R8-named static of the card components library, not in the
// project): keeps the last checkout error that the component's content reported.
package garvatro

import com.garvatro.components.interfaces.error.CheckoutError

open class CardComponent {
    @JvmField
    var lastError: CheckoutError? = null

    companion object {
        @JvmStatic
        fun h(content: Any?, component: CardComponent, error: CheckoutError): Any {
            component.lastError = error
            return Unit
        }
    }
}
