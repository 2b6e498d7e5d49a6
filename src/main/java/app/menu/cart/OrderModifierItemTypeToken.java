/*
 * Captures the OrderModifierItem type so Gson can deserialize a JSON object into it.
 */
package app.menu.cart;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.order.OrderModifierItem;

class OrderModifierItemTypeToken extends TypeToken<OrderModifierItem> {
    public OrderModifierItemTypeToken() {
        super();
    }
}
