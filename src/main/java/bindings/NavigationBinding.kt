package bindings

import android.view.LayoutInflater
import android.view.View
import com.ixravel.R
import layouts.ToolbarBinding

/** The order screen (NavigationActivity): its toolbar over the order navigation's host. */
class NavigationBinding(val root: View) {
    val toolbar: ToolbarBinding = ToolbarBinding.bind(root.requireViewById<View>(R.id.toolbar))

    /** The note over the content that points at the schedule button (hidden again after a moment). */
    val tooltip: View = root.requireViewById<View>(R.id.toast_layout)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): NavigationBinding =
            NavigationBinding(inflater.inflate(R.layout.activity_navigation, null, false))
    }
}
