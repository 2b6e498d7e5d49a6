/*
 * Handles a tap on a menu item in one of three list cell kinds, picking the cell kind from the
 * type code given at construction. Each branch casts the stored holder to its own class. If the
 * application attributes mark the menu as menu-only, the branch shows a translated notice and
 * stops. Otherwise it asks the holder's MenuPresenter to show the item, passing the cell's image
 * view and the price captured when the listener was built.
 */
package com.ixravel.newmenu.viewholder;

import app.cart.AppPrefs;

import app.menu.MenuPresenter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixravel.firebase.FirebaseService;
import com.ixravel.solosdk.api.models.objects.MenuItem;

public final class MenuItemClickListener implements View.OnClickListener {
    /**
     * Selects the holder class to cast to: 0 for MenuPopularViewHolder, 1 for
     * MenuRecentViewHolder, any other value for SearchMenuViewHolder. If the code does not match
     * the holder passed in, the cast throws ClassCastException on click.
     */
    public final int type;

    public final RecyclerView.ViewHolder viewHolder;

    public final MenuItem item;

    /**
     * Passed unchanged to showItemWithImage and fixed at construction, so a changed price needs a
     * new listener.
     */
    public final double price;

    public MenuItemClickListener(RecyclerView.ViewHolder viewHolder, MenuItem menuItem, double price, int type) {
        this.type = type;
        this.viewHolder = viewHolder;
        this.item = menuItem;
        this.price = price;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                MenuPopularViewHolder popularHolder = (MenuPopularViewHolder) this.viewHolder;
                int i = MenuPopularViewHolder.ZERO;
                popularHolder.getClass();
                // Checked on every click rather than at bind time, so a change to the menu-only
                // attribute takes effect without rebinding. The notice falls back to the English
                // text when no translation exists.
                if (AppPrefs.getInstance().getApplication().getAttributes().getMenuOnly()) {
                    FirebaseService.showNotification(popularHolder.addToBag.getContext(), AppPrefs.getInstance().translateOrDefault("menu_only_message", "Sorry, ordering is not available at the moment"));
                    return;
                }
                ((MenuPresenter) popularHolder.presenter).showItemWithImage(popularHolder.image, this.item, this.price, 1);
                return;
            case 1:
                MenuRecentViewHolder recentHolder = (MenuRecentViewHolder) this.viewHolder;
                int i2 = MenuPopularViewHolder.ZERO;
                recentHolder.getClass();
                if (AppPrefs.getInstance().getApplication().getAttributes().getMenuOnly()) {
                    FirebaseService.showNotification(recentHolder.addToBag.getContext(), AppPrefs.getInstance().translateOrDefault("menu_only_message", "Sorry, ordering is not available at the moment"));
                    return;
                }
                ((MenuPresenter) recentHolder.presenter).showItemWithImage(recentHolder.image, this.item, this.price, 1);
                return;
            default:
                // The search cell calls its image view itemImage, while the other two cells use
                // image.
                SearchMenuViewHolder searchHolder = (SearchMenuViewHolder) this.viewHolder;
                int i3 = MenuPopularViewHolder.ZERO;
                searchHolder.getClass();
                if (AppPrefs.getInstance().getApplication().getAttributes().getMenuOnly()) {
                    FirebaseService.showNotification(searchHolder.addToBag.getContext(), AppPrefs.getInstance().translateOrDefault("menu_only_message", "Sorry, ordering is not available at the moment"));
                    return;
                }
                ((MenuPresenter) searchHolder.presenter).showItemWithImage(searchHolder.itemImage, this.item, this.price, 1);
                return;
        }
    }
}
