/*
 * Binds the promotion screen's views under a LinearLayout root: the image with its loading
 * shimmer, name, description, requirements, a list and a redeem button. Each view is found once
 * with findViewById, which leaves null for any missing id. inflate adds the view to parent itself
 * after inflating it detached, then reuses bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.ixravel.R;

/** The views of the promotion screen (R.layout.fragment_promotion). */
public final class FavoritesBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView image;
    public final TextView name;
    public final TextView description;
    public final TextView requirements;
    public final RecyclerView recyclerView;
    public final MaterialButton redeemButton;
    /** Shown while the promotion's image loads. */
    public final com.facebook.shimmer.ShimmerFrameLayout shimmer;

    private FavoritesBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.image = rootView.findViewById(R.id.image);
        this.name = rootView.findViewById(R.id.name);
        this.description = rootView.findViewById(R.id.description);
        this.requirements = rootView.findViewById(R.id.requirements);
        this.recyclerView = rootView.findViewById(R.id.recycler_view);
        this.redeemButton = rootView.findViewById(R.id.redeem_button);
        // Found like the other views, and null if the layout has no shimmer id.
        this.shimmer = rootView.findViewById(R.id.shimmer);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * parent must be non-null when attachToParent is true, as addView is called on it.
     */
    public static FavoritesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_promotion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Casts to LinearLayout, so a root of any other type throws ClassCastException.
     */
    public static FavoritesBinding bind(View rootView) {
        return new FavoritesBinding((LinearLayout) rootView);
    }
}
