/*
 * Holds the views of one combo step's sheet, each found by id when the binding is built, and
 * creates it from the combo_sheet layout. ComboRunnable reads it once the lists lay out. Kind 0
 * hides loadingView and shows contentView. Any other kind stops content's shimmer, hides it and
 * shows grpDetail.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.facebook.shimmer.ShimmerFrameLayout
import com.ixravel.R

/**
 * The views of one step of the combo meal (layout combo_sheet): the component's items, and the
 * bottom sheet ([content]) with the chosen item's modifiers.
 */
class ComboSheetBinding(private val rootView: CoordinatorLayout) : ViewBinding {
    @JvmField val loadingView: FrameLayout = rootView.requireViewById<FrameLayout>(R.id.loadingView)
    @JvmField val contentView: FrameLayout = rootView.requireViewById<FrameLayout>(R.id.contentView)
    @JvmField val title: TextView = rootView.requireViewById<TextView>(R.id.title)
    @JvmField val rvComponents: RecyclerView = rootView.requireViewById<RecyclerView>(R.id.rvComponents)
    /**
     * The bottom sheet's views are looked up inside bottomSheet only, so their ids must sit under
     * R.id.bottomSheet.
     */
    @JvmField val content = Content(rootView.requireViewById<ConstraintLayout>(R.id.bottomSheet))

    override fun getRoot(): CoordinatorLayout = rootView

    /** The bottom sheet of a chosen item's modifiers. */
    class Content(@JvmField val bottomSheet: ConstraintLayout) {
        @JvmField val btnClose: ImageView = bottomSheet.requireViewById<ImageView>(R.id.btnClose)
        @JvmField val shimmerLayout: ShimmerFrameLayout = bottomSheet.requireViewById<ShimmerFrameLayout>(R.id.shimmerLayout)
        @JvmField val rvModifiers: RecyclerView = bottomSheet.requireViewById<RecyclerView>(R.id.rvModifiers)
        @JvmField val btnDone: Button = bottomSheet.requireViewById<Button>(R.id.btnDone)
        /**
         * A ConstraintLayout Group passes its visibility to every view it references, which is how
         * ComboRunnable shows the item's details in one step.
         */
        @JvmField val grpDetail: Group = bottomSheet.requireViewById<Group>(R.id.grpDetail)
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ComboSheetBinding {
            val root = inflater.inflate(R.layout.combo_sheet, parent, false)
            // Inflated detached, then added, so the returned binding wraps the sheet rather than
            // the parent. A null parent with attachToParent throws.
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View): ComboSheetBinding = ComboSheetBinding(root as CoordinatorLayout)
    }
}
