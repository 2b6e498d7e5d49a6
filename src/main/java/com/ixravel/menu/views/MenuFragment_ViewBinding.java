/*
 * Fills MenuFragment's view fields from its inflated layout by finding each view by resource id
 * under the given root and casting it to the field's widget type. A quoted field description goes
 * with each lookup so that a failed find or cast can name its field. MenuFragmentClickListener and
 * MenuFragmentSearchWatcher read these fields directly, so this constructor has to have run before
 * either of them fires.
 */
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
import com.ixravel.R;

public class MenuFragment_ViewBinding implements Unbinder {
  /**
   * target receives the views, and view is the layout root that every id below is searched in.
   */
  public MenuFragment_ViewBinding(MenuFragment target, View view) {
    // orderType uses findViewAsType, which does the lookup and the cast in one call, and is read
    // from the popularLabel id, so its name differs from the id's.
    target.orderType = ButterKnifeUtils.findViewAsType(view, R.id.popularLabel, "field 'orderType'", CardView.class);
    target.searchContainer = ButterKnifeUtils.castView(ButterKnifeUtils.findView(view, R.id.search_container, "field 'searchContainer'"), R.id.search_container, "field 'searchContainer'", CardView.class);
    // orderTypeIcon likewise comes from the popularIcon id.
    target.orderTypeIcon = ButterKnifeUtils.castView(ButterKnifeUtils.findView(view, R.id.popularIcon, "field 'orderTypeIcon'"), R.id.popularIcon, "field 'orderTypeIcon'", ImageView.class);
    target.openClosedIcon = ButterKnifeUtils.castView(ButterKnifeUtils.findView(view, R.id.open_closed_icon, "field 'openClosedIcon'"), R.id.open_closed_icon, "field 'openClosedIcon'", ImageView.class);
    target.searchIcon = ButterKnifeUtils.castView(ButterKnifeUtils.findView(view, R.id.search_icon, "field 'searchIcon'"), R.id.search_icon, "field 'searchIcon'", ImageButton.class);
    target.orderTypeLabel = ButterKnifeUtils.castView(ButterKnifeUtils.findView(view, R.id.menu_order_type_label, "field 'orderTypeLabel'"), R.id.menu_order_type_label, "field 'orderTypeLabel'", TextView.class);
    target.close = ButterKnifeUtils.castView(ButterKnifeUtils.findView(view, R.id.close, "field 'close'"), R.id.close, "field 'close'", TextView.class);
    target.openClosed = ButterKnifeUtils.castView(ButterKnifeUtils.findView(view, R.id.open_closed, "field 'openClosed'"), R.id.open_closed, "field 'openClosed'", TextView.class);
    target.storeMessage = ButterKnifeUtils.castView(ButterKnifeUtils.findView(view, R.id.store_message, "field 'storeMessage'"), R.id.store_message, "field 'storeMessage'", TextView.class);
    target.title = ButterKnifeUtils.castView(ButterKnifeUtils.findView(view, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.empty = ButterKnifeUtils.castView(ButterKnifeUtils.findView(view, R.id.empty, "field 'empty'"), R.id.empty, "field 'empty'", TextView.class);
    // search is the EditText that the close click empties.
    target.search = ButterKnifeUtils.castView(ButterKnifeUtils.findView(view, R.id.search, "field 'search'"), R.id.search, "field 'search'", EditText.class);
    // storeContainer is the block that the search-open click hides.
    target.storeContainer = ButterKnifeUtils.castView(ButterKnifeUtils.findView(view, R.id.store_container, "field 'storeContainer'"), R.id.store_container, "field 'storeContainer'", ConstraintLayout.class);
    target.menuCategoriesShimmer = ButterKnifeUtils.castView(ButterKnifeUtils.findView(view, R.id.menu_categories_shimmer, "field 'menuCategoriesShimmer'"), R.id.menu_categories_shimmer, "field 'menuCategoriesShimmer'", ShimmerFrameLayout.class);
    // menuItemsShimmer and menuItemsRecyclerView are the pair the search watcher swaps while a
    // query runs: the shimmer is shown and the list is hidden.
    target.menuItemsShimmer = ButterKnifeUtils.castView(ButterKnifeUtils.findView(view, R.id.menu_items_shimmer, "field 'menuItemsShimmer'"), R.id.menu_items_shimmer, "field 'menuItemsShimmer'", ShimmerFrameLayout.class);
    target.menuCategoriesRecyclerView = ButterKnifeUtils.castView(ButterKnifeUtils.findView(view, R.id.menu_categories_recycler_view, "field 'menuCategoriesRecyclerView'"), R.id.menu_categories_recycler_view, "field 'menuCategoriesRecyclerView'", RecyclerView.class);
    target.menuItemsRecyclerView = ButterKnifeUtils.castView(ButterKnifeUtils.findView(view, R.id.menu_items_recycler_view, "field 'menuItemsRecyclerView'"), R.id.menu_items_recycler_view, "field 'menuItemsRecyclerView'", RecyclerView.class);
  }

    /**
     * Nothing is released, so the fragment's fields keep their views after unbind.
     */
    @Override
    public void unbind() {
    }
}
