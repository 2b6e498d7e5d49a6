/*
 * Looks up every view of the combo meal layout once, when the binding is built, so a screen reads
 * them as fields instead of searching the tree. Callers get a binding through inflate, which
 * passes the inflated view to bind, and bind builds it through the constructor. Each lookup goes
 * through View.requireViewById, which throws IllegalArgumentException when the id finds no view,
 * so a layout that lacks any of these views fails at inflation rather than on first use.
 */
package bindings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.ixravel.R
import com.ixravel.views.segmentedprogressbar.SegmentPB

/**
 * The views of the combo meal screen (layout activity_combo_meal): a pager of steps under a
 * segmented progress bar, Back and Next below it and, on the last step, the quantity and the add
 * button. The pager, the Next button and the loading view are also read under the other names
 * that the screen's helpers use.
 */
class ComboItemBinding2(private val rootView: ConstraintLayout) : ViewBinding {
    /**
     * The same object as rootView, exposed as a field for callers that read the root without
     * getRoot().
     */
    @JvmField val rootLayout: ConstraintLayout = rootView
    @JvmField val toolbar: AppBarLayout = rootView.requireViewById<AppBarLayout>(R.id.toolbar)
    @JvmField val backBtnLayout: RelativeLayout = rootView.requireViewById<RelativeLayout>(R.id.backBtnLayout)
    @JvmField val closeBtn: ImageView = rootView.requireViewById<ImageView>(R.id.closeBtn)
    @JvmField val promoCloseBtn: ImageView = rootView.requireViewById<ImageView>(R.id.promoCloseBtn)
    @JvmField val titlePlaceholder: View = rootView.requireViewById<View>(R.id.titlePlaceholder)
    @JvmField val tvTitle: TextView = rootView.requireViewById<TextView>(R.id.tvTitle)
    @JvmField val segmentProgress: SegmentPB = rootView.requireViewById<SegmentPB>(R.id.segmentProgress)
    @JvmField val parentLayout: FrameLayout = rootView.requireViewById<FrameLayout>(R.id.parentLayout)
    @JvmField val screenPager: ViewPager2 = rootView.requireViewById<ViewPager2>(R.id.screenPager)
    /**
     * viewPager and pager are the same ViewPager2 instance as screenPager, so an adapter, page or
     * callback set through one name shows through all three.
     */
    @JvmField val viewPager: ViewPager2 = screenPager
    @JvmField val pager: ViewPager2 = screenPager
    @JvmField val shimmerLayout: ShimmerFrameLayout = rootView.requireViewById<ShimmerFrameLayout>(R.id.shimmerLayout)
    @JvmField val loadingLayout: FrameLayout = rootView.requireViewById<FrameLayout>(R.id.loadingLayout)
    /**
     * clLoading and loadingLayout are one view; hiding either hides both.
     */
    @JvmField val clLoading: FrameLayout = loadingLayout
    @JvmField val back: Button = rootView.requireViewById<Button>(R.id.back)
    @JvmField val viewOnly: TextView = rootView.requireViewById<TextView>(R.id.viewOnly)
    @JvmField val viewOnlyGroup: Group = rootView.requireViewById<Group>(R.id.viewOnlyGroup)
    @JvmField val next: MaterialButton = rootView.requireViewById<MaterialButton>(R.id.next)
    /**
     * btnNext is next under another name: one MaterialButton.
     */
    @JvmField val btnNext: MaterialButton = next
    @JvmField val footer: ConstraintLayout = rootView.requireViewById<ConstraintLayout>(R.id.footer)
    @JvmField val minusButton: AppCompatImageButton = rootView.requireViewById<AppCompatImageButton>(R.id.minusButton)
    @JvmField val quantityText: TextView = rootView.requireViewById<TextView>(R.id.quantityText)
    @JvmField val plusButton: AppCompatImageButton = rootView.requireViewById<AppCompatImageButton>(R.id.plusButton)
    @JvmField val addToCart: MaterialButton = rootView.requireViewById<MaterialButton>(R.id.addToCart)
    @JvmField val contentGroup: Group = rootView.requireViewById<Group>(R.id.contentGroup)
    @JvmField val loadingOverlay: FrameLayout = rootView.requireViewById<FrameLayout>(R.id.loadingOverlay)

    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        /**
         * Inflates with no parent, so the root gets no parent layout params until a caller adds it
         * somewhere.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ComboItemBinding2 = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ComboItemBinding2 {
            // Inflating with attachToRoot false keeps inflate returning the layout's own root;
            // with true it would return parent, and bind's cast would then apply to the parent
            // instead.
            val root = inflater.inflate(R.layout.activity_combo_meal, parent, false)
            // A true attachToParent needs a non-null parent: parent!! throws NullPointerException
            // when it is null.
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        /**
         * Takes a view that is already inflated; it must be the layout's ConstraintLayout root, or
         * the cast throws ClassCastException.
         */
        @JvmStatic
        fun bind(root: View): ComboItemBinding2 = ComboItemBinding2(root as ConstraintLayout)
    }
}
