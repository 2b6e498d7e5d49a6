/*
 * Captures List<Rating> at runtime so Gson can deserialize the feedback topics in a reply's data
 * array.
 */
package app.data;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Rating;

import java.util.List;

class RatingListType extends TypeToken<List<Rating>> {


    public RatingListType() {
        super();
    }
}
