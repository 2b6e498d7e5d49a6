/*
 * Captures the generic type List<CustomerCard> so Gson can build a typed card list from JSON.
 */
package account.view;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.CustomerCard;

import java.util.List;

class CustomerCardListType extends TypeToken<List<CustomerCard>> {
    public CustomerCardListType() {}
}
