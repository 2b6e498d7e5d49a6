/*
 * Holds one recycled row whose item view is the card view from a MainBinding, and keeps that
 * binding and the owning CardAdapter for later use.
 */
package app.glide.visibility;

import app.util.MainBinding;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

/**
 * ViewHolder backed by a MaterialCardView.
 */
public final class CardHolder extends RecyclerView.ViewHolder {

    public final CardAdapter parent;
    public final MainBinding binding;

    public CardHolder(CardAdapter parent, MainBinding binding) {
        super((MaterialCardView) binding.cardView);
        this.parent = parent;
        this.binding = binding;
    }
}
