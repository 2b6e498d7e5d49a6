/*
 * Gson type token whose getType() yields List<MenuItem> for deserializing generic item lists.
 */
package app.adapters2;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import java.util.List;

class MenuItemListToken extends TypeToken<List<MenuItem>> {
    public MenuItemListToken() {
    }
}
