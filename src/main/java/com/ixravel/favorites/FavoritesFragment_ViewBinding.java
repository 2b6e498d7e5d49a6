/*
 * Attaches a click listener to the fragment's blocking overlay, a MenuItemListType built with the
 * fragment and the value 1; unbind leaves it attached.
 */
package com.ixravel.favorites;

import android.view.View;

import butterknife.Unbinder;
import com.ixravel.R;

import listeners.MenuItemListType;

import static binding.ButterKnifeUtils.findRequiredView;

public final class FavoritesFragment_ViewBinding implements Unbinder {
  public FavoritesFragment_ViewBinding(final FavoritesFragment target, View source) {
    View view;
    view = findRequiredView(source, R.id.blockingOverlay, "method 'blocker'");
    view.setOnClickListener(new MenuItemListType(target, 1));
  }

    @Override
    public void unbind() {
    }
}
