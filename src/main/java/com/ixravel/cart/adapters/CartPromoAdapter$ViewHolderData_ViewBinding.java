/*
 * Fills a promo row holder's fields from its item view: the card, image, name, price, description,
 * progress bar, cover image and slanted ineligible label. CartPromoAdapter.onCreateViewHolder
 * triggers it through ButterKnife.bind right after creating the holder. The fields are therefore
 * set before onBindViewHolder and CartPromoImageListener use them.
 */
package com.ixravel.cart.adapters;

import com.ixravel.R;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;
import com.ixravel.views.SlantedTextView;

public class CartPromoAdapter$ViewHolderData_ViewBinding implements Unbinder {
  public CartPromoAdapter$ViewHolderData_ViewBinding(
      CartPromoAdapter$ViewHolderData target,
      View source
  ) {
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", MaterialCardView.class);
    target.digitalImage = Utils.castView(Utils.findRequiredView(source, R.id.digitalImage, "field 'digitalImage'"), R.id.digitalImage, "field 'digitalImage'", ImageView.class);
    target.digitalName = Utils.castView(Utils.findRequiredView(source, R.id.digitalName, "field 'digitalName'"), R.id.digitalName, "field 'digitalName'", TextView.class);
    target.digitalPrice = Utils.castView(Utils.findRequiredView(source, R.id.digitalPrice, "field 'digitalPrice'"), R.id.digitalPrice, "field 'digitalPrice'", TextView.class);
    target.digitalDesc = Utils.castView(Utils.findRequiredView(source, R.id.digitalDesc, "field 'digitalDesc'"), R.id.digitalDesc, "field 'digitalDesc'", TextView.class);
    target.progress = Utils.castView(Utils.findRequiredView(source, R.id.progress, "field 'progress'"), R.id.progress, "field 'progress'", ProgressBar.class);
    // Two field names differ from their ids: coverImage reads cover_image and ineligible reads
    // ineligibleLabel, so renaming either id in the layout must be matched here.
    target.coverImage = Utils.castView(Utils.findRequiredView(source, R.id.cover_image, "field 'coverImage'"), R.id.cover_image, "field 'coverImage'", ImageView.class);
    target.ineligible = Utils.castView(Utils.findRequiredView(source, R.id.ineligibleLabel, "field 'ineligible'"), R.id.ineligibleLabel, "field 'ineligible'", SlantedTextView.class);
  }

  /**
   * Nothing is cleared on unbind; a recycled holder keeps its views.
   */
  @Override
  public void unbind() {
  }
}
