/*
 * Gson type token capturing ArrayList<Promotion>, so fromJson can build a typed list of
 * promotions.
 */
package app.adapters2;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Promotion;

import java.util.ArrayList;

class PromotionListToken extends TypeToken<ArrayList<Promotion>> {
    public PromotionListToken() {
    }
}
