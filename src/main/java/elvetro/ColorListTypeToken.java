package elvetro;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.elvetro.CarColor;

import java.util.List;

/** The type of the car colours list that the car screen reads from the API. */
class ColorListTypeToken extends TypeToken<List<CarColor>> {
    public ColorListTypeToken() {}
}
