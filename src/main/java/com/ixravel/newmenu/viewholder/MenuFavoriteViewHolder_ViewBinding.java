/*
 * Fills MenuFavoriteViewHolder's thirteen view fields from a favorite-card layout and empties them
 * on unbind. Each lookup throws if its id is missing from source, and each cast throws if the view
 * is of another class; the quoted field name appears in the message. ImageLoadListener,
 * FavoriteClickListener and AddToCartListener read loader, image, favoriteIcon and addToCart from
 * this holder, so those fields must be bound first. The holder's presenter, context and flags are
 * not set here.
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

public class MenuFavoriteViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind. Null afterwards marks the binding as cleared.
   */
  private MenuFavoriteViewHolder target;

  public MenuFavoriteViewHolder_ViewBinding(MenuFavoriteViewHolder target, View source) {
    this.target = target;

    // loader uses the one-step typed lookup. The other fields use a separate find and cast with
    // the same failure behavior.
    target.loader =
        Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ShimmerFrameLayout.class);
    target.image =
        Utils.castView(Utils.findRequiredView(source, R.id.menu_item_image, "field 'image'"), R.id.menu_item_image, "field 'image'", ImageView.class);
    target.name =
        Utils.castView(Utils.findRequiredView(source, R.id.menu_item_name, "field 'name'"), R.id.menu_item_name, "field 'name'", TextView.class);
    target.price =
        Utils.castView(Utils.findRequiredView(source, R.id.price, "field 'price'"), R.id.price, "field 'price'", TextView.class);
    // Here container is a MaterialCardView, while the coupon and search bindings cast the same id
    // to ConstraintLayout, so each layout must use the matching class.
    target.container =
        Utils.castView(Utils.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'", MaterialCardView.class);
    target.menuItemBottomButtons =
        Utils.castView(Utils.findRequiredView(source, R.id.menu_item_bottom_buttons, "field 'menuItemBottomButtons'"), R.id.menu_item_bottom_buttons, "field 'menuItemBottomButtons'", ConstraintLayout.class);
    target.favoriteCard =
        Utils.castView(Utils.findRequiredView(source, R.id.favorite_container, "field 'favoriteCard'"), R.id.favorite_container, "field 'favoriteCard'", FrameLayout.class);
    target.favoriteContainer =
        Utils.castView(Utils.findRequiredView(source, R.id.favorite_icon_container, "field 'favoriteContainer'"), R.id.favorite_icon_container, "field 'favoriteContainer'", RelativeLayout.class);
    target.favoriteIcon =
        Utils.castView(Utils.findRequiredView(source, R.id.favorite_icon, "field 'favoriteIcon'"), R.id.favorite_icon, "field 'favoriteIcon'", ImageView.class);
    // The add_to_bag id is bound as addToCart here, whereas the popular and recent bindings bind
    // the same id as addToBag.
    target.addToCart =
        Utils.castView(Utils.findRequiredView(source, R.id.add_to_bag, "field 'addToCart'"), R.id.add_to_bag, "field 'addToCart'", TextView.class);
    target.ivSoldout =
        Utils.castView(Utils.findRequiredView(source, R.id.iv_soldout, "field 'ivSoldout'"), R.id.iv_soldout, "field 'ivSoldout'", ImageView.class);
    target.soldout =
        Utils.castView(Utils.findRequiredView(source, R.id.soldout, "field 'soldout'"), R.id.soldout, "field 'soldout'", TextView.class);
    target.oldPrice =
        Utils.castView(Utils.findRequiredView(source, R.id.item_price_before_discount, "field 'oldPrice'"), R.id.item_price_before_discount, "field 'oldPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    MenuFavoriteViewHolder target = this.target;
    // Clearing twice throws. The stored target is dropped before the fields are nulled.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any holder code or pending image callback that touches these views
    // throws NullPointerException.
    target.loader = null;
    target.image = null;
    target.name = null;
    target.price = null;
    target.container = null;
    target.menuItemBottomButtons = null;
    target.favoriteCard = null;
    target.favoriteContainer = null;
    target.favoriteIcon = null;
    target.addToCart = null;
    target.ivSoldout = null;
    target.soldout = null;
    target.oldPrice = null;
  }
}
