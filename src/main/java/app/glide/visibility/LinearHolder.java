/*
 * Keeps a LocaleManager binding whose root, cast to LinearLayout, becomes the row's item view.
 */
package app.glide.visibility;

import app.cart.LocaleManager;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewHolder backed by a LinearLayout.
 */
public final class LinearHolder extends RecyclerView.ViewHolder {

    public final LocaleManager binding;

    public LinearHolder(LocaleManager binding) {
        super((LinearLayout) binding.root);
        this.binding = binding;
    }
}
