/*
 * Gson type token for an ArrayList of MenuItem, used for the promoted-items reply.
 */
package app.menu;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import java.util.ArrayList;

class MenuItemBatchTypeToken extends TypeToken<ArrayList<MenuItem>> {
    public MenuItemBatchTypeToken() {}
}
