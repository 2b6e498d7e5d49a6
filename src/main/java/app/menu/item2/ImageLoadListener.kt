/*
 * Glide request listener for an image binding. A failed load hides the progress view, and a ready
 * resource is passed to a runnable posted on the image view in one of two ways, chosen by mode.
 * Both callbacks return false, so Glide still sets the result or error on the target.
 */
package app.menu.item2

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import app.databinding.ImageBinding
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.target.Target
import app.tasks.MultiTaskRunnable
import com.ixravel.fulladdress.view.TaskRunnable

class ImageLoadListener(
    private val holder: ImageBinding,
    private val context: Context,
    private val mode: Int,
) : RequestListener<Any> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Any>,
        isFirstResource: Boolean,
    ): Boolean {
        when (mode) {
            0 -> holder.progress.setVisibility(View.GONE)
            else -> holder.progress.setVisibility(View.GONE)
        }
        return false
    }

    override fun onResourceReady(
        resource: Any,
        model: Any,
        target: Target<Any>,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean {
        when (mode) {
            0 -> {
                // Mode 0 treats the resource as a Bitmap and does not hide the progress view here;
                // a resource of another type makes the cast throw.
                val bmp = resource as Bitmap?
                holder.image.post(MultiTaskRunnable(bmp, holder, context, 20))
            }
            else -> holder.progress.setVisibility(View.GONE).also {
                holder.image.post(TaskRunnable(9, context, holder))
            }
        }
        return false
    }
}
