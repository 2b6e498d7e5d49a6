/*
 * Holds the popular items screen's root layout and its list, both built elsewhere and passed in;
 * getRoot hands back the constraint layout, so the binding works wherever a ViewBinding is
 * expected.
 */
package layouts;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** The views of the popular items screen (layout popular_now). */
public final class PopularNowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final RecyclerView recyclerView;

    public PopularNowBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The same object as the root field, typed as a plain View.
        return root;
    }
}
