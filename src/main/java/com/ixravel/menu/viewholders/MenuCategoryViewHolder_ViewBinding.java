/*
 * Assigns each of MenuCategoryViewHolder's five bound fields by looking up its id in source
 * through ButterKnifeUtils, with the field's class and a label naming the field. The indicator is
 * taken as a plain View through requireView alone, and the shimmer comes from
 * R.id.category_shimmer. The container uses the single requireViewAs call. unbind has an empty
 * body.
 */
package com.ixravel.menu.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;

import binding.ButterKnifeUtils;
import com.ixravel.R;

public class MenuCategoryViewHolder_ViewBinding implements Unbinder {
    public MenuCategoryViewHolder_ViewBinding(MenuCategoryViewHolder target, View source) {

        target.container = ButterKnifeUtils.requireViewAs(source, R.id.container, "field 'container'", ConstraintLayout.class);
        target.image = ButterKnifeUtils.castView(ButterKnifeUtils.requireView(source, R.id.image, "field 'image'"), R.id.image, "field 'image'", ImageView.class);
        target.shimmer = ButterKnifeUtils.castView(ButterKnifeUtils.requireView(source, R.id.category_shimmer, "field 'shimmer'"), R.id.category_shimmer, "field 'shimmer'", ShimmerFrameLayout.class);
        target.name = ButterKnifeUtils.castView(ButterKnifeUtils.requireView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'", TextView.class);
        target.indicator = ButterKnifeUtils.requireView(source, R.id.category_indicator, "field 'indicator'");


    }

    @Override
    public void unbind() {
    }
}
