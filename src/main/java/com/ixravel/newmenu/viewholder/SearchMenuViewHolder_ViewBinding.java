/*
 * Fills SearchMenuViewHolder's nine view fields from a search-result row and clears them on
 * unbind. Each id in source must exist and be of the cast class, or the constructor throws naming
 * the field. ImageLoadListener's default branch changes itemImage's visibility, so that field must
 * be bound before an image request finishes. unbind may be called only once.
 */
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
import com.ixravel.R;

public class SearchMenuViewHolder_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind, where becoming null marks the binding as cleared.
   */
  private SearchMenuViewHolder target;

  public SearchMenuViewHolder_ViewBinding(SearchMenuViewHolder target, View source) {
    this.target = target;

    // itemImage reuses the menu_item_image id of the other cards but is the only field here bound
    // with the one-step typed lookup.
    target.itemImage =
        Utils.findRequiredViewAsType(source, R.id.menu_item_image, "field 'itemImage'", ImageView.class);
    target.favoriteCard =
        Utils.castView(Utils.findRequiredView(source, R.id.favorite_container, "field 'favoriteCard'"), R.id.favorite_container, "field 'favoriteCard'", FrameLayout.class);
    target.favoriteContainer =
        Utils.castView(Utils.findRequiredView(source, R.id.favorite_icon_container, "field 'favoriteContainer'"), R.id.favorite_icon_container, "field 'favoriteContainer'", RelativeLayout.class);
    target.favoriteIcon =
        Utils.castView(Utils.findRequiredView(source, R.id.favorite_icon, "field 'favoriteIcon'"), R.id.favorite_icon, "field 'favoriteIcon'", ImageView.class);
    target.itemName =
        Utils.castView(Utils.findRequiredView(source, R.id.menu_item_name, "field 'itemName'"), R.id.menu_item_name, "field 'itemName'", AppCompatTextView.class);
    // The favorite_add id is bound as addToBag and must be an AppCompatButton.
    target.addToBag =
        Utils.castView(Utils.findRequiredView(source, R.id.favorite_add, "field 'addToBag'"), R.id.favorite_add, "field 'addToBag'", AppCompatButton.class);
    target.itemPrice =
        Utils.castView(Utils.findRequiredView(source, R.id.price, "field 'itemPrice'"), R.id.price, "field 'itemPrice'", AppCompatTextView.class);
    // The favorite_extras view serves as itemDescription in this row.
    target.itemDescription =
        Utils.castView(Utils.findRequiredView(source, R.id.favorite_extras, "field 'itemDescription'"), R.id.favorite_extras, "field 'itemDescription'", AppCompatTextView.class);
    // Here container is a ConstraintLayout, unlike the MaterialCardView container of the menu
    // cards.
    target.container =
        Utils.castView(Utils.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    SearchMenuViewHolder target = this.target;
    // A repeated unbind throws instead of clearing the fields again.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once nulled, a late image callback for this row throws NullPointerException on itemImage.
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
