/*
 * Gson type token carrying List<Rating> for feedback topic data.
 */
package app.main;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Rating;

import java.util.List;

class RatingListToken extends TypeToken<List<Rating>> {
    public RatingListToken() {}
}
