package com.ixravel.cart.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.ixravel.views.SlantedTextView;

/** One promo card of the cart's promotions list; its views are bound by its _ViewBinding. */
public class CartPromoAdapter$ViewHolderData extends RecyclerView.ViewHolder {
  public MaterialCardView card;
  public ImageView digitalImage;
  public TextView digitalName;
  public TextView digitalPrice;
  public TextView digitalDesc;
  public ProgressBar progress;
  public ImageView coverImage;
  public SlantedTextView ineligible;

  public CartPromoAdapter$ViewHolderData(View itemView) {
    super(itemView);
  }
}
