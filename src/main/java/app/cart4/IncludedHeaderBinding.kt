package app.cart4

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.ixravel.R

/**
 * The views of the included page header (R.layout.included_header): the toolbar, its close
 * button, its inner layout and its title.
 */
class IncludedHeaderBinding(
    @JvmField val topHeader: Toolbar,
    @JvmField val closeBtn: MaterialButton,
    @JvmField val noOrdersLayout: ConstraintLayout,
    @JvmField val addressTitle: TextView,
) {
    companion object {
        /** Finds the header's views under its toolbar; a missing one throws with its name. */
        @JvmStatic
        fun bind(view: View): IncludedHeaderBinding {
            fun <T : View> require(id: Int): T = view.findViewById(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return IncludedHeaderBinding(view as Toolbar, require(R.id.close), require(R.id.noOrdersLayout), require(R.id.title))
        }
    }
}
