/*
 * Captures the generic List<OrderFeedback> type, which erasure would otherwise hide, for Gson
 * deserialization.
 */
package app.menu.cart;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.OrderFeedback;

import java.util.List;

class OrderFeedbackListTypeToken extends TypeToken<List<OrderFeedback>> {
    public OrderFeedbackListTypeToken() {
        super();
    }
}
