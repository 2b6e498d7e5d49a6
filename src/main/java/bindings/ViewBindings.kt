package bindings

import android.view.View
import viewtools.ViewHelpers

/** View lookups of the bindings written by hand. */
object ViewBindings {
    @JvmStatic
    fun findChildViewById(id: Int, parent: View): View? = ViewHelpers.findChildViewById(id, parent)
}
