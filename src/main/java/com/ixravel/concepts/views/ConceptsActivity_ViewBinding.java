/*
 * Fills the four view fields of a ConceptsActivity by finding each id under the root view and
 * casting the result to the field's type. The back button uses the one-step
 * findRequiredViewAsType; the others do a find and then a cast. Each call receives a text naming
 * the field.
 */
package com.ixravel.concepts.views;

import binding.ButterKnifeUtils;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.ixravel.R;

public class ConceptsActivity_ViewBinding implements Unbinder {
  public ConceptsActivity_ViewBinding(ConceptsActivity activity, View view) {
    activity.back = ButterKnifeUtils.findRequiredViewAsType(view, R.id.back, "field 'back'", ImageButton.class);
    activity.selectStoreLabel = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.select_store_label, "field 'selectStoreLabel'"), R.id.select_store_label, "field 'selectStoreLabel'", TextView.class);
    activity.stores = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.stores, "field 'stores'"), R.id.stores, "field 'stores'", RecyclerView.class);
    activity.save = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.save, "field 'save'"), R.id.save, "field 'save'", MaterialButton.class);
  }

    /**
     * The body is empty, so unbind leaves all activity fields pointing at their views.
     */
    @Override
    public void unbind() {
    }
}
