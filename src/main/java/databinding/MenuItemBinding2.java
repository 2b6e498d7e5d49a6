/*
 * Gives the item screen one field per view of the fragment_menu_item layout: the image and
 * favourite icons, the size, ingredient and modifier lists, the quantity buttons, the notes and
 * the add-to-cart button. The private constructor looks up each field by id under the coordinator
 * root once, so callers read fields instead of searching the tree again. inflate creates the
 * layout and hands it to bind, which casts it and runs the constructor. The nested meal-deal
 * choice gets its own MealDealBinding, built from the view under mealDealLayout. All lookups run
 * during construction, so a binding reflects only the tree that existed when it was made.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.addisonelliott.segmentedbutton.SegmentedButton;
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.google.android.material.appbar.AppBarLayout;
import com.ixravel.R;

/** The views of the item screen (layout fragment_menu_item). */
public final class MenuItemBinding2 implements ViewBinding {
    @NonNull
    public final CoordinatorLayout root;
    @NonNull
    public final AppCompatTextView addToCartButton;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final TextView caloriesText;
    @NonNull
    public final ImageView favoriteIcon;
    @NonNull
    public final ImageView favoriteImage;
    @NonNull
    public final View firstRevealedView;
    @NonNull
    public final View secondRevealedView;
    @NonNull
    public final View thirdRevealedView;
    @NonNull
    public final View fourthRevealedView;
    @NonNull
    public final ProgressBar imageProgress;
    @NonNull
    public final RecyclerView ingredientsRecyclerView;
    @NonNull
    public final TextView ingredientsTitle;
    @NonNull
    public final ImageView itemImage;
    @NonNull
    public final TextView itemName;
    @NonNull
    public final TextView itemDescription;
    @NonNull
    public final TextView mealSizeTitle;
    @NonNull
    public final RecyclerView mealSizesRecyclerView;
    @NonNull
    public final ImageButton minusButton;
    @NonNull
    public final RecyclerView modifierGroupsRecyclerView;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final CardView notesCard;
    @NonNull
    public final EditText notesEditText;
    @NonNull
    public final TextView notesTitle;
    @NonNull
    public final ImageButton plusButton;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView quantityText;
    /**
     * The size group and its left, middle and right buttons are separate fields found directly
     * under root. The meal-deal choice, by contrast, is reached through a nested binding.
     */
    @NonNull
    public final SegmentedButtonGroup sizeButtonGroup;
    @NonNull
    public final SegmentedButton sizeLeftButton;
    @NonNull
    public final SegmentedButton sizeMiddleButton;
    @NonNull
    public final SegmentedButton sizeRightButton;
    @NonNull
    public final CardView sizesCard;
    @NonNull
    public final LinearLayout viewOnlyLayout;
    @NonNull
    public final TextView viewOnlyText;
    /**
     * This is a nested binding rather than a view. Its root is the SegmentedButtonGroup found
     * under the id mealDealLayout, and its two buttons are read through it.
     */
    @NonNull
    public final MealDealBinding mealDealLayout;

    /**
     * Every lookup searches the whole tree under root and takes the first view with that id. Each
     * id must therefore be unique in the layout for its field to get the intended view.
     */
    private MenuItemBinding2(@NonNull CoordinatorLayout root) {
        this.root = root;
        this.addToCartButton = root.findViewById(R.id.addToCartButton);
        this.appBarLayout = root.findViewById(R.id.appBarLayout);
        this.caloriesText = root.findViewById(R.id.caloriesText);
        this.favoriteIcon = root.findViewById(R.id.favoriteIcon);
        this.favoriteImage = root.findViewById(R.id.favoriteImage);
        this.firstRevealedView = root.findViewById(R.id.firstRevealedView);
        this.secondRevealedView = root.findViewById(R.id.secondRevealedView);
        this.thirdRevealedView = root.findViewById(R.id.thirdRevealedView);
        this.fourthRevealedView = root.findViewById(R.id.fourthRevealedView);
        this.imageProgress = root.findViewById(R.id.imageProgress);
        this.ingredientsRecyclerView = root.findViewById(R.id.ingredientsRecyclerView);
        this.ingredientsTitle = root.findViewById(R.id.ingredientsTitle);
        this.itemImage = root.findViewById(R.id.itemImage);
        this.itemName = root.findViewById(R.id.itemName);
        this.itemDescription = root.findViewById(R.id.itemDescription);
        this.mealSizeTitle = root.findViewById(R.id.mealSizeTitle);
        this.mealSizesRecyclerView = root.findViewById(R.id.mealSizesRecyclerView);
        this.minusButton = root.findViewById(R.id.minusButton);
        this.modifierGroupsRecyclerView = root.findViewById(R.id.modifierGroupsRecyclerView);
        this.nestedScrollView = root.findViewById(R.id.nestedScrollView);
        this.notesCard = root.findViewById(R.id.notesCard);
        this.notesEditText = root.findViewById(R.id.notesEditText);
        this.notesTitle = root.findViewById(R.id.notesTitle);
        this.plusButton = root.findViewById(R.id.plusButton);
        this.priceText = root.findViewById(R.id.priceText);
        this.quantityText = root.findViewById(R.id.quantityText);
        this.sizeButtonGroup = root.findViewById(R.id.sizeButtonGroup);
        this.sizeLeftButton = root.findViewById(R.id.sizeLeftButton);
        this.sizeMiddleButton = root.findViewById(R.id.sizeMiddleButton);
        this.sizeRightButton = root.findViewById(R.id.sizeRightButton);
        this.sizesCard = root.findViewById(R.id.sizesCard);
        this.viewOnlyLayout = root.findViewById(R.id.viewOnlyLayout);
        this.viewOnlyText = root.findViewById(R.id.viewOnlyText);
        // bind casts the found view to SegmentedButtonGroup, so the view under mealDealLayout must
        // be of that type or construction fails with ClassCastException.
        this.mealDealLayout = MealDealBinding.bind(root.findViewById(R.id.mealDealLayout));
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static MenuItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here so that inflate returns the new coordinator instead of the parent.
        // Attaching happens afterwards through addView, and only when attachToParent is set.
        View root = inflater.inflate(R.layout.fragment_menu_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters are not resolved against a container, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuItemBinding2 bind(@NonNull View root) {
        // The cast requires the inflated top view to be a CoordinatorLayout; any other view makes
        // bind throw ClassCastException before any lookup runs.
        return new MenuItemBinding2((CoordinatorLayout) root);
    }
}
