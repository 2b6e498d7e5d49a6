package elvetro;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.elvetro.CarMaker;

import java.util.List;

/** The type of the car makers list that the car screen reads from the API. */
class UiRunnable extends TypeToken<List<CarMaker>> {
    public UiRunnable() {}
}
