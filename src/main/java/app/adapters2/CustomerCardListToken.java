/*
 * Gson type token for List<CustomerCard>; IntegrationCallback passes its getType() to fromJson for
 * saved cards.
 */
package app.adapters2;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.CustomerCard;

import java.util.List;

class CustomerCardListToken extends TypeToken<List<CustomerCard>> {
    public CustomerCardListToken() {
    }
}
