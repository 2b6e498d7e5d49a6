package com.ixravel.newmenu.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

/**
 * Binds nine views. The field names differ from the other holders (itemImage, itemName,
 * itemPrice), but most ids are the same, so the search row layout reuses them.
 */
public class SearchMenuViewHolder_ViewBinding implements Unbinder {
  private SearchMenuViewHolder target;

  public SearchMenuViewHolder_ViewBinding(SearchMenuViewHolder target, View source) {
    this.target = target;

    // ImageLoadListener's default branch reads this field. A failed load makes it INVISIBLE, which
    // keeps its space in the row.
    target.itemImage =
        Utils.findRequiredViewAsType(source, 2131362801, "field 'itemImage'", ImageView.class);
    target.favoriteCard =
        Utils.castView(Utils.findRequiredView(source, 2131362632, "field 'favoriteCard'"), 2131362632, "field 'favoriteCard'", FrameLayout.class);
    target.favoriteContainer =
        Utils.castView(Utils.findRequiredView(source, 2131362633, "field 'favoriteContainer'"), 2131362633, "field 'favoriteContainer'", RelativeLayout.class);
    target.favoriteIcon =
        Utils.castView(Utils.findRequiredView(source, 2131362634, "field 'favoriteIcon'"), 2131362634, "field 'favoriteIcon'", ImageView.class);
    target.itemName =
        Utils.castView(Utils.findRequiredView(source, 2131362865, "field 'itemName'"), 2131362865, "field 'itemName'", AppCompatTextView.class);
    // Uses its own id and an AppCompatButton, unlike the TextView that the other bindings store
    // under 2131361938.
    target.addToBag =
        Utils.castView(Utils.findRequiredView(source, 2131361946, "field 'addToBag'"), 2131361946, "field 'addToBag'", AppCompatButton.class);
    target.itemPrice =
        Utils.castView(Utils.findRequiredView(source, 2131362867, "field 'itemPrice'"), 2131362867, "field 'itemPrice'", AppCompatTextView.class);
    target.itemDescription =
        Utils.castView(Utils.findRequiredView(source, 2131362860, "field 'itemDescription'"), 2131362860, "field 'itemDescription'", AppCompatTextView.class);
    target.container =
        Utils.castView(Utils.findRequiredView(source, 2131362340, "field 'container'"), 2131362340, "field 'container'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    SearchMenuViewHolder target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so unbinding twice throws.
    this.target = null;

    target.itemImage = null;
    target.favoriteCard = null;
    target.favoriteContainer = null;
    target.favoriteIcon = null;
    target.itemName = null;
    target.addToBag = null;
    target.itemPrice = null;
    target.itemDescription = null;
    target.container = null;
  }
}
