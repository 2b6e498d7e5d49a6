/*
 * On invoke, action 0 clears the view's click listener; any other value invalidates the view.
 */
package app.view.actions

import android.view.View

internal class ViewAction(private val view: View, private val action: Int) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> view.setOnClickListener(null)
            else -> view.invalidate()
        }
    }
}
