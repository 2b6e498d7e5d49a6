/*
 * Handles a tap on a popular item's add-to-bag button. If the application's attributes mark the
 * menu as menu-only, it shows a translated notice and stops. Otherwise it hands the item, its row
 * image and the bound price to the adapter's bagController with a quantity of 1.
 */
package com.ixravel.newmenu.adapter;

import app.cart.AppPrefs;

import android.view.View;

import com.ixravel.firebase.FirebaseService;
import com.ixravel.solosdk.api.models.objects.MenuItem;

public final class AddToBagClickListener implements View.OnClickListener {
    public final PopularMenuItemAdapter adapter;
    public final PopularMenuItemAdapter$ViewHolderData holder;
    public final MenuItem item;

    /**
     * The unit price is fixed at bind time, so the bag gets the same figure the row displays.
     */
    public final double price;

    public AddToBagClickListener(PopularMenuItemAdapter popularMenuItemAdapter, PopularMenuItemAdapter$ViewHolderData viewHolderData, MenuItem menuItem, double price) {
        this.adapter = popularMenuItemAdapter;
        this.holder = viewHolderData;
        this.item = menuItem;
        this.price = price;
    }

    @Override
    public final void onClick(View view) {
        if (AppPrefs.getInstance().getApplication().getAttributes().getMenuOnly()) {
            String message = AppPrefs.getInstance().translateOrDefault("menu_only_message", "Sorry, ordering is not available at the moment");
            FirebaseService.showNotification(this.holder.itemView.getContext(), message);
            return;
        }
        this.adapter.bagController.showItemWithImage(this.holder.image, this.item, this.price, 1);
    }
}
