/*
 * Toggles a menu item's favorite state from a search result cell, or sends a signed-out user to
 * sign-in. The click first looks up the item's category through the holder's MenuPresenter. It
 * then stores both the category and the item on the presenter, because toggleFavorite is called
 * with no item argument. A signed-out user's selection is saved in AppPrefs before SignInActivity
 * starts.
 */
package com.ixravel.newmenu.viewholder;

import app.cart.AppPrefs;
import app.cart.UserSession;

import app.menu.MenuPresenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.ixravel.auth.views.SignInActivity;
import com.ixravel.main.MainActivity;
import com.ixravel.main.NavigationActivity;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;

public final class SearchMenuItemClickListener implements View.OnClickListener {

    public final SearchMenuViewHolder viewHolder;

    public final MenuItem menuItem;

    public SearchMenuItemClickListener(SearchMenuViewHolder searchMenuViewHolder, MenuItem menuItem) {
        this.viewHolder = searchMenuViewHolder;
        this.menuItem = menuItem;
    }

    @Override
    public final void onClick(View view) {
        SearchMenuViewHolder searchMenuViewHolder = this.viewHolder;
        Context context = searchMenuViewHolder.context;
        MenuPresenter presenter = (MenuPresenter) searchMenuViewHolder.presenter;
        MenuItem menuItem = this.menuItem;
        MenuCategory findCategoryOf = presenter.findCategoryOf(menuItem);
        // An item whose category is not found does nothing at all: no toggle, no tint change and
        // no sign-in redirect.
        if (findCategoryOf != null) {
            presenter.selectedCategory = findCategoryOf;
            presenter.selectedItem = menuItem;
            if (UserSession.getInstance().isLoggedIn()) {
                // The context may be either activity type; any other context gets no loading
                // dialog, but the toggle still runs.
                if (context instanceof MainActivity) {
                    ((MainActivity) context).showLoadingDialog();
                }
                if (context instanceof NavigationActivity) {
                    ((NavigationActivity) context).showLoadingDialog();
                }
                // The tint depends on whether the item's id is already in the stored favorites
                // before toggleFavorite is called, not after.
                if (AppPrefs.getInstance().getFavorites().contains(menuItem.getId())) {
                    searchMenuViewHolder.favoriteIcon.setColorFilter(Color.parseColor("#DEDEDE"));
                } else {
                    searchMenuViewHolder.favoriteIcon.setColorFilter(Color.parseColor("#F22424"));
                }
                presenter.toggleFavorite(false);
                return;
            }
            // Not signed in: remember the selection and open sign-in
            AppPrefs.getInstance().setFavoriteMenuCategory(presenter.selectedCategory);
            // Both values are persisted in AppPrefs rather than only on the presenter, so they
            // outlive this screen while sign-in runs.
            AppPrefs.getInstance().setFavoriteMenuItem(presenter.selectedItem);
            Intent intent = new Intent(context, SignInActivity.class);
            intent.putExtra("favorite_home", true);
            context.startActivity(intent);
        }
    }
}
