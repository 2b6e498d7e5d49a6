package com.ixravel.cart.adapters;

import com.ixravel.R;
import bindutil.ButterKnifeUtils;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;
import com.ixravel.views.SlantedTextView;

/**
 * Binds one promo card's views onto its holder. The ineligible field comes from the
 * ineligibleLabel id and coverImage from cover_image, so renaming either one means changing both
 * names here.
 */
public class CartPromoAdapter$ViewHolderData_ViewBinding implements Unbinder {
  public CartPromoAdapter$ViewHolderData_ViewBinding(
      CartPromoAdapter$ViewHolderData target,
      View source
  ) {
    target.card = ButterKnifeUtils.findRequiredViewAsType(source, R.id.card, "field 'card'", MaterialCardView.class);
    target.digitalImage = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.digitalImage, "field 'digitalImage'"), R.id.digitalImage, "field 'digitalImage'", ImageView.class);
    target.digitalName = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.digitalName, "field 'digitalName'"), R.id.digitalName, "field 'digitalName'", TextView.class);
    target.digitalPrice = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.digitalPrice, "field 'digitalPrice'"), R.id.digitalPrice, "field 'digitalPrice'", TextView.class);
    target.digitalDesc = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.digitalDesc, "field 'digitalDesc'"), R.id.digitalDesc, "field 'digitalDesc'", TextView.class);
    target.progress = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.progress, "field 'progress'"), R.id.progress, "field 'progress'", ProgressBar.class);
    target.coverImage = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.cover_image, "field 'coverImage'"), R.id.cover_image, "field 'coverImage'", ImageView.class);
    target.ineligible = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.ineligibleLabel, "field 'ineligible'"), R.id.ineligibleLabel, "field 'ineligible'", SlantedTextView.class);
  }

  /**
   * Nothing is cleared, so the holder's view fields stay set after unbinding.
   */
  @Override
  public void unbind() {
  }
}
