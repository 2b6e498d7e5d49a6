/*
 * Gson type token that captures List<CustomerCard>, so a JSON array can be read into typed cards.
 */
package app.cart3;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.CustomerCard;

import java.util.List;

class CustomerCardListToken extends TypeToken<List<CustomerCard>> {
    public CustomerCardListToken() {}
}
