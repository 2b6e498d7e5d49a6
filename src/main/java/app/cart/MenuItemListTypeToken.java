/*
 * Gson type token capturing ArrayList<MenuItem> so Gson can rebuild a typed list of menu items.
 */
package app.cart;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import java.util.ArrayList;

class MenuItemListTypeToken extends TypeToken<ArrayList<MenuItem>> {
    public MenuItemListTypeToken() {}
}
