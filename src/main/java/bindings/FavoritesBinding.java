/*
 * Holds the favourites layout's views, looked up once in the private constructor; callers get a
 * binding only through inflate or bind, and bind only casts the view and builds the binding from
 * it. The loading overlay is reachable both as loadingView and through getOverlay, which return
 * the same FrameLayout.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixravel.R;

/** The views of the customer's favourites (layout favorites). */
public final class FavoritesBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final RecyclerView favoritesList;
    @NonNull
    public final AppCompatEditText searchInput;
    @NonNull
    public final TextView noFavoritesText;
    @NonNull
    public final TextView noItemText;
    @NonNull
    public final FrameLayout loadingView;
    @NonNull
    public final ShimmerFrameLayout shimmer;
    @NonNull
    public final LinearLayout emptyState;

    private FavoritesBinding(@NonNull ConstraintLayout root) {
        this.root = root;
        // findViewById searches root and its descendants and returns the first view with each id,
        // or null when none has it.
        this.favoritesList = root.findViewById(R.id.favoritesList);
        this.searchInput = root.findViewById(R.id.searchInput);
        this.noFavoritesText = root.findViewById(R.id.noFavoritesText);
        this.noItemText = root.findViewById(R.id.noItemText);
        this.loadingView = root.findViewById(R.id.loadingView);
        this.shimmer = root.findViewById(R.id.shimmer);
        this.emptyState = root.findViewById(R.id.emptyState);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /** The loading overlay that covers the list while the favourites load. */
    public FrameLayout getOverlay() {
        return loadingView;
    }

    @NonNull
    public static FavoritesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so inflate returns the layout's own root rather than parent, which
        // is then added to parent by hand when asked.
        View root = inflater.inflate(R.layout.favorites, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which then needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FavoritesBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FavoritesBinding bind(@NonNull View root) {
        // Throws ClassCastException unless the view is the layout's ConstraintLayout root.
        return new FavoritesBinding((ConstraintLayout) root);
    }
}
