/*
 * Handles taps on a menu item row, with the constructor's last argument choosing the action. Modes
 * 0 and 1 open the item through the holder's presenter. Mode 2 toggles the item as a favorite or,
 * when favorites are not enabled for the holder, stores it and starts AuthActivity. Any other mode
 * loads the item and shows it as the presenter's selection.
 */
package app.menu.listeners;

import app.cart.AppPrefs;

import android.content.Intent;
import android.view.View;

import com.ixravel.auth.views.AuthActivity;
import com.ixravel.main.MainActivity;
import com.ixravel.menu.viewholders.MenuItemViewHolder;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;

public final class MenuItemClickListener implements View.OnClickListener {
    public final int mode;
    public final MenuItemViewHolder holder;
    public final MenuCategory category;
    public final MenuItem item;

    public MenuItemClickListener(MenuItemViewHolder holder, MenuCategory category, MenuItem item, int i) {
        this.mode = i;
        this.holder = holder;
        this.category = category;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                MenuItemViewHolder menuItemViewHolder = this.holder;
                menuItemViewHolder.presenter.openItem(this.category, this.item);
                return;
            case 1:
                MenuItemViewHolder menuItemViewHolder2 = this.holder;
                menuItemViewHolder2.presenter.openItem(this.category, this.item);
                return;
            case 2:
                MenuItemViewHolder menuItemViewHolder3 = this.holder;
                // The selection is stored first because the else branch reads it back from the
                // presenter to save it as the favorite.
                menuItemViewHolder3.presenter.selectedCategory = this.category;
                menuItemViewHolder3.presenter.selectedItem = this.item;
                if (menuItemViewHolder3.favoritesEnabled) {
                    ((MainActivity) menuItemViewHolder3.context).showLoadingDialog();
                    menuItemViewHolder3.presenter.toggleFavorite(false);
                    return;
                } else {
                    AppPrefs.getInstance().setFavoriteMenuCategory(menuItemViewHolder3.presenter.selectedCategory);
                    AppPrefs.getInstance().setFavoriteMenuItem(menuItemViewHolder3.presenter.selectedItem);
                    Intent intent = new Intent(menuItemViewHolder3.context, (Class<?>) AuthActivity.class);
                    // The category and item are kept in AppPrefs, and the intent carries
                    // favorite_home set to true.
                    intent.putExtra("favorite_home", true);
                    menuItemViewHolder3.context.startActivity(intent);
                    return;
                }
            default:
                MenuItemViewHolder menuItemViewHolder4 = this.holder;
                ((MainActivity) menuItemViewHolder4.itemView.getContext()).showLoadingDialog();
                menuItemViewHolder4.presenter.selectedCategory = this.category;
                menuItemViewHolder4.presenter.selectedItem = this.item;
                menuItemViewHolder4.presenter.showSelectedItem();
                return;
        }
    }
}
