/*
 * Fills MenuItemActivity's view fields from its layout root by finding each view by resource id
 * and casting it to the field's type. A field description is passed along so that a failed lookup
 * can name its field. Most fields use the same two steps, find and then cast, and the activity's
 * setup, count and total code then uses them directly.
 */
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
import com.ixravel.R;

public class MenuItemActivity_ViewBinding implements Unbinder {
  /**
   * Every id below is searched for under view, and each result is stored on target.
   */
  public MenuItemActivity_ViewBinding(MenuItemActivity target, View view) {
    // navigation is a plain View field, so it needs no cast; overlay is handled the same way.
    target.navigation = ButterKnifeUtils.findView(view, R.id.navigation, "field 'navigation'");
    target.back = ButterKnifeUtils.castView(ButterKnifeUtils.findView(view, R.id.back, "field 'back'"), R.id.back, "field 'back'", ImageButton.class);
    target.favorite = ButterKnifeUtils.castView(ButterKnifeUtils.findView(view, R.id.favorite_button, "field 'favorite'"), R.id.favorite_button, "field 'favorite'", ImageButton.class);
    target.backContainer = ButterKnifeUtils.castView(ButterKnifeUtils.findView(view, R.id.back_container, "field 'backContainer'"), R.id.back_container, "field 'backContainer'", RelativeLayout.class);
    target.conceptImage = ButterKnifeUtils.castView(ButterKnifeUtils.findView(view, R.id.concept_image, "field 'conceptImage'"), R.id.concept_image, "field 'conceptImage'", ImageView.class);
    target.overlay = ButterKnifeUtils.findView(view, R.id.overlay, "field 'overlay'");
    target.imageShimmer = ButterKnifeUtils.castView(ButterKnifeUtils.findView(view, R.id.image_shimmer, "field 'imageShimmer'"), R.id.image_shimmer, "field 'imageShimmer'", ShimmerFrameLayout.class);
    target.detailsShimmer = ButterKnifeUtils.castView(ButterKnifeUtils.findView(view, R.id.details_shimmer, "field 'detailsShimmer'"), R.id.details_shimmer, "field 'detailsShimmer'", ShimmerFrameLayout.class);
    // The list must be a PullZoomRecyclerView; setupViews and showItemInCategory later set its
    // layout manager and adapter.
    target.recyclerView = ButterKnifeUtils.castView(ButterKnifeUtils.findView(view, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", PullZoomRecyclerView.class);
    target.quantity = ButterKnifeUtils.castView(ButterKnifeUtils.findView(view, R.id.quantity, "field 'quantity'"), R.id.quantity, "field 'quantity'", TextView.class);
    target.add = ButterKnifeUtils.castView(ButterKnifeUtils.findView(view, R.id.add_to_bag, "field 'add'"), R.id.add_to_bag, "field 'add'", TextView.class);
    target.total = ButterKnifeUtils.castView(ButterKnifeUtils.findView(view, R.id.item_total, "field 'total'"), R.id.item_total, "field 'total'", TextView.class);
    // footer comes from the menu_feedback_layout id and totalContainer from loadingOverlay, so
    // their names do not match their ids.
    target.footer = ButterKnifeUtils.castView(ButterKnifeUtils.findView(view, R.id.menu_feedback_layout, "field 'footer'"), R.id.menu_feedback_layout, "field 'footer'", ConstraintLayout.class);
    target.totalContainer = ButterKnifeUtils.castView(ButterKnifeUtils.findView(view, R.id.loadingOverlay, "field 'totalContainer'"), R.id.loadingOverlay, "field 'totalContainer'", ConstraintLayout.class);
    // minus is the button that showItemCount restyles and disables at a count of 1.
    target.minus = ButterKnifeUtils.castView(ButterKnifeUtils.findView(view, R.id.item_minus, "field 'minus'"), R.id.item_minus, "field 'minus'", FloatingActionButton.class);
    target.plus = ButterKnifeUtils.castView(ButterKnifeUtils.findView(view, R.id.item_plus, "field 'plus'"), R.id.item_plus, "field 'plus'", FloatingActionButton.class);
  }

    /**
     * Clears nothing, so the activity keeps its view references after unbind.
     */
    @Override
    public void unbind() {
    }
}
