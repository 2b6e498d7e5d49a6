/*
 * Wraps a MenuItemBinding row rooted at its card view and carries the default and highlight tints
 * that FavoriteClickListener applies to the favorite icon.
 */
package app.glide.visibility;

import android.graphics.Color;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MenuItemBinding;

/**
 * ViewHolder backed by a CardView.
 */
public final class CardItemHolder extends RecyclerView.ViewHolder {

    public final MenuItemBinding binding;
    /**
     * Set to 0 in the static block below, the mode for which LongPressListener returns false.
     */
    public static final int MODE_NONE;
    public final int defaultColor = Color.parseColor("#DEDEDE") ;
    public final int highlightColor = Color.parseColor("#F22424");

    static {
        MODE_NONE = 0;
    }

    public CardItemHolder(MenuItemBinding binding) {
        super(binding.cardView);
        this.binding = binding;
    }

}
