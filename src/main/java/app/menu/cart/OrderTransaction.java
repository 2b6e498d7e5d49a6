package app.menu.cart;

import org.json.JSONObject;

/**
 * A points or bank-loyalty transaction that paid part of an order (an included
 * loyalty-points-transaction of the order): the amount it took off and the points it used.
 */
public final class OrderTransaction {
    public final Attributes attributes = new Attributes();

    public static final class Attributes {
        /** The amount taken off the order. */
        public double amount;
        /** The points redeemed. */
        public int points;
        /** The programme that paid: "alrajhi" for the bank's, else the app's loyalty points. */
        public String provider = "";
    }

    public static OrderTransaction parse(JSONObject resource) {
        OrderTransaction transaction = new OrderTransaction();
        JSONObject attributes = resource.optJSONObject("attributes");
        if (attributes != null) {
            transaction.attributes.amount = attributes.optDouble("amount", 0.0);
            transaction.attributes.points = attributes.optInt("points", 0);
            transaction.attributes.provider = attributes.optString("provider", "");
        }
        return transaction;
    }
}
