/*
 * Handles a tap on a popular item's heart. For a signed-in user (the adapter's showFavorites), it
 * flips the icon to the opposite of the item's current membership in the stored favorites, then
 * asks the adapter's MenuPresenter to toggle it. For anyone else, it stores the item and its
 * category and opens SignInActivity with the favorite_home flag.
 */
package com.ixravel.newmenu.adapter;

import app.cart.AppPrefs;

import app.menu.MenuPresenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import com.ixravel.R;

import com.ixravel.auth.views.SignInActivity;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;

public final class FavoriteClickListener implements View.OnClickListener {
    public final PopularMenuItemAdapter adapter;
    public final MenuItem item;
    public final PopularMenuItemAdapter$ViewHolderData holder;

    public FavoriteClickListener(PopularMenuItemAdapter popularMenuItemAdapter, MenuItem menuItem, PopularMenuItemAdapter$ViewHolderData viewHolderData) {
        this.adapter = popularMenuItemAdapter;
        this.item = menuItem;
        this.holder = viewHolderData;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.adapter.activity;
        MenuPresenter menuPresenter = this.adapter.bagController;
        menuPresenter.selectedItem = this.item;
        // The category is looked up before branching; a null category only matters on the
        // signed-out path, where it makes the tap do nothing.
        MenuCategory category = menuPresenter.findCategoryOf(this.item);
        if (this.adapter.showFavorites) {
            PopularMenuItemAdapter$ViewHolderData viewHolderData = this.holder;
            // The set still holds the pre-toggle state here, so an item already in it gets the
            // grey outline and an item not in it gets the red filled icon.
            if (AppPrefs.getInstance().getFavorites().contains(this.item.getId())) {
                viewHolderData.favoriteIcon.setImageResource(R.drawable.favorite_outline_icon);
                viewHolderData.favoriteIcon.setColorFilter(Color.parseColor("#CCCCCC"));
            } else {
                viewHolderData.favoriteIcon.setImageResource(R.drawable.favorite_filled_icon);
                viewHolderData.favoriteIcon.setColorFilter(Color.parseColor("#F22424"));
            }
            this.adapter.bagController.selectedItem = this.item;
            this.adapter.bagController.toggleFavorite(false);
            return;
        }
        if (category != null) {
            AppPrefs.getInstance().setFavoriteMenuCategory(category);
            AppPrefs.getInstance().setFavoriteMenuItem(this.item);
            Intent intent = new Intent(context, SignInActivity.class);
            intent.putExtra("favorite_home", true);
            context.startActivity(intent);
        }
    }
}
