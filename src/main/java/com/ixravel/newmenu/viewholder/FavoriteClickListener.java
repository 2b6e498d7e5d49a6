/*
 * Handles a tap on the favorite icon for three kinds of menu cards, with viewType choosing the
 * branch. Each branch casts the holder to the matching class and makes the item the presenter's
 * selectedItem. When the card allows favoriting, it shows the loading dialog, flips the icon and
 * calls toggleFavorite(false). Otherwise the favorite and recent branches save the item and its
 * category in AppPrefs and open SignInActivity with the favorite_home flag. The popular branch
 * does nothing further. The holder, its presenter and its context must be of the expected types,
 * or a cast throws ClassCastException.
 */
package com.ixravel.newmenu.viewholder;

import app.cart.AppPrefs;

import menu.CartPresenter2;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import com.ixravel.R;

import com.ixravel.auth.views.SignInActivity;
import com.ixravel.main.MainActivity;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;

public final class FavoriteClickListener implements View.OnClickListener {

    /**
     * Cast in onClick to the holder class that viewType selects. A holder of another class throws
     * ClassCastException on the tap, not at construction.
     */
    public final RecyclerView.ViewHolder holder;

    public final MenuItem item;

    // 0: favorite, 1: popular, otherwise the recent holder
    public final int viewType;

    /**
     * viewType must agree with the holder's real class, for example 1 with a
     * MenuPopularViewHolder.
     */
    public FavoriteClickListener(final RecyclerView.ViewHolder holder,
                          final MenuItem item,
                          final int viewType) {
        this.viewType = viewType;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Only 0 and 1 are matched. Every other value, such as 2 or -1, takes the recent-holder
        // branch.
        switch (viewType) {
            case 0:
                final MenuFavoriteViewHolder favoriteViewHolder = (MenuFavoriteViewHolder) holder;
                final CartPresenter2 presenter2 = (CartPresenter2) favoriteViewHolder.presenter;
                // Set first so that the presenter already holds this item when
                // toggleFavorite(false) runs below, since that call takes no item argument.
                presenter2.selectedItem = item;
                // Looked up before the branch even though only the sign-in path uses it. If it is
                // null and favorites are disabled, the tap does nothing beyond setting
                // selectedItem.
                final MenuCategory category = presenter2.findCategoryOf(item);
                // When enabled, the holder's context is cast to MainActivity to show the loading
                // dialog, so the card must live in that activity.
                if (favoriteViewHolder.favoritesEnabled) {
                    ((MainActivity) favoriteViewHolder.context).showLoadingDialog();
                    // The icon is switched to its look after the toggle. An item already in
                    // favorites gets the outline icon, and one not yet in favorites gets the
                    // filled icon.
                    if (AppPrefs.getInstance().getFavorites().contains(item.getId())) {
                        favoriteViewHolder.favoriteIcon.setImageResource(R.drawable.favorite_outline_icon);
                        favoriteViewHolder.favoriteIcon.setColorFilter(Color.parseColor("#CCCCCC"));
                    } else {
                        favoriteViewHolder.favoriteIcon.setImageResource(R.drawable.favorite_filled_icon);
                        favoriteViewHolder.favoriteIcon.setColorFilter(Color.parseColor("#F22424"));
                    }
                    ((CartPresenter2) favoriteViewHolder.presenter).toggleFavorite(false);
                } else if (category != null) {
                    // Category and item are saved in AppPrefs before the sign-in screen opens. The
                    // intent itself carries only the favorite_home flag.
                    AppPrefs.getInstance().setFavoriteMenuCategory(category);
                    AppPrefs.getInstance().setFavoriteMenuItem(item);
                    final Intent intent = new Intent(favoriteViewHolder.context, SignInActivity.class);
                    intent.putExtra("favorite_home", true);
                    favoriteViewHolder.context.startActivity(intent);
                }
                break;
            case 1:
                final MenuPopularViewHolder popularViewHolder = (MenuPopularViewHolder) holder;
                final CartPresenter2 cartPresenter2 = (CartPresenter2) popularViewHolder.presenter;
                cartPresenter2.selectedItem = item;
                // Unlike case 0, this branch has no sign-in path: with favorites disabled, the tap
                // only sets selectedItem.
                if (popularViewHolder.favoritesEnabled) {
                    ((MainActivity) popularViewHolder.context).showLoadingDialog();
                    if (AppPrefs.getInstance().getFavorites().contains(item.getId())) {
                        popularViewHolder.favoriteIcon.setImageResource(R.drawable.favorite_outline_icon);
                        popularViewHolder.favoriteIcon.setColorFilter(Color.parseColor("#CCCCCC"));
                    } else {
                        popularViewHolder.favoriteIcon.setImageResource(R.drawable.favorite_filled_icon);
                        popularViewHolder.favoriteIcon.setColorFilter(Color.parseColor("#F22424"));
                    }
                    ((CartPresenter2) popularViewHolder.presenter).selectedItem = item;
                    ((CartPresenter2) popularViewHolder.presenter).toggleFavorite(false);
                }
                break;
            default:
                // The recent card gates on loggedIn rather than on favoritesEnabled.
                final MenuRecentViewHolder menuRecentViewHolder = (MenuRecentViewHolder) holder;
                ((CartPresenter2) menuRecentViewHolder.presenter).selectedItem = item;

                if (menuRecentViewHolder.loggedIn) {
                    ((MainActivity) menuRecentViewHolder.context).showLoadingDialog();
                    if (AppPrefs.getInstance().getFavorites().contains(item.getId())) {
                        menuRecentViewHolder.favoriteIcon.setImageResource(R.drawable.favorite_outline_icon);
                        menuRecentViewHolder.favoriteIcon.setColorFilter(Color.parseColor("#CCCCCC"));
                    } else {
                        menuRecentViewHolder.favoriteIcon.setImageResource(R.drawable.favorite_filled_icon);
                        menuRecentViewHolder.favoriteIcon.setColorFilter(Color.parseColor("#F22424"));
                    }
                    ((CartPresenter2) menuRecentViewHolder.presenter).toggleFavorite(false);
                } else {
                    // Stores the category looked up for this item, as in case 0.
                    AppPrefs.getInstance().setFavoriteMenuCategory(((CartPresenter2) menuRecentViewHolder.presenter).findCategoryOf(item));
                    // selectedItem was set to item just above, so this saves the same item that
                    // case 0 saves.
                    AppPrefs.getInstance().setFavoriteMenuItem(((CartPresenter2) menuRecentViewHolder.presenter).selectedItem);
                    Intent intent = new Intent(menuRecentViewHolder.context, SignInActivity.class);
                    intent.putExtra("favorite_home", true);
                    menuRecentViewHolder.context.startActivity(intent);
                }
                break;
        }
    }
}
