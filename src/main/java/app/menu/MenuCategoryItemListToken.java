/*
 * Subclassing TypeToken keeps the full generic type, so Gson can read JSON into
 * ArrayList<MenuCategoryItemResponse>.
 */
package app.menu;

import com.google.gson.reflect.TypeToken;
import com.ixravel.database.responses.MenuCategoryItemResponse;

import java.util.ArrayList;

class MenuCategoryItemListToken extends TypeToken<ArrayList<MenuCategoryItemResponse>> {
    public MenuCategoryItemListToken() {
    }
}
