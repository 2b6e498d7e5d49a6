/*
 * Assigns SplashActivity's five view fields from the inflated layout by id and clears them again
 * in unbind. Each lookup goes through ButterKnifeUtils with a field description string used to
 * name the field when a lookup or cast fails.
 */
package com.ixravel.splash;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import binding.ButterKnifeUtils;

import com.ixravel.R;

public class SplashActivity_ViewBinding implements Unbinder {
    private SplashActivity target;

    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        this.target = target;
        // container is found and cast in one call. image, vvSplash and background are found first
        // and then cast, and videoOverlay is kept as a plain View.
        target.container = ButterKnifeUtils.findRequiredViewAsType(source, R.id.container, "field 'container'", ConstraintLayout.class);
        target.image = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.image, "field 'image'"), R.id.image, "field 'image'", ImageView.class);
        target.vvSplash = ButterKnifeUtils.castView(ButterKnifeUtils
                .findRequiredView(source, R.id.vv_splash, "field 'vvSplash'"), R.id.vv_splash, "field 'vvSplash'", VideoView.class);
        target.videoOverlay = ButterKnifeUtils.findRequiredView(source, R.id.video_overlay, "field 'videoOverlay'");
        target.background = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.background, "field 'background'"), R.id.background, "field 'background'", ImageView.class);
    }

    /** Releases the views bound to the target; a second call throws, as ButterKnife's bindings do. */
    @Override
    public void unbind() {
        SplashActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target reference is cleared first, so any later call to unbind hits the guard above.
        this.target = null;
        target.container = null;
        target.image = null;
        target.vvSplash = null;
        target.videoOverlay = null;
        target.background = null;
    }
}
