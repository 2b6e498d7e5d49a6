/*
 * Captures ArrayList<MenuCategoryItemResponse> as a runtime type so Gson can deserialize a JSON
 * array straight into that list.
 */
package app.data;

import com.google.gson.reflect.TypeToken;
import com.ixravel.database.responses.MenuCategoryItemResponse;

import java.util.ArrayList;

class MenuCategoryItemListType extends TypeToken<ArrayList<MenuCategoryItemResponse>> {

    public MenuCategoryItemListType() {}
}
