package favoritesmvp;

import android.widget.ImageView;

import com.ixravel.solosdk.api.models.objects.MenuItem;

import java.util.ArrayList;

import app.base.PresenterView;

/** A screen or row that shows the customer's favourite items. */
public interface FavoritesView extends PresenterView {
    default void showLoadingDialog() {}

    default void showMessage(String message) {}

    default void showError(String error) {}

    /** The favourites to show, or those that a search found. */
    default void showFavorites(ArrayList favorites) {}

    default void onFavoriteClick(MenuItem item, ImageView view) {}
}
