/*
 * Gson type token carrying the full List<CustomerCard> type for deserialization.
 */
package app.cart;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.CustomerCard;

import java.util.List;

class CustomerCardListToken extends TypeToken<List<CustomerCard>> {
    public CustomerCardListToken() {}
}
