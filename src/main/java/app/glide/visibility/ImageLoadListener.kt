/*
 * Glide listener for Drawable requests whose two callbacks both return false for every mode value,
 * whether 0 through 7 or any other, so Glide always carries on with its default handling of the
 * outcome.
 */
package app.glide.visibility

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ImageLoadListener(
    private val mode: Int
) : RequestListener<Drawable> {

    /**
     * Returning false lets Glide hand the loaded drawable to the target itself; returning true
     * would leave the target without it.
     */
    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        return when (mode) {
            0 -> false
            1 -> false
            2 -> false
            3 -> false
            4 -> false
            5 -> false
            6 -> false
            7 -> false
            else -> false
        }
    }

    /**
     * Returning false makes Glide pass the failure on to the target, which then shows any error
     * drawable; e may be null.
     */
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        return when (mode) {
            0 -> false
            1 -> false
            7 -> false
            2 -> false
            3 -> false
            4 -> false
            5 -> false
            6 -> false
            else -> false
        }
    }
}
