package callbacks

import android.view.View

/** A click action as a function of the view; kind tells the actions apart. */
class CallbackWrapper(private val action: (View) -> Unit, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) = action(view)
}
