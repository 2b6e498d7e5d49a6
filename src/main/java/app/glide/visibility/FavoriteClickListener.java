/*
 * Reacts to a tap on a menu row's heart icon. For a signed-in user it retints the icon and passes
 * the new favorite state to onFavoriteToggle, using the stored favorite ids to decide whether the
 * tap adds or removes. It also shows a loading dialog when the host is MainActivity. For a
 * signed-out user it saves the tapped category and item in AppPrefs and opens SignInActivity with
 * the favorite_home extra set to true.
 */
package app.glide.visibility;

import app.cart.AppPrefs;
import app.cart.UserSession;
import kotlin.jvm.functions.Function3;
import app.databinding.MenuItemBinding;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ixravel.auth.views.SignInActivity;
import com.ixravel.base.BaseActivity;
import com.ixravel.main.MainActivity;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;

/**
 * Handles favorite-heart clicks; signed-out users are sent to sign in.
 */
public final class FavoriteClickListener implements View.OnClickListener {

    public final CardItemHolder holder;
    public final MenuItem item;
    /**
     * Called with (Boolean add, MenuCategory, MenuItem), where true means the item was not yet a
     * favorite.
     */
    public final Function3 onFavoriteToggle;
    public final MenuCategory category;

    public FavoriteClickListener(CardItemHolder holder, MenuItem item, Function3 onFavoriteToggle, MenuCategory category) {
        this.holder = holder;
        this.item = item;
        this.onFavoriteToggle = onFavoriteToggle;
        this.category = category;
    }

    @Override
    public void onClick(View view) {
        if (UserSession.getInstance().isLoggedIn()) {
            View itemView = holder.itemView;
            MenuItemBinding cardViewBinding = holder.binding;
            Context context = itemView.getContext();
            if (null != context) {
                BaseActivity baseActivity = null;
                // Only a MainActivity host gets the loading dialog; with any other context the
                // toggle still goes ahead.
                if (context instanceof MainActivity) {
                    baseActivity = (MainActivity) context;
                }
                if (null != baseActivity) {
                    baseActivity.showLoadingDialog();
                }
            }
            // A stored id means removal (false, default tint), any other means adding (true,
            // highlight tint); the tint changes before the callback runs.
            if (AppPrefs.getInstance().getFavorites().contains(item.getId())) {
                cardViewBinding.favoriteIcon.setColorFilter(holder.defaultColor);
                onFavoriteToggle.invoke(false, category, item);
            } else {
                cardViewBinding.favoriteIcon.setColorFilter(holder.highlightColor);
                onFavoriteToggle.invoke(true, category, item);
            }
            return;
        }
        AppPrefs.getInstance().setFavoriteMenuCategory(category);
        AppPrefs.getInstance().setFavoriteMenuItem(item);
        Intent intent = new Intent(holder.itemView.getContext(), SignInActivity.class);
        intent.putExtra("favorite_home", true);
        holder.itemView.getContext().startActivity(intent);
    }
}
