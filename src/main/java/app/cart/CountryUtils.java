/*
 * Removes repeated countries from a list, treating two entries as the same when both their dial
 * code and their country code match.
 */
package app.cart;

import com.ixravel.solosdk.api.models.objects.AllowedCountries;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import kotlin.Pair;

public abstract class CountryUtils {
    /** Keeps the first country for each distinct pair of dial code and country code. */
    public static final ArrayList<AllowedCountries> distinctCountries(ArrayList<AllowedCountries> countries) {
        // Null input returns null. Otherwise the result is a new list in input order; HashSet.add
        // returns false for a kotlin Pair already seen, which drops later repeats.
        if (countries != null) {
            HashSet<Object> seen = new HashSet<>();
            ArrayList<AllowedCountries> result = new ArrayList<>();
            Iterator<AllowedCountries> iterator = countries.iterator();
            while (iterator.hasNext()) {
                AllowedCountries country = iterator.next();
                if (seen.add(new Pair<>(country.getDialCode(), country.getCode()))) {
                    result.add(country);
                }
            }
            return result;
        }
        return null;
    }
}
