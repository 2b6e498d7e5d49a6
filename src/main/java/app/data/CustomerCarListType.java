package app.data;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.elvetro.CustomerCar;

import java.util.ArrayList;

/**
 * Captures ArrayList<CustomerCar> so Gson can read the customer's car list.
 */
class CustomerCarListType extends TypeToken<ArrayList<CustomerCar>> {
    public CustomerCarListType() {
        super();
    }
}
