/*
 * Binds the new menu screen under a CoordinatorLayout root. It covers a collapsing app bar with
 * slider and order type, category tabs, the menu list, a search overlay with its own results and a
 * rewards strip. It also covers loading shimmers, a no-results state, and a bottom bar with cart
 * badge and total. The constructor first looks up each view once by id. It then assigns a second
 * set of fields that point to views already found, so several names reach one view and the
 * shimmers can be handled as a numbered sequence. Both inflate overloads end in bind, which does
 * the cast and builds the binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixravel.R;
import com.ixravel.views.CenteringTabLayout;
import com.tbuonomo.viewpagerdotsindicator.StrokeDotsIndicator;

/** The views of the new menu (layout fragment_new_menu). */
public final class FragmentNewMenuBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout root;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final TextView cartBadge;
    @NonNull
    public final FrameLayout cartButton;
    @NonNull
    public final CenteringTabLayout categoryTabs;
    @NonNull
    public final ImageView clearSearchButton;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final LinearLayout expandedContent;
    @NonNull
    public final CardView expandingCard;
    @NonNull
    public final CardView fadingCard;
    @NonNull
    public final ShimmerFrameLayout gridCategoriesShimmer;
    @NonNull
    public final ShimmerFrameLayout listCategoriesShimmer;
    @NonNull
    public final FrameLayout menuContent;
    @NonNull
    public final RecyclerView menuList;
    @NonNull
    public final ShimmerFrameLayout menuShimmer;
    @NonNull
    public final TextView noItemFoundDescription;
    @NonNull
    public final TextView noItemFoundTitle;
    @NonNull
    public final LinearLayout noResultsLayout;
    @NonNull
    public final LinearLayout orderTypeLayout;
    @NonNull
    public final TextView orderTypeTitle;
    @NonNull
    public final TextView orderTypeValue;
    @Nullable
    public final LinearLayout rewardsLayout;
    @Nullable
    public final RecyclerView rewardsRecyclerView;
    @Nullable
    public final TextView rewardsSeeAll;
    @Nullable
    public final ShimmerFrameLayout rewardsShimmer;
    @Nullable
    public final TextView rewardsTitle;
    @Nullable
    public final LinearLayout rewardsView;
    @NonNull
    public final LinearLayout searchBarLayout;
    @NonNull
    public final ImageView searchButton;
    @NonNull
    public final CardView searchCard;
    @NonNull
    public final LinearLayout searchContainer;
    @NonNull
    public final AppCompatEditText searchEditText;
    @NonNull
    public final FrameLayout searchOverlay;
    @NonNull
    public final RecyclerView searchRecyclerView;
    @NonNull
    public final FrameLayout searchResultsContainer;
    @NonNull
    public final ShimmerFrameLayout searchShimmer;
    @NonNull
    public final StrokeDotsIndicator sliderIndicator;
    @NonNull
    public final ViewPager2 sliderPager;
    @NonNull
    public final ImageView sliderPlaceholder;
    @NonNull
    public final ShimmerFrameLayout sliderShimmer;
    @NonNull
    public final LinearLayout tabContainer;
    @NonNull
    public final LinearLayout tabHeaderLayout;
    @NonNull
    public final FrameLayout tabsContainer;
    /**
     * AppCompatTextView is a TextView subtype, so totalText can be passed wherever a TextView is
     * expected.
     */
    @NonNull
    public final AppCompatTextView totalText;
    @NonNull
    public final CardView viewBagButton;
    @NonNull
    public final TextView viewBagText;
    /** The same view as categoryTabs. */
    @NonNull
    public final CenteringTabLayout tabLayout;
    /** The same view as menuList. */
    @NonNull
    public final RecyclerView menuRecycler;
    /** The same view as menuList. */
    @NonNull
    public final RecyclerView menuRecyclerView;
    /** The same view as menuList. */
    @NonNull
    public final RecyclerView recyclerView;
    /** The same view as searchEditText. */
    @NonNull
    public final AppCompatEditText searchInput;
    /** The loading shimmers and placeholder as the menu's refresher hides them, in order: slides, list and grid categories, menu, rewards. */
    @NonNull
    public final ShimmerFrameLayout shimmerFirst, shimmerSecond, shimmerThird, shimmerFourth, shimmerFifth;
    /**
     * The same view as sliderPlaceholder.
     */
    @NonNull
    public final ImageView placeholder;
    /** The same view as noResultsLayout. */
    @NonNull
    public final LinearLayout noResults;

    /**
     * Lookups come first and aliases last, because each alias reads a field assigned above. Java
     * rejects reading a blank final field by its simple name before it is assigned.
     */
    private FragmentNewMenuBinding(@NonNull CoordinatorLayout root) {
        this.root = root;
        // findViewById's generic result is cast to each field's type on assignment. A view of
        // another type under one of these ids throws ClassCastException here, while a missing id
        // leaves null.
        this.appBarLayout = root.findViewById(R.id.appBarLayout);
        this.bottomBar = root.findViewById(R.id.bottomBar);
        this.cartBadge = root.findViewById(R.id.cartBadge);
        this.cartButton = root.findViewById(R.id.cartButton);
        this.categoryTabs = root.findViewById(R.id.categoryTabs);
        this.clearSearchButton = root.findViewById(R.id.clearSearchButton);
        this.collapsingToolbar = root.findViewById(R.id.collapsingToolbar);
        this.expandedContent = root.findViewById(R.id.expandedContent);
        this.expandingCard = root.findViewById(R.id.expandingCard);
        this.fadingCard = root.findViewById(R.id.fadingCard);
        this.gridCategoriesShimmer = root.findViewById(R.id.gridCategoriesShimmer);
        this.listCategoriesShimmer = root.findViewById(R.id.listCategoriesShimmer);
        this.menuContent = root.findViewById(R.id.menuContent);
        this.menuList = root.findViewById(R.id.menuList);
        this.menuShimmer = root.findViewById(R.id.menuShimmer);
        this.noItemFoundDescription = root.findViewById(R.id.noItemFoundDescription);
        this.noItemFoundTitle = root.findViewById(R.id.noItemFoundTitle);
        this.noResultsLayout = root.findViewById(R.id.noResultsLayout);
        this.orderTypeLayout = root.findViewById(R.id.orderTypeLayout);
        this.orderTypeTitle = root.findViewById(R.id.orderTypeTitle);
        this.orderTypeValue = root.findViewById(R.id.orderTypeValue);
        this.rewardsLayout = root.findViewById(R.id.rewardsLayout);
        this.rewardsRecyclerView = root.findViewById(R.id.rewardsRecyclerView);
        this.rewardsSeeAll = root.findViewById(R.id.rewardsSeeAll);
        this.rewardsShimmer = root.findViewById(R.id.rewardsShimmer);
        this.rewardsTitle = root.findViewById(R.id.rewardsTitle);
        this.rewardsView = root.findViewById(R.id.rewardsView);
        this.searchBarLayout = root.findViewById(R.id.searchBarLayout);
        this.searchButton = root.findViewById(R.id.searchButton);
        this.searchCard = root.findViewById(R.id.searchCard);
        this.searchContainer = root.findViewById(R.id.searchContainer);
        this.searchEditText = root.findViewById(R.id.searchEditText);
        this.searchOverlay = root.findViewById(R.id.searchOverlay);
        this.searchRecyclerView = root.findViewById(R.id.searchRecyclerView);
        this.searchResultsContainer = root.findViewById(R.id.searchResultsContainer);
        this.searchShimmer = root.findViewById(R.id.searchShimmer);
        this.sliderIndicator = root.findViewById(R.id.sliderIndicator);
        this.sliderPager = root.findViewById(R.id.sliderPager);
        this.sliderPlaceholder = root.findViewById(R.id.sliderPlaceholder);
        this.sliderShimmer = root.findViewById(R.id.sliderShimmer);
        this.tabContainer = root.findViewById(R.id.tabContainer);
        this.tabHeaderLayout = root.findViewById(R.id.tabHeaderLayout);
        this.tabsContainer = root.findViewById(R.id.tabsContainer);
        this.totalText = root.findViewById(R.id.totalText);
        this.viewBagButton = root.findViewById(R.id.viewBagButton);
        this.viewBagText = root.findViewById(R.id.viewBagText);
        // Each alias holds the same object as its source field, not a copy, so a listener or
        // visibility set through tabLayout acts on categoryTabs.
        this.tabLayout = categoryTabs;
        this.menuRecycler = menuList;
        this.menuRecyclerView = menuList;
        this.recyclerView = menuList;
        this.searchInput = searchEditText;
        // shimmerFifth copies rewardsShimmer, the only one of the five whose source is marked
        // @Nullable, so a caller that loops over all five should allow for a null there.
        this.shimmerFirst = sliderShimmer;
        this.shimmerSecond = listCategoriesShimmer;
        this.shimmerThird = gridCategoriesShimmer;
        this.shimmerFourth = menuShimmer;
        this.shimmerFifth = rewardsShimmer;
        this.placeholder = sliderPlaceholder;
        this.noResults = noResultsLayout;
    }

    /**
     * Returns the CoordinatorLayout passed to the constructor. This is the inflated view itself,
     * because inflate never attaches during inflation.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    /**
     * Inflating against parent with false lets LayoutInflater build layout params from parent
     * without attaching. addView then attaches only when attachToParent is true, and it needs a
     * non-null parent for that.
     */
    @NonNull
    public static FragmentNewMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_new_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Passes a null parent and false, so nothing is attached and the root gets no layout params
     * from a parent.
     */
    @NonNull
    public static FragmentNewMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Casts to CoordinatorLayout, so root must be the layout's top view. Any other type throws
     * ClassCastException before a single lookup runs.
     */
    @NonNull
    public static FragmentNewMenuBinding bind(@NonNull View root) {
        return new FragmentNewMenuBinding((CoordinatorLayout) root);
    }
}
