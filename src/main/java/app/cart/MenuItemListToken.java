/*
 * Gson type token carrying ArrayList<MenuItem> for deserializing menu item lists.
 */
package app.cart;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import java.util.ArrayList;

class MenuItemListToken extends TypeToken<ArrayList<MenuItem>> {
    public MenuItemListToken() {}
}
