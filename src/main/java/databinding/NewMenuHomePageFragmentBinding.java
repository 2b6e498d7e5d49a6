/*
 * Collects the views of the new menu home in one object. These include the header with its search
 * bar, order type and account button, and the cart bar. They also include the banner and slide
 * pagers with their dot indicators, and the favourites, coupons, popular, recent orders, menu and
 * search result lists. The no-results, shimmer and loading states and the nested option cards
 * complete the set. Most fields come straight from constructor arguments, so the caller must
 * already have found each view and pass them in the declared order. Four search-bar fields are the
 * exception: the constructor finds them by id under root. getRoot returns that root, the top of
 * the screen's tree.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.ixravel.R;
import androidx.viewpager2.widget.ViewPager2;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.tbuonomo.viewpagerdotsindicator.StrokeDotsIndicator;

/** The views of the new menu home (layout new_menu_home_page_fragment), bound by the screen that inflates it. */
public final class NewMenuHomePageFragmentBinding implements ViewBinding {
    /** The search bar of the header, found by id under the root. */
    @NonNull
    public final ConstraintLayout searchLayout;
    /**
     * Like searchLayout, this field and the two icons below take their views from ids under the
     * root during construction, not from an argument.
     */
    @NonNull
    public final ConstraintLayout searchContainer;
    @NonNull
    public final AppCompatImageView searchIcon;
    @NonNull
    public final AppCompatImageView clearIcon;
    /**
     * Assigned first in the constructor because the four search-bar lookups run on it.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final RelativeLayout accountButton;
    @NonNull
    public final TextView accountLabel;
    @NonNull
    public final LinearLayout bannersContainer;
    @NonNull
    public final View blockingOverlay;
    @NonNull
    public final AppCompatTextView browseMenuTitle;
    @NonNull
    public final RelativeLayout browseMenuButton;
    @NonNull
    public final TextView browseMenuLabel;
    @NonNull
    public final AppCompatTextView cartBadge;
    @NonNull
    public final FrameLayout cartBar;
    @NonNull
    public final ConstraintLayout cartButton;
    @NonNull
    public final CardView headerCard;
    @NonNull
    public final FrameLayout actionFrame;
    @NonNull
    public final CardView searchCard;
    @NonNull
    public final ConstraintLayout headerContainer;
    @NonNull
    public final AppCompatImageView cartIcon;
    @NonNull
    public final TextView cartTotal;
    @NonNull
    public final TextView couponsLabel;
    @NonNull
    public final TextView favoritesLabel;
    @NonNull
    public final RecyclerView favoritesList;
    /**
     * The binding links no indicator to a pager. bannersIndicator and slidesIndicator are plain
     * fields beside bannersPager and slidesPager.
     */
    @NonNull
    public final StrokeDotsIndicator bannersIndicator;
    @NonNull
    public final RecyclerView couponsList;
    @NonNull
    public final TextView favoritesViewAll;
    @NonNull
    public final RelativeLayout feedbackButton;
    @NonNull
    public final TextView feedbackLabel;
    @NonNull
    public final RelativeLayout historyButton;
    @NonNull
    public final TextView historyLabel;
    /**
     * A nested binding, not a view. It is passed in already built, and its own getRoot gives the
     * option cards' container.
     */
    @NonNull
    public final HomeOptionsBinding homeOptions;
    @NonNull
    public final RecyclerView popularList;
    @NonNull
    public final RecyclerView recentOrdersList;
    @NonNull
    public final StrokeDotsIndicator slidesIndicator;
    @NonNull
    public final ConstraintLayout headerLayout;
    /**
     * A ViewPager2 shows no pages until an adapter is set on it, and this binding sets none.
     */
    @NonNull
    public final ViewPager2 bannersPager;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final RecyclerView searchResultsList;
    @NonNull
    public final AppCompatTextView popularLabel;
    @NonNull
    public final RecyclerView menuList;
    @NonNull
    public final TextView noResultsDescription;
    @NonNull
    public final TextView noResultsTitle;
    @NonNull
    public final TextView orderAgainLabel;
    @NonNull
    public final TextView orderAgainViewAll;
    @NonNull
    public final LinearLayout noResultsLayout;
    @NonNull
    public final AppCompatTextView orderTypeLabel;
    @NonNull
    public final AppCompatTextView orderTypeAddress;
    /**
     * The search bar's text field comes in as an argument, unlike searchLayout and the two icons,
     * which are looked up by id.
     */
    @NonNull
    public final AppCompatEditText searchInput;
    @NonNull
    public final ViewPager2 slidesPager;
    /**
     * Separate from blockingOverlay and shimmerLayout. The binding gives each its own field and
     * sets no visibility on any of them.
     */
    @NonNull
    public final ConstraintLayout loadingOverlay;
    @NonNull
    public final AppCompatTextView popularViewAll;
    @NonNull
    public final TextView viewBagLabel;
    @NonNull
    public final FrameLayout headerFrame;

    public NewMenuHomePageFragmentBinding(
            @NonNull ConstraintLayout root,
            @NonNull RelativeLayout accountButton,
            @NonNull TextView accountLabel,
            @NonNull LinearLayout bannersContainer,
            @NonNull View blockingOverlay,
            @NonNull AppCompatTextView browseMenuTitle,
            @NonNull RelativeLayout browseMenuButton,
            @NonNull TextView browseMenuLabel,
            @NonNull AppCompatTextView cartBadge,
            @NonNull FrameLayout cartBar,
            @NonNull ConstraintLayout cartButton,
            @NonNull CardView headerCard,
            @NonNull FrameLayout actionFrame,
            @NonNull CardView searchCard,
            @NonNull ConstraintLayout headerContainer,
            @NonNull AppCompatImageView cartIcon,
            @NonNull TextView cartTotal,
            @NonNull TextView couponsLabel,
            @NonNull TextView favoritesLabel,
            @NonNull RecyclerView favoritesList,
            @NonNull StrokeDotsIndicator bannersIndicator,
            @NonNull RecyclerView couponsList,
            @NonNull TextView favoritesViewAll,
            @NonNull RelativeLayout feedbackButton,
            @NonNull TextView feedbackLabel,
            @NonNull RelativeLayout historyButton,
            @NonNull TextView historyLabel,
            @NonNull HomeOptionsBinding homeOptions,
            @NonNull RecyclerView popularList,
            @NonNull RecyclerView recentOrdersList,
            @NonNull StrokeDotsIndicator slidesIndicator,
            @NonNull ConstraintLayout headerLayout,
            @NonNull ViewPager2 bannersPager,
            @NonNull NestedScrollView scrollView,
            @NonNull ShimmerFrameLayout shimmerLayout,
            @NonNull RecyclerView searchResultsList,
            @NonNull AppCompatTextView popularLabel,
            @NonNull RecyclerView menuList,
            @NonNull TextView noResultsDescription,
            @NonNull TextView noResultsTitle,
            @NonNull TextView orderAgainLabel,
            @NonNull TextView orderAgainViewAll,
            @NonNull LinearLayout noResultsLayout,
            @NonNull AppCompatTextView orderTypeLabel,
            @NonNull AppCompatTextView orderTypeAddress,
            @NonNull AppCompatEditText searchInput,
            @NonNull ViewPager2 slidesPager,
            @NonNull ConstraintLayout loadingOverlay,
            @NonNull AppCompatTextView popularViewAll,
            @NonNull TextView viewBagLabel,
            @NonNull FrameLayout headerFrame) {
        this.root = root;
        // These lookups search the tree under the root just stored, so the search bar must already
        // be inside root when the binding is built.
        this.searchLayout = root.findViewById(R.id.searchLayout);
        this.searchContainer = root.findViewById(R.id.searchContainer);
        this.searchIcon = root.findViewById(R.id.searchIcon);
        this.clearIcon = root.findViewById(R.id.clearIcon);
        // From here on, every field is stored exactly as the argument of the same name, with no
        // lookup or check.
        this.accountButton = accountButton;
        this.accountLabel = accountLabel;
        this.bannersContainer = bannersContainer;
        this.blockingOverlay = blockingOverlay;
        this.browseMenuTitle = browseMenuTitle;
        this.browseMenuButton = browseMenuButton;
        this.browseMenuLabel = browseMenuLabel;
        this.cartBadge = cartBadge;
        this.cartBar = cartBar;
        this.cartButton = cartButton;
        this.headerCard = headerCard;
        this.actionFrame = actionFrame;
        this.searchCard = searchCard;
        this.headerContainer = headerContainer;
        this.cartIcon = cartIcon;
        this.cartTotal = cartTotal;
        this.couponsLabel = couponsLabel;
        this.favoritesLabel = favoritesLabel;
        this.favoritesList = favoritesList;
        this.bannersIndicator = bannersIndicator;
        this.couponsList = couponsList;
        this.favoritesViewAll = favoritesViewAll;
        this.feedbackButton = feedbackButton;
        this.feedbackLabel = feedbackLabel;
        this.historyButton = historyButton;
        this.historyLabel = historyLabel;
        // The option cards keep their own binding, so their views are read as
        // homeOptions.promoCard and the like, not as fields of this class.
        this.homeOptions = homeOptions;
        this.popularList = popularList;
        this.recentOrdersList = recentOrdersList;
        this.slidesIndicator = slidesIndicator;
        this.headerLayout = headerLayout;
        this.bannersPager = bannersPager;
        this.scrollView = scrollView;
        this.shimmerLayout = shimmerLayout;
        this.searchResultsList = searchResultsList;
        this.popularLabel = popularLabel;
        this.menuList = menuList;
        this.noResultsDescription = noResultsDescription;
        this.noResultsTitle = noResultsTitle;
        this.orderAgainLabel = orderAgainLabel;
        this.orderAgainViewAll = orderAgainViewAll;
        this.noResultsLayout = noResultsLayout;
        this.orderTypeLabel = orderTypeLabel;
        this.orderTypeAddress = orderTypeAddress;
        this.searchInput = searchInput;
        this.slidesPager = slidesPager;
        this.loadingOverlay = loadingOverlay;
        this.popularViewAll = popularViewAll;
        this.viewBagLabel = viewBagLabel;
        this.headerFrame = headerFrame;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root the search-bar lookups ran on.
        return root;
    }
}
