/*
 * Gson type token carrying ArrayList<MenuItem>, the same type that MenuItemListToken carries.
 */
package app.cart;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import java.util.ArrayList;

class MenuItemListFallbackToken extends TypeToken<ArrayList<MenuItem>> {
    public MenuItemListFallbackToken() {}
}
