package bindings

import android.view.LayoutInflater
import android.view.View
import com.ixravel.R
import layouts.ToolbarBinding

/** The order screen (NavigationActivity): its toolbar over the order navigation's host. */
class NavigationBinding(val root: View) {
    val toolbar: ToolbarBinding = ToolbarBinding.bind(root.requireViewById<View>(R.id.toolbar))

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): NavigationBinding =
            NavigationBinding(inflater.inflate(R.layout.activity_navigation, null, false))
    }
}
