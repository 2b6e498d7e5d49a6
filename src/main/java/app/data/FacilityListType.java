/*
 * Captures the generic type ArrayList<Facility> at runtime so Gson can deserialize a JSON array
 * into that list.
 */
package app.data;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Facility;

import java.util.ArrayList;

class FacilityListType extends TypeToken<ArrayList<Facility>> {
    public FacilityListType() {}
}
