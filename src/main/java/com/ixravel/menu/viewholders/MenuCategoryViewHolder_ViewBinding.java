package com.ixravel.menu.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;

import binding.ButterKnifeUtils;

public class MenuCategoryViewHolder_ViewBinding implements Unbinder {
    public MenuCategoryViewHolder_ViewBinding(MenuCategoryViewHolder target, View source) {

        target.container = ButterKnifeUtils.requireViewAs(source, 2131362340, "field 'container'", ConstraintLayout.class);
        target.image = ButterKnifeUtils.castView(ButterKnifeUtils.requireView(source, 2131362791, "field 'image'"), 2131362791, "field 'image'", ImageView.class);
        target.shimmer = ButterKnifeUtils.castView(ButterKnifeUtils.requireView(source, 2131363705, "field 'shimmer'"), 2131363705, "field 'shimmer'", ShimmerFrameLayout.class);
        target.name = ButterKnifeUtils.castView(ButterKnifeUtils.requireView(source, 2131363170, "field 'name'"), 2131363170, "field 'name'", TextView.class);
        target.indicator = ButterKnifeUtils.requireView(source, 2131362821, "field 'indicator'");


    }

    @Override
    public void unbind() {
    }
}
