/*
 * Glide request listener for a menu item image that hides the fragment binding's imageProgress
 * indicator once loading ends, whether the drawable arrives or the load fails. The fragment's
 * binding is read when the callback fires, not when the listener is built.
 */
package app.menu.item

import android.graphics.drawable.Drawable
import android.view.View
import com.ixravel.menu.views.MenuItemFragment
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.load.DataSource
import databinding.MenuItemBinding2
import com.bumptech.glide.load.engine.GlideException

class ItemImageListener(
    val fragment: MenuItemFragment,
    val kind: Int,
): RequestListener<Drawable> {

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean {
        // Both kind branches run the same step, so 0 and any other value hide the indicator alike.
        when (kind) {
            0 -> {
                val binding: MenuItemBinding2 = fragment.binding
                binding.imageProgress.visibility = View.GONE
            }
            else -> {
                val binding: MenuItemBinding2 = fragment.binding
                binding.imageProgress.visibility = View.GONE
            }
        }
        // Returning false lets Glide go on and set the drawable on the target itself.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean,
    ): Boolean {
        when (kind) {
            0 -> {
                val binding: MenuItemBinding2 = fragment.binding
                binding.imageProgress.visibility = View.GONE
            }
            else -> {
                val binding: MenuItemBinding2 = fragment.binding
                binding.imageProgress.visibility = View.GONE
            }
        }
        // False leaves Glide's own failure handling, such as an error drawable on the target, in
        // place.
        return false
    }
}
