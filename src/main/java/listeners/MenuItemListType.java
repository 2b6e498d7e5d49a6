package listeners;

import android.view.View;

import com.ixravel.favorites.FavoritesFragment;

/** The favourites screen's bound click (kind 1: its blocker view, which takes the taps behind it). */
public final class MenuItemListType implements View.OnClickListener {
    public final FavoritesFragment target;
    public final int kind;

    public MenuItemListType(FavoritesFragment target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        target.blocker();
    }
}
