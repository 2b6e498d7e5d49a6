package app.click

import android.view.View

/** Told of a view's clicks. */
fun interface ClickHandler {
    fun onClick(view: View)
}
