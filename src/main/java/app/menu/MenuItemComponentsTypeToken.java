/*
 * Gson type token that lets fromJson build an ArrayList of MenuItemComponents objects.
 */
package app.menu;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.MenuItemComponents;

import java.util.ArrayList;

class MenuItemComponentsTypeToken extends TypeToken<ArrayList<MenuItemComponents>> {
    public MenuItemComponentsTypeToken() {}
}
