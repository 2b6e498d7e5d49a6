/*
 * Gson type token that lets getType() describe a single Store.
 */
package app.cart;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Store;

class StoreToken extends TypeToken<Store> {
    public StoreToken() {}
}
