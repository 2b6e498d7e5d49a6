package app.history;

import android.view.View;

import com.ixravel.history.viewholders.OrderViewHolder;
import com.ixravel.solosdk.api.models.objects.OrderHistory;

import app.menu.cart.CartView;

/** A tap on an order of the history (the row, mode 0, or its details button, mode 1) opens the order. */
public final class OrderClickListener implements View.OnClickListener {
    public final OrderViewHolder holder;
    public final OrderHistory order;
    public final int mode;

    public OrderClickListener(OrderViewHolder holder, OrderHistory order, int mode) {
        this.holder = holder;
        this.order = order;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        ((CartView) holder.presenter.view).showOrderHistory(order);
    }
}
