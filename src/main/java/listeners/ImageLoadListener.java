package listeners;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/** An icon's load listener: a failed load hides the icon, a loaded one shows it; Glide still sets the image (both return false). */
public final class ImageLoadListener implements RequestListener<Drawable> {
    public final ImageView image;
    public final int kind;

    public ImageLoadListener(ImageView image, int kind) {
        this.image = image;
        this.kind = kind;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        image.setVisibility(View.GONE);
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        image.setVisibility(View.VISIBLE);
        return false;
    }
}
