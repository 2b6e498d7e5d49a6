/*
 * Shows one part of the checkout presenter's cart: the items whose loyalty-reward flag equals the
 * adapter's mode. The list is filtered again from the presenter on every count and bind, so it
 * follows the cart without keeping a copy of its own, and it is empty while no presenter is set.
 */
package orderitems;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.cart3.CheckoutPresenter;

import com.ixravel.R;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.summary.OrderSummaryMenuItemViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The order's items on the payment and summary screens, from the checkout presenter's cart: the
 * menu items (made with the presenter), or the loyalty rewards (made empty, the presenter set
 * after).
 */
public class OrderItemsAdapter extends RecyclerView.Adapter<OrderSummaryMenuItemViewHolder> {
    public CheckoutPresenter presenter;
    private final boolean rewards;

    public OrderItemsAdapter(CheckoutPresenter presenter) {
        this.presenter = presenter;
        this.rewards = false;
    }

    public OrderItemsAdapter() {
        this.rewards = true;
    }

    /**
     * For example, a cart of three items with one reward gives two rows in menu-item mode and one
     * in reward mode.
     */
    private List<MenuItem> items() {
        List<MenuItem> shown = new ArrayList<>();
        if (presenter != null) {
            for (MenuItem item : presenter.getCartItems()) {
                if (item.isLoyaltyReward() == rewards) {
                    shown.add(item);
                }
            }
        }
        return shown;
    }

    @Override
    public OrderSummaryMenuItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Holders take the presenter as it is at this moment, so holders made before it is set get
        // null.
        return new OrderSummaryMenuItemViewHolder(presenter,
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_summary_menu_item, parent, false));
    }

    @Override
    public void onBindViewHolder(OrderSummaryMenuItemViewHolder holder, int position) {
        holder.bind(items().get(position));
    }

    @Override
    public int getItemCount() {
        return items().size();
    }
}
