package images

import android.widget.ImageView
import viewtools.ViewHelpers

/** Image loading of the side menu (the country's flag). */
object ViewBindings {
    @JvmStatic
    fun loadImage(view: ImageView, url: String) = ViewHelpers.loadImage(view, url)
}
