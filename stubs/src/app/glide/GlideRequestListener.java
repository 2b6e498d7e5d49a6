// Adapter: Glide's RequestListener under the app's names; Glide's calls are handed on with the target, data source and failure in the app's types.
package app.glide;

import app.favorites.util.ImageLoadException;
import app.glide.datasource.DataSourceKind;
import app.glide.target.GlideTarget;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Hands each Glide callback to the app-typed overload, wrapping the target in a new GlideTarget on
 * every call, so two calls never share a wrapper.
 */
public interface GlideRequestListener<R> extends RequestListener<R> {

    boolean onLoadFailed(ImageLoadException e, Object model, GlideTarget<R> target, boolean isFirstResource);

    boolean onResourceReady(R resource, Object model, GlideTarget<R> target, DataSourceKind dataSource, boolean isFirstResource);

    @Override
    default boolean onLoadFailed(GlideException e, Object model, Target<R> target, boolean isFirstResource) {
        return onLoadFailed(e == null ? null : new ImageLoadException(e), model, new GlideTarget<>(target), isFirstResource);
    }

    @Override
    default boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource, boolean isFirstResource) {
        return onResourceReady(resource, model, new GlideTarget<>(target), DataSourceKind.of(dataSource), isFirstResource);
    }
}
