/*
 * Gson type token for ArrayList<MenuItem>; MenuResponseCallback uses it to turn a data array into
 * a list.
 */
package app.adapters2;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import java.util.ArrayList;

class MenuItemArrayListToken extends TypeToken<ArrayList<MenuItem>> {
    public MenuItemArrayListToken() {
    }
}
