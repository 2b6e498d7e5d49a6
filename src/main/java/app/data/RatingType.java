/*
 * Captures the Rating type so Gson can deserialize each included rating object on its own.
 */
package app.data;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Rating;

class RatingType extends TypeToken<Rating> {
    public RatingType() {}
}
