package app.payment.setup

import androidx.compose.ui.platform.ComposeView
import com.garvatro.components.core.ui.FlowComponent
import com.garvatro.components.core.ui.FlowComponentViewRenderer
import com.garvatro.components.interfaces.model.ComponentName
import com.ixravel.payment.views.CheckoutFlowActivity
import kotlinx.coroutines.CoroutineScope

/**
 * The card payment screen's step on the main thread once its components exist (kind 3): the
 * payment flow component is created and shown in the screen's container.
 */
class CheckoutComponentsInitializer(
    private val activity: CheckoutFlowActivity,
    private val completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 3) return
        val components = activity.checkoutComponents ?: return
        val flow = components.create(ComponentName.Flow) as? FlowComponent ?: return
        val view = ComposeView(activity)
        view.setContent { FlowComponentViewRenderer(flow).Render() }
        activity.container?.removeAllViews()
        activity.container?.addView(view)
    }
}
