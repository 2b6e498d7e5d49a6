/*
 * Fills MenuRecentViewHolder's thirteen view fields from a recent-card layout and clears them on
 * unbind. Each id is looked up in source and cast to its expected class; either step throws with
 * the quoted field name if the view is absent or mismatched. ImageLoadListener case 2 and
 * FavoriteClickListener's default branch read loader, image and favoriteIcon from this holder, so
 * binding has to happen before they fire. unbind succeeds once.
 */
package com.ixravel.newmenu.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import butterknife.internal.Utils;
import com.ixravel.R;

/** Used by butter knife library */

public class MenuRecentViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind sets it to null, which also marks the binding as cleared.
   */
  private MenuRecentViewHolder target;

  public MenuRecentViewHolder_ViewBinding(MenuRecentViewHolder target, View source) {
    this.target = target;

    // loader is resolved with the combined find-and-cast call. The fields below use two separate
    // calls with the same failure rules.
    target.loader =
        Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ShimmerFrameLayout.class);
    target.image =
        Utils.castView(Utils.findRequiredView(source, R.id.menu_item_image, "field 'image'"), R.id.menu_item_image, "field 'image'", ImageView.class);
    target.name =
        Utils.castView(Utils.findRequiredView(source, R.id.menu_item_name, "field 'name'"), R.id.menu_item_name, "field 'name'", TextView.class);
    target.price =
        Utils.castView(Utils.findRequiredView(source, R.id.price, "field 'price'"), R.id.price, "field 'price'", TextView.class);
    // The container id is cast to MaterialCardView, as in the favorite and popular cards.
    target.container =
        Utils.castView(Utils.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'", MaterialCardView.class);
    target.menuItemBottomButtons =
        Utils.castView(Utils.findRequiredView(source, R.id.menu_item_bottom_buttons, "field 'menuItemBottomButtons'"), R.id.menu_item_bottom_buttons, "field 'menuItemBottomButtons'", ConstraintLayout.class);
    // The add_to_bag view is bound as addToBag, as in the popular binding, rather than addToCart.
    target.addToBag =
        Utils.castView(Utils.findRequiredView(source, R.id.add_to_bag, "field 'addToBag'"), R.id.add_to_bag, "field 'addToBag'", TextView.class);
    target.favoriteCard =
        Utils.castView(Utils.findRequiredView(source, R.id.favorite_container, "field 'favoriteCard'"), R.id.favorite_container, "field 'favoriteCard'", FrameLayout.class);
    target.favoriteContainer =
        Utils.castView(Utils.findRequiredView(source, R.id.favorite_icon_container, "field 'favoriteContainer'"), R.id.favorite_icon_container, "field 'favoriteContainer'", RelativeLayout.class);
    target.favoriteIcon =
        Utils.castView(Utils.findRequiredView(source, R.id.favorite_icon, "field 'favoriteIcon'"), R.id.favorite_icon, "field 'favoriteIcon'", ImageView.class);
    target.ivSoldout =
        Utils.castView(Utils.findRequiredView(source, R.id.iv_soldout, "field 'ivSoldout'"), R.id.iv_soldout, "field 'ivSoldout'", ImageView.class);
    target.soldout =
        Utils.castView(Utils.findRequiredView(source, R.id.soldout, "field 'soldout'"), R.id.soldout, "field 'soldout'", TextView.class);
    target.oldPrice =
        Utils.castView(Utils.findRequiredView(source, R.id.item_price_before_discount, "field 'oldPrice'"), R.id.item_price_before_discount, "field 'oldPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    MenuRecentViewHolder target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the holder's views are unreachable through it, so holder code using
    // them throws NullPointerException.
    target.loader = null;
    target.image = null;
    target.name = null;
    target.price = null;
    target.container = null;
    target.menuItemBottomButtons = null;
    target.addToBag = null;
    target.favoriteCard = null;
    target.favoriteContainer = null;
    target.favoriteIcon = null;
    target.ivSoldout = null;
    target.soldout = null;
    target.oldPrice = null;
  }
}
