/*
 * Switches the menu screen between browsing and search on a click, with one listener class serving
 * two buttons through an integer mode. Mode 0 hides the order-type card and store block and shows
 * the title, search field and close control. Any other mode undoes that, reloads the menu,
 * refreshes the store for dine-in or pickup, clears the query and shows the first category. The
 * fragment's views and presenter are read directly, so they must be bound before a click arrives.
 */
package com.ixravel.menu.views;

import app.cart.AppPrefs;
import app.menu.MenuPresenter;
import app.menu.MenuView;

import android.view.View;

import com.ixravel.solosdk.api.models.objects.OrderType;

public final class MenuFragmentClickListener implements View.OnClickListener {
   /**
    * Chooses the branch in onClick: 0 opens search and every other value closes it.
    */
   public final int mode;
   public final MenuFragment fragment;

   public MenuFragmentClickListener(MenuFragment fragment, int mode) {
      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View it) {
      switch(this.mode) {
      case 0: {
         // Open the search bar
         MenuFragment fragment = this.fragment;
         fragment.orderType.setVisibility(View.INVISIBLE);
         fragment.storeContainer.setVisibility(View.GONE);
         fragment.title.setVisibility(View.VISIBLE);
         fragment.searchIcon.setVisibility(View.INVISIBLE);
         fragment.searchContainer.setVisibility(View.VISIBLE);
         fragment.close.setVisibility(View.VISIBLE);
         return;
      }
      default: {
         // Close the search bar and show the first category again
         MenuFragment fragment = this.fragment;
         fragment.orderType.setVisibility(View.VISIBLE);
         fragment.presenter.loadMenuForNow();
         // The store block comes back with a fresh store state, for the order types update() asks it for.
         OrderType orderType = AppPrefs.getInstance().getOrderType();
         if (orderType == OrderType.DINE_IN || orderType == OrderType.PICKUP) fragment.presenter.refreshStore();
         fragment.searchIcon.setVisibility(View.VISIBLE);
         fragment.search.setText("");
         fragment.searchContainer.setVisibility(View.GONE);
         fragment.close.setVisibility(View.GONE);
         MenuPresenter presenter = fragment.presenter;
         ((MenuView)presenter.view).showCategory(presenter.categories.get(0));
         return;
      }
      }
   }
}
