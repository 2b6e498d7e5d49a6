/*
 * Sends one Firebase view_item event for each call, carrying the item's id and name, the category
 * id, the price and the quantity.
 */
package utils

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixravel.solosdk.api.models.objects.MenuCategory
import com.ixravel.solosdk.api.models.objects.MenuItem

/** Reports that an item was looked at: its id, name, category, price and quantity. */
object ItemAnalytics {
    @JvmStatic
    fun logItem(context: Context?, item: MenuItem, category: MenuCategory?, price: Double, quantity: Int) {
        // A null context skips the event entirely.
        context ?: return
        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.ITEM_ID, item.id)
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, item.attributes.name)
        // A null category still puts this key, with a null value.
        params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category?.id)
        params.putDouble(FirebaseAnalytics.Param.PRICE, price)
        // The quantity is widened to a long before it is stored.
        params.putLong(FirebaseAnalytics.Param.QUANTITY, quantity.toLong())
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.VIEW_ITEM, params)
    }
}
