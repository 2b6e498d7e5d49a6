/*
 * Fills the five view fields of a ConceptViewHolder by finding each id under the row's root view
 * and casting the result to the field's type. The card uses the one-step findRequiredViewAsType;
 * the others do a find and then a cast. Each call receives the id and a text naming the field.
 */
package com.ixravel.concepts.views;

import binding.ButterKnifeUtils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;
import com.ixravel.R;

public class ConceptViewHolder_ViewBinding implements Unbinder {
  public ConceptViewHolder_ViewBinding(ConceptViewHolder holder, View view) {
    holder.card = ButterKnifeUtils.findRequiredViewAsType(view, R.id.card, "field 'card'", MaterialCardView.class);
    holder.container = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.container, "field 'container'"), R.id.container, "field 'container'", ConstraintLayout.class);
    holder.image = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.image, "field 'image'"), R.id.image, "field 'image'", ImageView.class);
    holder.icon = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.icon, "field 'icon'"), R.id.icon, "field 'icon'", ImageView.class);
    holder.name = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.name, "field 'name'"), R.id.name, "field 'name'", TextView.class);
  }

    /**
     * The body is empty, so unbinding leaves every holder field set.
     */
    @Override
    public void unbind() {
    }
}
