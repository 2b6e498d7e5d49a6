/*
 * Captures the OrderIngredient type so Gson can deserialize JSON into it.
 */
package app.menu.cart;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.order.OrderIngredient;

class OrderIngredientTypeToken extends TypeToken<OrderIngredient> {
    public OrderIngredientTypeToken() {
        super();
    }
}
