/*
 * Looks up each view of the combo item detail layout once, when the binding is built, and keeps it
 * in a field; requireViewById throws IllegalArgumentException if an id is missing. inflate builds
 * the layout, adds it to parent only when asked, wraps its root, and gives the sizes list a
 * vertical LinearLayoutManager before returning.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ixravel.R

/**
 * The views of a combo item's details (layout fragment_combo_item_detail): its image with a
 * progress bar, name, description, calories, sizes and allergens.
 */
class ImageBinding(private val rootView: NestedScrollView) : ViewBinding {
    @JvmField val heroImage: ImageView = rootView.requireViewById<ImageView>(R.id.heroImage)
    /**
     * The same ImageView as heroImage under a second name, so a change made through one shows
     * through the other.
     */
    @JvmField val image: ImageView = heroImage
    @JvmField val progress: ProgressBar = rootView.requireViewById<ProgressBar>(R.id.progress)
    @JvmField val nameView: TextView = rootView.requireViewById<TextView>(R.id.nameView)
    @JvmField val descriptionView: TextView = rootView.requireViewById<TextView>(R.id.descriptionView)
    @JvmField val calories: TextView = rootView.requireViewById<TextView>(R.id.calories)
    @JvmField val rvComboSizes: RecyclerView = rootView.requireViewById<RecyclerView>(R.id.rvComboSizes)
    @JvmField val rvAllergens: RecyclerView = rootView.requireViewById<RecyclerView>(R.id.rvAllergens)

    override fun getRoot(): NestedScrollView = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ImageBinding {
            // attachToRoot is false so that inflate returns the layout's own root, which the cast
            // below needs, while parent still supplies its layout params.
            val root = inflater.inflate(R.layout.fragment_combo_item_detail, parent, false)
            // With attachToParent true and a null parent this throws NullPointerException.
            if (attachToParent) parent!!.addView(root)
            return ImageBinding(root as NestedScrollView).also {
                it.rvComboSizes.layoutManager = LinearLayoutManager(inflater.context)
            }
        }
    }
}
