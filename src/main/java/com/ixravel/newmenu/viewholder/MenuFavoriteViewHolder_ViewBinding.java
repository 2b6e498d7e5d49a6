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

/**
 * Binds thirteen views of MenuFavoriteViewHolder. Most ids are shared with the popular and recent
 * bindings, so each holder needs a layout in which every id has the view type cast here.
 */
public class MenuFavoriteViewHolder_ViewBinding implements Unbinder {
  private MenuFavoriteViewHolder target;

  public MenuFavoriteViewHolder_ViewBinding(MenuFavoriteViewHolder target, View source) {
    this.target = target;

    target.loader =
        Utils.findRequiredViewAsType(source, 2131362990, "field 'loader'", ShimmerFrameLayout.class);
    target.image =
        Utils.castView(Utils.findRequiredView(source, 2131362801, "field 'image'"), 2131362801, "field 'image'", ImageView.class);
    target.name =
        Utils.castView(Utils.findRequiredView(source, 2131362865, "field 'name'"), 2131362865, "field 'name'", TextView.class);
    target.price =
        Utils.castView(Utils.findRequiredView(source, 2131362867, "field 'price'"), 2131362867, "field 'price'", TextView.class);
    // Cast to MaterialCardView here, while MenuCouponViewHolder binds the same id as a
    // ConstraintLayout. This holder must be inflated from a layout where the id is a card.
    target.container =
        Utils.castView(Utils.findRequiredView(source, 2131362340, "field 'container'"), 2131362340, "field 'container'", MaterialCardView.class);
    target.menuItemBottomButtons =
        Utils.castView(Utils.findRequiredView(source, 2131363086, "field 'menuItemBottomButtons'"), 2131363086, "field 'menuItemBottomButtons'", ConstraintLayout.class);
    target.favoriteCard =
        Utils.castView(Utils.findRequiredView(source, 2131362632, "field 'favoriteCard'"), 2131362632, "field 'favoriteCard'", FrameLayout.class);
    target.favoriteContainer =
        Utils.castView(Utils.findRequiredView(source, 2131362633, "field 'favoriteContainer'"), 2131362633, "field 'favoriteContainer'", RelativeLayout.class);
    target.favoriteIcon =
        Utils.castView(Utils.findRequiredView(source, 2131362634, "field 'favoriteIcon'"), 2131362634, "field 'favoriteIcon'", ImageView.class);
    // Same id that the popular and recent bindings store as addToBag. AddToCartListener takes its
    // message context from this view.
    target.addToCart =
        Utils.castView(Utils.findRequiredView(source, 2131361938, "field 'addToCart'"), 2131361938, "field 'addToCart'", TextView.class);
    target.ivSoldout =
        Utils.castView(Utils.findRequiredView(source, 2131362890, "field 'ivSoldout'"), 2131362890, "field 'ivSoldout'", ImageView.class);
    target.soldout =
        Utils.castView(Utils.findRequiredView(source, 2131363763, "field 'soldout'"), 2131363763, "field 'soldout'", TextView.class);
    target.oldPrice =
        Utils.castView(Utils.findRequiredView(source, 2131363268, "field 'oldPrice'"), 2131363268, "field 'oldPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    MenuFavoriteViewHolder target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind throws instead of running twice.
    this.target = null;

    // After this every field is null, and the holder must not be bound again.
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
