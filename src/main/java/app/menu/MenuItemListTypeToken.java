/*
 * Gson type token for a LinkedList of MenuItem, used for category item replies.
 */
package app.menu;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import java.util.LinkedList;

class MenuItemListTypeToken extends TypeToken<LinkedList<MenuItem>> {
    public MenuItemListTypeToken() {}
}
