package com.ixravel.concepts.views;

import binding.ButterKnifeUtils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;

public class ConceptViewHolder_ViewBinding implements Unbinder {
  public ConceptViewHolder_ViewBinding(ConceptViewHolder holder, View view) {
    holder.card = (MaterialCardView) ButterKnifeUtils.findRequiredViewAsType(view, 2131362157, "field 'card'", MaterialCardView.class);
    holder.container = (ConstraintLayout) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131362340, "field 'container'"), 2131362340, "field 'container'", ConstraintLayout.class);
    holder.image = (ImageView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131362791, "field 'image'"), 2131362791, "field 'image'", ImageView.class);
    holder.icon = (ImageView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131362777, "field 'icon'"), 2131362777, "field 'icon'", ImageView.class);
    holder.name = (TextView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131363170, "field 'name'"), 2131363170, "field 'name'", TextView.class);
  }

    @Override
    public void unbind() {
    }
}
