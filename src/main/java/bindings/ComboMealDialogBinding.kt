/*
 * Finds the combo meal dialog's four views once, when the binding is built, each through
 * requireViewById, which throws when the inflated layout lacks that id.
 */
package bindings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.facebook.shimmer.ShimmerFrameLayout
import com.ixravel.R

/** The views of the combo meal dialog (layout dialog_combo_meal): a shimmer while it loads, then its image and Done. */
class ComboMealDialogBinding(private val rootView: FrameLayout) : ViewBinding {
    @JvmField val shimmerLayout: ShimmerFrameLayout = rootView.requireViewById<ShimmerFrameLayout>(R.id.shimmerLayout)
    @JvmField val contentLayout: LinearLayout = rootView.requireViewById<LinearLayout>(R.id.contentLayout)
    @JvmField val image: ImageView = rootView.requireViewById<ImageView>(R.id.image)
    @JvmField val doneButton: Button = rootView.requireViewById<Button>(R.id.doneButton)

    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ComboMealDialogBinding {
            // The layout is inflated unattached so inflate returns its own root, which is then
            // added to parent by hand; a true attachToParent with a null parent throws at
            // parent!!.
            val root = inflater.inflate(R.layout.dialog_combo_meal, parent, false)
            if (attachToParent) parent!!.addView(root)
            // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
            return ComboMealDialogBinding(root as FrameLayout)
        }
    }
}
