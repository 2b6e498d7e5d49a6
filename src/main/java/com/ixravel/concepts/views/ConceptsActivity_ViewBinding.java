package com.ixravel.concepts.views;

import binding.ButterKnifeUtils;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;

public class ConceptsActivity_ViewBinding implements Unbinder {
  public ConceptsActivity_ViewBinding(ConceptsActivity activity, View view) {
    activity.back = (ImageButton) ButterKnifeUtils.findRequiredViewAsType(view, 2131362019, "field 'back'", ImageButton.class);
    activity.selectStoreLabel = (TextView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131363681, "field 'selectStoreLabel'"), 2131363681, "field 'selectStoreLabel'", TextView.class);
    activity.stores = (RecyclerView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131363823, "field 'stores'"), 2131363823, "field 'stores'", RecyclerView.class);
    activity.save = (MaterialButton) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131363618, "field 'save'"), 2131363618, "field 'save'", MaterialButton.class);
  }

    @Override
    public void unbind() {
    }
}
