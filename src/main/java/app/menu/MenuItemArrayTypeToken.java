/*
 * Gson type token that lets fromJson build an ArrayList of MenuItem objects.
 */
package app.menu;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import java.util.ArrayList;

class MenuItemArrayTypeToken extends TypeToken<ArrayList<MenuItem>> {
    public MenuItemArrayTypeToken() {}
}
