package com.ixravel.menu.views;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.ButterKnifeUtils;

import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binds each MenuFragment view by resource id. Every lookup passes the id together with a quoted
 * description of the target field, so a failed lookup can name the field. Any id change in the
 * fragment's layout must be mirrored here.
 */
public class MenuFragment_ViewBinding implements Unbinder {
  public MenuFragment_ViewBinding(MenuFragment target, View view) {
    // This one lookup and cast is done in a single call. The other fields use a separate find
    // followed by a cast, and both give each field the same id and description.
    target.orderType = ButterKnifeUtils.findViewAsType(view, 2131363314, "field 'orderType'", CardView.class);
    target.searchContainer = ButterKnifeUtils.castView(ButterKnifeUtils.findView(view, 2131363657, "field 'searchContainer'"), 2131363657, "field 'searchContainer'", CardView.class);
    target.orderTypeIcon = ButterKnifeUtils.castView(ButterKnifeUtils.findView(view, 2131363316, "field 'orderTypeIcon'"), 2131363316, "field 'orderTypeIcon'", ImageView.class);
    target.openClosedIcon = ButterKnifeUtils.castView(ButterKnifeUtils.findView(view, 2131363282, "field 'openClosedIcon'"), 2131363282, "field 'openClosedIcon'", ImageView.class);
    target.searchIcon = ButterKnifeUtils.castView(ButterKnifeUtils.findView(view, 2131363664, "field 'searchIcon'"), 2131363664, "field 'searchIcon'", ImageButton.class);
    target.orderTypeLabel = ButterKnifeUtils.castView(ButterKnifeUtils.findView(view, 2131363317, "field 'orderTypeLabel'"), 2131363317, "field 'orderTypeLabel'", TextView.class);
    target.close = ButterKnifeUtils.castView(ButterKnifeUtils.findView(view, 2131362274, "field 'close'"), 2131362274, "field 'close'", TextView.class);
    target.openClosed = ButterKnifeUtils.castView(ButterKnifeUtils.findView(view, 2131363280, "field 'openClosed'"), 2131363280, "field 'openClosed'", TextView.class);
    target.storeMessage = ButterKnifeUtils.castView(ButterKnifeUtils.findView(view, 2131363822, "field 'storeMessage'"), 2131363822, "field 'storeMessage'", TextView.class);
    target.title = ButterKnifeUtils.castView(ButterKnifeUtils.findView(view, 2131363926, "field 'title'"), 2131363926, "field 'title'", TextView.class);
    target.empty = ButterKnifeUtils.castView(ButterKnifeUtils.findView(view, 2131362563, "field 'empty'"), 2131362563, "field 'empty'", TextView.class);
    target.search = ButterKnifeUtils.castView(ButterKnifeUtils.findView(view, 2131363651, "field 'search'"), 2131363651, "field 'search'", EditText.class);
    // storeContainer is a ConstraintLayout while the other containers are CardViews. The cast
    // class has to match the view type in the layout.
    target.storeContainer = ButterKnifeUtils.castView(ButterKnifeUtils.findView(view, 2131363820, "field 'storeContainer'"), 2131363820, "field 'storeContainer'", ConstraintLayout.class);
    // The shimmer and recycler pairs stand in for each other while categories and items load. Keep
    // their ids distinct, or one field would receive the wrong view.
    target.menuCategoriesShimmer = ButterKnifeUtils.castView(ButterKnifeUtils.findView(view, 2131363088, "field 'menuCategoriesShimmer'"), 2131363088, "field 'menuCategoriesShimmer'", ShimmerFrameLayout.class);
    target.menuItemsShimmer = ButterKnifeUtils.castView(ButterKnifeUtils.findView(view, 2131363097, "field 'menuItemsShimmer'"), 2131363097, "field 'menuItemsShimmer'", ShimmerFrameLayout.class);
    target.menuCategoriesRecyclerView = ButterKnifeUtils.castView(ButterKnifeUtils.findView(view, 2131363087, "field 'menuCategoriesRecyclerView'"), 2131363087, "field 'menuCategoriesRecyclerView'", RecyclerView.class);
    target.menuItemsRecyclerView = ButterKnifeUtils.castView(ButterKnifeUtils.findView(view, 2131363095, "field 'menuItemsRecyclerView'"), 2131363095, "field 'menuItemsRecyclerView'", RecyclerView.class);
  }

    @Override
    public void unbind() {
    }
}
