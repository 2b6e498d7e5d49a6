/*
 * Handles the add-to-cart tap on a favorite card. Unless the current store is in menu-only mode,
 * it passes the card's image, the item, the favorite's own price and a quantity of one to the cart
 * presenter.
 */
package com.ixravel.newmenu.viewholder;

import app.cart.AppPrefs;

import menu.CartPresenter2;

import android.view.View;

import com.ixravel.firebase.FirebaseService;
import com.ixravel.solosdk.api.models.objects.Favorite;
import com.ixravel.solosdk.api.models.objects.MenuItem;

public final class AddToCartListener implements View.OnClickListener {
    /**
     * The holder supplies the image, the add-to-cart view and the presenter. The presenter is cast
     * to CartPresenter2 on each tap, so it must be one.
     */
    public final MenuFavoriteViewHolder holder;

    public final MenuItem item;

    /**
     * The favorite's stored price, not the item's, is the price sent to the cart.
     */
    public final Favorite favorite;

    public AddToCartListener(final MenuFavoriteViewHolder holder,
                      final Favorite favorite,
                      final MenuItem item) {
        this.holder = holder;
        this.item = item;
        this.favorite = favorite;
    }

    @Override
    public void onClick(View v) {
        // ordering is blocked in menu-only mode
        if (AppPrefs.getInstance().getCurrentStore().getAttributes().getMenuOnly()) {
            // Uses the translated text stored under this key, or the English default when there is
            // none. The notification takes its context from the add-to-cart view.
            String message = AppPrefs.getInstance().getTranslation("menu_only_message",
                    "Sorry, ordering is not available at the moment");
            FirebaseService.showNotification(holder.addToCart.getContext(), message);
            return;
        }
        ((CartPresenter2) holder.presenter).showItemWithImage(holder.image,
                item,
                favorite.getAttributes().getPrice(),
                1);
    }
}
