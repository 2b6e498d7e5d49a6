/*
 * Handles the add-to-bag button on a favorite row. In menu-only mode it only shows a translated
 * notice. Otherwise it converts the favorite into a menu item, shows the loading dialog and
 * requests that item's full details. ItemCallback receives the presenter plus the favorite's saved
 * modifier items and ingredients. The holder's presenter must be set before a click, because this
 * path writes to it and uses its activity.
 */
package com.ixravel.favorites;

import config.ApiConfig;

import app.analytics2.ApiClient;
import app.api.MenuItemApi;
import app.cart.AppPrefs;
import app.cart.MenuHelper;

import android.view.View;

import com.ixravel.firebase.FirebaseService;
import com.ixravel.solosdk.api.models.objects.Favorite;
import com.ixravel.solosdk.api.models.objects.Ingredient;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.ModifierItem;

import java.util.HashMap;

import mvp.ItemCallback;

public final class AddToBagClickListener implements View.OnClickListener {

    public final FavoriteViewHolder holder;
    public final Favorite favorite;

    public AddToBagClickListener(FavoriteViewHolder holder, Favorite favorite) {
        this.holder = holder;
        this.favorite = favorite;
    }

    @Override
    public void onClick(View v) {
        if (AppPrefs.getInstance().getApplication().getAttributes().getMenuOnly()) {
            String menuOnlyMsg = AppPrefs.getInstance().getTranslation("menu_only_message", "Sorry, ordering is not available at the moment");
            FirebaseService.showNotification(holder.add.getContext(), menuOnlyMsg);
        }
        else {
            holder.presenter.targetImage = holder.image;
            holder.presenter.activity.showLoadingDialog();
            MenuItem item = MenuHelper.favoriteToMenuItem(favorite);
            HashMap<String, ModifierItem> modItems = new HashMap<>();

            // Indexes the saved modifier items by id, and the ingredients likewise below; a later
            // entry with a repeated id replaces the earlier one.
            for (ModifierItem it : item.getModifierItems())
                modItems.put(it.getId(), it);

            HashMap<String, Ingredient> ingredients = new HashMap<>();

            for (Ingredient it : item.getIngredients())
                ingredients.put(it.getId(), it);

            ApiClient client = ApiClient.forMenu();
            ItemCallback callback = new ItemCallback(holder.presenter, ingredients, modItems);
            // The item id goes out as a string, together with the auth token and the current menu
            // id.
            client.enqueue(((MenuItemApi) client.service).getMenuItemsWithDetails(ApiConfig.instance.getAuthToken(), MenuHelper.getMenuId(), String.valueOf(item.getId())), callback);
        }
    }

}
