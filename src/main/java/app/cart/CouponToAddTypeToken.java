/*
 * Gson type token that captures CouponToAdd for generic-aware deserialization.
 */
package app.cart;

import com.google.gson.reflect.TypeToken;
import com.ixravel.promotions.data.CouponToAdd;

class CouponToAddTypeToken extends TypeToken<CouponToAdd> {
    public CouponToAddTypeToken() {}
}
