package favoritesmvp;

import android.widget.ImageView;

import com.ixravel.base.BaseActivity;
import com.ixravel.solosdk.api.models.objects.Favorite;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The customer's favourite items: all of them, those that the current search finds, and the screen
 * that shows them. A removal drops the favourite from the list and redoes a running search.
 */
public final class FavoritesPresenter {
    public final FavoritesView view;
    public BaseActivity activity;
    public ArrayList favorites = new ArrayList();
    public ArrayList searchResults = new ArrayList();
    public boolean isLoading = true;
    public boolean isSearching;
    public String searchQuery = "";
    /** The picture of the row whose item is being added to the cart. */
    public ImageView targetImage;

    public FavoritesPresenter(FavoritesView view) {
        this.view = view;
        if (view instanceof androidx.fragment.app.Fragment) {
            androidx.fragment.app.FragmentActivity host = ((androidx.fragment.app.Fragment) view).getActivity();
            if (host instanceof BaseActivity) {
                activity = (BaseActivity) host;
            }
        }
    }

    /** The favourites the list shows: the search's when one runs, else all. */
    public ArrayList getShown() {
        return isSearching ? searchResults : favorites;
    }

    /** Keeps the favourites whose name holds the text, in any letter case; an empty text ends the search. */
    @SuppressWarnings("unchecked")
    public void search(String query) {
        searchQuery = query == null ? "" : query.trim();
        isSearching = !searchQuery.isEmpty();
        searchResults = new ArrayList();
        String needle = searchQuery.toLowerCase(Locale.ROOT);
        for (Object each : favorites) {
            String name = ((Favorite) each).getAttributes().getName();
            if (name != null && name.toLowerCase(Locale.ROOT).contains(needle)) {
                searchResults.add(each);
            }
        }
        view.showFavorites(getShown());
    }
}
