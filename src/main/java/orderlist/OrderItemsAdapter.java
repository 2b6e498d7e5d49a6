package orderlist;

import app.cart3.CheckoutPresenter;

/** The order's items on the summary screen (see orderitems.OrderItemsAdapter). */
public class OrderItemsAdapter extends orderitems.OrderItemsAdapter {
    public OrderItemsAdapter(CheckoutPresenter presenter) {
        super(presenter);
    }
}
