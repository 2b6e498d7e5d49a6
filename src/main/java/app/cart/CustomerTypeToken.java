/*
 * Gson type token that captures Customer for generic-aware deserialization.
 */
package app.cart;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Customer;

class CustomerTypeToken extends TypeToken<Customer> {
    public CustomerTypeToken() {}
}
