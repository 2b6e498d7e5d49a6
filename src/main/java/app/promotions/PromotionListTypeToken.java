/*
 * Captures ArrayList<Promotion> so Gson can turn the included array into typed promotions.
 */
package app.promotions;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Promotion;

import java.util.ArrayList;

class PromotionListTypeToken extends TypeToken<ArrayList<Promotion>> {
    public PromotionListTypeToken() {
    }
}
