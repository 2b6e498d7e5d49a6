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

/** Used by butter knife library */

public class MenuPopularViewHolder_ViewBinding implements Unbinder {
  private MenuPopularViewHolder target;

  /**
   * Binds the same thirteen ids and view types as the favorite binding. Only the field for
   * 2131361938 is named addToBag here instead of addToCart.
   */
  public MenuPopularViewHolder_ViewBinding(MenuPopularViewHolder target, View source) {
    this.target = target;

    // ImageLoadListener switches loader and image when viewType is 1. A failed load makes both
    // GONE, and a successful one shows the image again.
    target.loader =
        Utils.findRequiredViewAsType(source, 2131362990, "field 'loader'", ShimmerFrameLayout.class);
    target.image =
        Utils.castView(Utils.findRequiredView(source, 2131362801, "field 'image'"), 2131362801, "field 'image'", ImageView.class);
    target.name =
        Utils.castView(Utils.findRequiredView(source, 2131362865, "field 'name'"), 2131362865, "field 'name'", TextView.class);
    target.price =
        Utils.castView(Utils.findRequiredView(source, 2131362867, "field 'price'"), 2131362867, "field 'price'", TextView.class);
    // The layout must provide a MaterialCardView under this id, unlike the coupon row that uses it
    // for a ConstraintLayout.
    target.container =
        Utils.castView(Utils.findRequiredView(source, 2131362340, "field 'container'"), 2131362340, "field 'container'", MaterialCardView.class);
    target.menuItemBottomButtons =
        Utils.castView(Utils.findRequiredView(source, 2131363086, "field 'menuItemBottomButtons'"), 2131363086, "field 'menuItemBottomButtons'", ConstraintLayout.class);
    target.addToBag =
        Utils.castView(Utils.findRequiredView(source, 2131361938, "field 'addToBag'"), 2131361938, "field 'addToBag'", TextView.class);
    target.favoriteCard =
        Utils.castView(Utils.findRequiredView(source, 2131362632, "field 'favoriteCard'"), 2131362632, "field 'favoriteCard'", FrameLayout.class);
    target.favoriteContainer =
        Utils.castView(Utils.findRequiredView(source, 2131362633, "field 'favoriteContainer'"), 2131362633, "field 'favoriteContainer'", RelativeLayout.class);
    target.favoriteIcon =
        Utils.castView(Utils.findRequiredView(source, 2131362634, "field 'favoriteIcon'"), 2131362634, "field 'favoriteIcon'", ImageView.class);
    target.ivSoldout =
        Utils.castView(Utils.findRequiredView(source, 2131362890, "field 'ivSoldout'"), 2131362890, "field 'ivSoldout'", ImageView.class);
    target.soldout =
        Utils.castView(Utils.findRequiredView(source, 2131363763, "field 'soldout'"), 2131363763, "field 'soldout'", TextView.class);
    target.oldPrice =
        Utils.castView(Utils.findRequiredView(source, 2131363268, "field 'oldPrice'"), 2131363268, "field 'oldPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    MenuPopularViewHolder target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so calling unbind twice throws IllegalStateException rather than nulling the
    // fields again.
    this.target = null;

    // From here on the holder's view fields are null, and any later bind on it would dereference
    // null.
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
