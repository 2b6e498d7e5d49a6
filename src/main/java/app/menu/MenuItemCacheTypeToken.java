/*
 * Gson type token for an ArrayList of MenuItem, used when loading all items.
 */
package app.menu;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import java.util.ArrayList;

class MenuItemCacheTypeToken extends TypeToken<ArrayList<MenuItem>> {
    public MenuItemCacheTypeToken() {}
}
