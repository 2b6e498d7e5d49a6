/*
 * Fills SliderFragment's container, loader and image fields from the inflated fragment view. Each
 * view is looked up by its resource id and checked against the field's type. unbind leaves the
 * fields set.
 */
package com.ixravel.newmenu.views;

import binding.ButterKnifeUtils;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import com.ixravel.R;

public class SliderFragment_ViewBinding implements Unbinder {
    public SliderFragment_ViewBinding(SliderFragment sliderFragment, View view) {
        sliderFragment.container = ButterKnifeUtils.findRequiredViewAsType(view, R.id.container, "field 'container'", RelativeLayout.class);
        // The description string names the field for the lookup and cast helpers; the view is
        // found first and cast to FrameLayout in a second call.
        sliderFragment.loader = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.loader, "field 'loader'"), R.id.loader, "field 'loader'", FrameLayout.class);
        sliderFragment.image = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.image, "field 'image'"), R.id.image, "field 'image'", ImageView.class);
    }

    /** The views stay with the holder until it is dropped. */
    @Override
    public void unbind() {
    }
}
