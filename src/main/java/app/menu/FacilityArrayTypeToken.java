/*
 * Gson type token that lets fromJson build an ArrayList of Facility objects.
 */
package app.menu;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Facility;

import java.util.ArrayList;

class FacilityArrayTypeToken extends TypeToken<ArrayList<Facility>> {
    public FacilityArrayTypeToken() {}
}
