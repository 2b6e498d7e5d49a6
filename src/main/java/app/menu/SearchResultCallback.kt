/*
 * Handles the response of a menu search for the presenter. A failure is logged and, when the
 * presenter has categories, the first category is shown instead. A success replaces the
 * presenter's search result list with items from the response's data array. It keeps only items
 * that are enabled and, when a location id is given, not excluded for that location, and then
 * shows that list.
 */
package app.menu

import menu.CartPresenter2
import app.cart.AppPrefs
import app.solo.util.ResponseCallback
import app.util.ErrorLogger
import app.util.GsonProvider
import com.ixravel.database.AppDatabase
import com.ixravel.solosdk.api.models.objects.MenuCategory
import com.ixravel.solosdk.api.models.objects.MenuItem
import org.json.JSONException
import org.json.JSONObject

class SearchResultCallback(
    private val owner: CartPresenter2,
    private val locationId: String?,
    private val database: AppDatabase,
    private val searchKeyword: String
) : ResponseCallback {

    override fun onError(error: Any) {
        ErrorLogger.log(error)
        val categories = owner.categories
        if (categories.isNotEmpty()) {
            (owner.view as MenuItemView).showCategory(categories[0] as MenuCategory)
        }
    }

    override fun onSuccess(response: Any) {
        try {
            val results = owner.searchResults
            // If the body has no data array, the JSONException skips the clear, so the previous
            // results stay and nothing new is shown.
            val jsonArray = JSONObject(response.toString()).getJSONArray("data")
            results.clear()
            val items = GsonProvider.getGson().fromJson(jsonArray.toString(), MenuItemArrayTypeToken().type) as java.util.ArrayList<MenuItem>

            for (menuItem in items) {
                var filterOut = false
                if (locationId != null) {
                    val itemJson = owner.getItemJson(database, menuItem.id)
                    // The exclusion list comes from the item's stored JSON in the database, not
                    // from the search response. When that JSON is missing or fails to parse, the
                    // item is kept. lastParsedItem ends up holding the last item parsed.
                    if (itemJson != null && itemJson.isNotEmpty()) {
                        try {
                            owner.lastParsedItem = GsonProvider.getGson().fromJson(itemJson, MenuItem::class.java)
                            if (owner.lastParsedItem!!.excludedLocations.contains(locationId)) {
                                filterOut = true
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                if (menuItem.attributes.getEnabled() != 0 && !filterOut) {
                    menuItem.toCdn(AppPrefs.getCouponCodeForStore())
                    results.add(menuItem)
                }
            }
            (owner.view as MenuItemView).showSearchResults(results)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
