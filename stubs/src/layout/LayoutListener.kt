// Stand-in for a layout observer of a list library (renamed internal): runs the action once the view has laid out.
package layout

import android.view.View
import android.view.ViewTreeObserver

class LayoutListener(private val action: Any?, private val view: View, private val kind: Int) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        @Suppress("UNCHECKED_CAST")
        (action as? Function0<Any?>)?.invoke() ?: (action as? Runnable)?.run()
    }
}
