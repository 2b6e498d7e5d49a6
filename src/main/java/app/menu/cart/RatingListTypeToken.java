/*
 * Captures the generic List<Rating> type for Gson list deserialization.
 */
package app.menu.cart;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Rating;

import java.util.List;

class RatingListTypeToken extends TypeToken<List<Rating>> {
    public RatingListTypeToken() {
        super();
    }
}
