package updates;

import app.orders.OrderRatingService;

/** The order tracking screen's hold on the realtime order updates; closing it drops the screen's observers. */
public final class OrderUpdates {
    public static final OrderUpdates instance = new OrderUpdates();

    private final Connection connection = new Connection();

    private OrderUpdates() {
    }

    public Connection getConnection() {
        return connection;
    }

    /** The live updates of the orders being observed. */
    public static final class Connection {
        public void close() {
            OrderRatingService.AnalyticsManager.getOrderClient().release();
        }
    }
}
