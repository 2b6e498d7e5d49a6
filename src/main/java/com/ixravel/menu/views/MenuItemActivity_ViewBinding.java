package com.ixravel.menu.views;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ButterKnifeUtils;

import butterknife.Unbinder;

import com.dinuscxj.pullzoom.PullZoomRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class MenuItemActivity_ViewBinding implements Unbinder {
  public MenuItemActivity_ViewBinding(MenuItemActivity target, View view) {
    // navigation and overlay are plain View fields, so they are found without a cast.
    target.navigation = ButterKnifeUtils.findView(view, 2131363209, "field 'navigation'");
    target.back = ButterKnifeUtils.castView(ButterKnifeUtils.findView(view, 2131362019, "field 'back'"), 2131362019, "field 'back'", ImageButton.class);
    target.favorite = ButterKnifeUtils.castView(ButterKnifeUtils.findView(view, 2131362631, "field 'favorite'"), 2131362631, "field 'favorite'", ImageButton.class);
    target.backContainer = ButterKnifeUtils.castView(ButterKnifeUtils.findView(view, 2131362023, "field 'backContainer'"), 2131362023, "field 'backContainer'", RelativeLayout.class);
    target.conceptImage = ButterKnifeUtils.castView(ButterKnifeUtils.findView(view, 2131362315, "field 'conceptImage'"), 2131362315, "field 'conceptImage'", ImageView.class);
    target.overlay = ButterKnifeUtils.findView(view, 2131363347, "field 'overlay'");
    target.imageShimmer = ButterKnifeUtils.castView(ButterKnifeUtils.findView(view, 2131362804, "field 'imageShimmer'"), 2131362804, "field 'imageShimmer'", ShimmerFrameLayout.class);
    target.detailsShimmer = ButterKnifeUtils.castView(ButterKnifeUtils.findView(view, 2131362476, "field 'detailsShimmer'"), 2131362476, "field 'detailsShimmer'", ShimmerFrameLayout.class);
    // The cast must be PullZoomRecyclerView, not plain RecyclerView, because the field's declared
    // type is PullZoomRecyclerView.
    target.recyclerView = ButterKnifeUtils.castView(ButterKnifeUtils.findView(view, 2131363544, "field 'recyclerView'"), 2131363544, "field 'recyclerView'", PullZoomRecyclerView.class);
    target.quantity = ButterKnifeUtils.castView(ButterKnifeUtils.findView(view, 2131363516, "field 'quantity'"), 2131363516, "field 'quantity'", TextView.class);
    target.add = ButterKnifeUtils.castView(ButterKnifeUtils.findView(view, 2131361938, "field 'add'"), 2131361938, "field 'add'", TextView.class);
    target.total = ButterKnifeUtils.castView(ButterKnifeUtils.findView(view, 2131363950, "field 'total'"), 2131363950, "field 'total'", TextView.class);
    target.footer = ButterKnifeUtils.castView(ButterKnifeUtils.findView(view, 2131362676, "field 'footer'"), 2131362676, "field 'footer'", ConstraintLayout.class);
    target.totalContainer = ButterKnifeUtils.castView(ButterKnifeUtils.findView(view, 2131363957, "field 'totalContainer'"), 2131363957, "field 'totalContainer'", ConstraintLayout.class);
    // minus and plus are FloatingActionButtons. The activity recolours their drawables and
    // background tint.
    target.minus = ButterKnifeUtils.castView(ButterKnifeUtils.findView(view, 2131363111, "field 'minus'"), 2131363111, "field 'minus'", FloatingActionButton.class);
    target.plus = ButterKnifeUtils.castView(ButterKnifeUtils.findView(view, 2131363454, "field 'plus'"), 2131363454, "field 'plus'", FloatingActionButton.class);
  }

    @Override
    public void unbind() {
    }
}
