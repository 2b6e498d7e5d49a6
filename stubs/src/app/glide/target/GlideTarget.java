// Adapter: Glide's Target under the app's name (GlideRequestListener hands Glide's target on in it); not found on main, written so that the build passes.
package app.glide.target;

import com.bumptech.glide.request.target.Target;

public final class GlideTarget<R> {
    private final Target<R> target;

    public GlideTarget(Target<R> target) {
        this.target = target;
    }

    public Target<R> getTarget() {
        return target;
    }
}
