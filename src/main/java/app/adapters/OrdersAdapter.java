/*
 * Feeds one RecyclerView from the OrdersPresenter in a mode fixed at construction. ORDERS binds
 * presenter.orders as OrderHistory rows, and any other mode binds presenter.items as MenuItem
 * rows. The mode picks the count, layout, holder class and bind together, so those branches must
 * stay in step. The lists are read from the presenter on each call, not copied.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixravel.R;
import com.ixravel.history.viewholders.OrderMenuItemViewHolder;
import com.ixravel.history.viewholders.OrderViewHolder;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.OrderHistory;

import app.menu.cart.OrdersPresenter;
import butterknife.ButterKnife;

/**
 * The rows of the order screens: in ORDERS mode the customer's orders (the history list), in
 * ORDER_ITEMS mode the items of the shown order. Both read the presenter's lists.
 */
public final class OrdersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int ORDER_ITEMS = 0;
    /**
     * Only ORDERS is tested, so ORDER_ITEMS and any other value take the items branch.
     */
    public static final int ORDERS = 1;

    public final Context context;
    public final OrdersPresenter presenter;
    public final int mode;

    public OrdersAdapter(Context context, OrdersPresenter presenter, int mode) {
        this.context = context;
        this.presenter = presenter;
        this.mode = mode;
    }

    @Override
    public int getItemCount() {
        // For example, in ORDERS mode with 3 orders and 5 items this reports 3.
        return mode == ORDERS ? presenter.orders.size() : presenter.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (mode == ORDERS) {
            View view = inflater.inflate(R.layout.item_order, parent, false);
            OrderViewHolder holder = new OrderViewHolder(view);
            ButterKnife.bind(holder, view);
            holder.context = context;
            // Order rows get the presenter; item rows get the context but no presenter.
            holder.presenter = presenter;
            // Translations are set once per holder at creation, not on each bind, so recycled rows
            // keep the labels they got then.
            holder.setupTranslations();
            return holder;
        }
        View view = inflater.inflate(R.layout.item_order_menu_item, parent, false);
        OrderMenuItemViewHolder holder = new OrderMenuItemViewHolder(view);
        ButterKnife.bind(holder, view);
        holder.context = context;
        holder.setupTranslations();
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // These casts match the holder classes that onCreateViewHolder makes for the same mode,
        // and mode is final, so they cannot disagree.
        if (mode == ORDERS) {
            ((OrderViewHolder) holder).bindOrder((OrderHistory) presenter.orders.get(position));
        } else {
            ((OrderMenuItemViewHolder) holder).bindMenuItem((MenuItem) presenter.items.get(position));
        }
    }
}
