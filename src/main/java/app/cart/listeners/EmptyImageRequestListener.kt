/*
 * An image request listener that leaves every load untouched. Both callbacks ignore the resource,
 * model, target and error and return false, so whatever the caller does when a listener returns
 * false still happens.
 */
package app.cart.listeners

import android.graphics.drawable.Drawable

import app.favorites.util.ImageLoadException as GlideException
import app.glide.GlideRequestListener
import app.glide.target.GlideTarget
import app.glide.datasource.DataSourceKind

class EmptyImageRequestListener : GlideRequestListener<Drawable> {
    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: GlideTarget<Drawable>,
        dataSource: DataSourceKind,
        isFirstResource: Boolean
    ): Boolean {
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any,
        target: GlideTarget<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        return false
    }
}
