/*
 * Captures the MenuItem type so Gson can deserialize JSON into it.
 */
package app.menu.cart;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.MenuItem;

class MenuItemTypeTokenSecondary extends TypeToken<MenuItem> {
    public MenuItemTypeTokenSecondary() {
        super();
    }
}
