package extensions

import android.view.View

/** Shows the view. */
fun View.show() {
    visibility = View.VISIBLE
}

/** Hides the view, without keeping its space. */
fun View.hide() {
    visibility = View.GONE
}
