/*
 * Captures the LoyaltyPointsTransaction type so Gson can deserialize a JSON object into that
 * class.
 */
package app.menu.cart;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.LoyaltyPointsTransaction;

class LoyaltyPointsTransactionTypeToken extends TypeToken<LoyaltyPointsTransaction> {
    public LoyaltyPointsTransactionTypeToken() {
        super();
    }
}
