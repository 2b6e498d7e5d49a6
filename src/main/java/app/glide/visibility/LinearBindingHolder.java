/*
 * Keeps an AddressDialogState binding whose root, cast to LinearLayout, becomes the row's item
 * view.
 */
package app.glide.visibility;

import app.cart4.AddressDialogState;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewHolder backed by a LinearLayout.
 */
public final class LinearBindingHolder extends RecyclerView.ViewHolder {

    public final AddressDialogState binding;

    public LinearBindingHolder(AddressDialogState binding) {
        super((LinearLayout) binding.root);
        this.binding = binding;
    }
}
