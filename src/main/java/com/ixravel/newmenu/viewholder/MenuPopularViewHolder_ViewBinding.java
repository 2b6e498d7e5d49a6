/*
 * Fills MenuPopularViewHolder's thirteen view fields from a popular-card layout and empties them
 * again on unbind. The constructor resolves each id in source; a missing view or one of the wrong
 * class throws an exception that quotes the field name. ImageLoadListener case 1 and
 * FavoriteClickListener case 1 use loader, image and favoriteIcon on this holder, so those fields
 * must be bound before any image load or tap. unbind may run once per binding.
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

public class MenuPopularViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null to mark the binding as cleared.
   */
  private MenuPopularViewHolder target;

  public MenuPopularViewHolder_ViewBinding(MenuPopularViewHolder target, View source) {
    this.target = target;

    // Only loader uses the typed lookup in one step. Every other field is found, then cast, and
    // both steps throw on failure.
    target.loader =
        Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ShimmerFrameLayout.class);
    target.image =
        Utils.castView(Utils.findRequiredView(source, R.id.menu_item_image, "field 'image'"), R.id.menu_item_image, "field 'image'", ImageView.class);
    target.name =
        Utils.castView(Utils.findRequiredView(source, R.id.menu_item_name, "field 'name'"), R.id.menu_item_name, "field 'name'", TextView.class);
    target.price =
        Utils.castView(Utils.findRequiredView(source, R.id.price, "field 'price'"), R.id.price, "field 'price'", TextView.class);
    // container must be a MaterialCardView in this layout. A ConstraintLayout under that id would
    // fail the cast.
    target.container =
        Utils.castView(Utils.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'", MaterialCardView.class);
    target.menuItemBottomButtons =
        Utils.castView(Utils.findRequiredView(source, R.id.menu_item_bottom_buttons, "field 'menuItemBottomButtons'"), R.id.menu_item_bottom_buttons, "field 'menuItemBottomButtons'", ConstraintLayout.class);
    // Bound as addToBag here, while the favorite binding maps the same add_to_bag id to a field
    // named addToCart.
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
    MenuPopularViewHolder target = this.target;
    // Guards against a double unbind, which would otherwise null fields on a holder that might
    // already be bound again.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once nulled, a late Glide callback through ImageLoadListener on this holder throws
    // NullPointerException.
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
