/*
 * Starts a menu search whenever a change leaves text in the query field. It hides the item list,
 * clears the category selection and current items, shows the loading shimmer and passes the query
 * to the presenter. An empty field does nothing here, so clearing the query leaves the list as it
 * is.
 */
package com.ixravel.menu.views;

import app.adapters.MultiTypeAdapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public final class MenuFragmentSearchWatcher implements TextWatcher {
   public final MenuFragment fragment;

   public MenuFragmentSearchWatcher(MenuFragment fragment) {
      super();
      this.fragment = fragment;
   }

   @Override
   public final void afterTextChanged(Editable s) {
      if (s.length() > 0) {
         this.fragment.menuItemsRecyclerView.setVisibility(View.GONE);
         MultiTypeAdapter categoryAdapter = this.fragment.categoryAdapter;
         // -1 leaves no category tab marked as selected.
         categoryAdapter.selectedIndex = -1;
         categoryAdapter.notifyDataSetChanged();
         this.fragment.presenter.menuItems.clear();
         this.fragment.itemAdapter.setCategory(null);
         this.fragment.menuItemsShimmer.setVisibility(View.VISIBLE);
         this.fragment.presenter.searchItems(s.toString());
      }

   }

   @Override
   public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence s, int start, int before, int count) {
   }
}
