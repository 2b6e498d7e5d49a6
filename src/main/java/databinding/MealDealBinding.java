/*
 * Wraps the segmented group that offers the item-or-meal-deal choice and finds its two buttons by
 * id inside that group. inflate builds the layout and passes the view to bind, which casts it to
 * the group. MenuItemBinding2 calls bind on the view it finds under the id mealDealLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.addisonelliott.segmentedbutton.SegmentedButton;
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.ixravel.R;

/** The two choices of the item screen: the item alone or as a meal deal (layout layout_meal_deal). */
public final class MealDealBinding implements ViewBinding {
    @NonNull
    public final SegmentedButtonGroup root;
    @NonNull
    public final SegmentedButton firstButton;
    @NonNull
    public final SegmentedButton secondButton;

    private MealDealBinding(@NonNull SegmentedButtonGroup root) {
        this.root = root;
        this.firstButton = root.findViewById(R.id.firstButton);
        this.secondButton = root.findViewById(R.id.secondButton);
    }

    @Override
    @NonNull
    public SegmentedButtonGroup getRoot() {
        return root;
    }

    @NonNull
    public static MealDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and adds the view by hand only when asked. That way
        // bind always gets the inflated group itself, not the parent that LayoutInflater returns
        // when it attaches.
        View root = inflater.inflate(R.layout.layout_meal_deal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MealDealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MealDealBinding bind(@NonNull View root) {
        // The cast needs the layout's top view to be a SegmentedButtonGroup; any other view makes
        // bind throw ClassCastException.
        return new MealDealBinding((SegmentedButtonGroup) root);
    }
}
