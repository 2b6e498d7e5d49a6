/*
 * Gson type token for a HashMap from String keys to android Pairs of MenuCategory and a Set of
 * strings.
 */
package app.cart;

import android.util.Pair;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.MenuCategory;

import java.util.HashMap;
import java.util.Set;

class MenuCategoryMapToken extends TypeToken<HashMap<String, Pair<MenuCategory, Set<String>>>> {
    public MenuCategoryMapToken() {}
}
