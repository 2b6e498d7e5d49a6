package viewtools

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide

/** View lookups and image loading of the screens. */
object ViewHelpers {

    /** The view with this id under parent (parent itself included), searched depth first; null if there is none. */
    @JvmStatic
    fun findChildViewById(id: Int, parent: View): View? {
        if (parent.id == id) return parent
        if (parent !is ViewGroup) return null
        for (i in 0 until parent.childCount) {
            val found = findChildViewById(id, parent.getChildAt(i))
            if (found != null) return found
        }
        return null
    }

    /** Loads the image at url into the view. */
    @JvmStatic
    fun loadImage(view: ImageView, url: String) {
        Glide.with(view).load(url).into(view)
    }
}
