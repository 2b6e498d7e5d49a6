/*
 * Holds the views of the order history screen, each looked up once by id when the binding is made,
 * so callers reach them as fields. inflate builds the layout and hands its root to bind, which
 * requires that root to be a SwipeRefreshLayout. The private constructor then finds each child
 * under that root. The root doubles as swipeRefresh, and emptyView is the same view as emptyState,
 * so a change through either field changes one view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ixravel.R;

/** The views of the order history screen (R.layout.fragment_orders). */
public final class OrdersBinding implements ViewBinding {
    private final SwipeRefreshLayout rootView;
    public final SwipeRefreshLayout swipeRefresh;
    public final LinearLayout sortLayout;
    public final TextView sortText;
    public final MaterialCardView ordersCard;
    public final RecyclerView ordersRecycler;
    public final LinearLayout emptyState;
    public final TextView emptyTitle;
    public final TextView emptySubtitle;
    public final TextView emptyHint;
    public final MaterialButton goToMenuButton;
    /** The empty state, as the list's refresh hides it. */
    public final LinearLayout emptyView;
    public final ProgressBar loadingView;
    public final TextView errorView;

    /**
     * If an id is missing from the layout, its field is left null, since findViewById returns null
     * rather than failing.
     */
    private OrdersBinding(SwipeRefreshLayout rootView) {
        this.rootView = rootView;
        this.swipeRefresh = rootView;
        this.sortLayout = rootView.findViewById(R.id.sort_layout);
        this.sortText = rootView.findViewById(R.id.sort_text);
        this.ordersCard = rootView.findViewById(R.id.orders_card);
        this.ordersRecycler = rootView.findViewById(R.id.orders_recycler);
        this.emptyState = rootView.findViewById(R.id.empty_state);
        this.emptyTitle = rootView.findViewById(R.id.empty_title);
        this.emptySubtitle = rootView.findViewById(R.id.empty_subtitle);
        this.emptyHint = rootView.findViewById(R.id.empty_hint);
        this.goToMenuButton = rootView.findViewById(R.id.go_to_menu_button);
        this.emptyView = emptyState;
        this.loadingView = rootView.findViewById(R.id.orders_loading);
        this.errorView = rootView.findViewById(R.id.orders_error);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * The layout is inflated with attachToParent false, so the parent only supplies layout params.
     * When attachToParent is true, the root is then added to the parent by hand, so parent must be
     * non-null in that case.
     */
    public static OrdersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_orders, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OrdersBinding bind(View rootView) {
        return new OrdersBinding((SwipeRefreshLayout) rootView);
    }
}
