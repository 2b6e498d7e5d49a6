/*
 * Turns two kinds of callbacks into menu fragment actions, chosen by paramIndex. Index 0 handles
 * the bundle that the asset loader returns. Any other index passes a clicked category and item to
 * the menu presenter.
 */
package app.newmenu.ordertype

import android.net.Uri
import android.os.Bundle
import app.functions.ComposableContent
import app.results.AssetJsonLoader
import com.ixravel.newmenu.views.NewMenuFragment
import com.ixravel.solosdk.api.models.objects.MenuCategory
import com.ixravel.solosdk.api.models.objects.MenuItem

class MenuActionHandler(private val fragment: NewMenuFragment, private val paramIndex: Int) : ComposableContent {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (paramIndex) {
        0 -> {
            val params = p2 as Bundle
            AssetJsonLoader.consumeResult(fragment)

            // Unknown or missing action types do nothing. A missing value becomes an empty id for
            // items and categories.
            when (params.getString("action_type")) {
                "product", "item" -> fragment.openItemById(params.getString("action_value") ?: "")
                "category" -> fragment.selectCategory(params.getString("action_value") ?: "")
                "url" -> fragment.openUrl(Uri.parse(params.getString("action_value")))
            }
            Unit
        }
        else -> {
            fragment.menuPresenter.onMenuItemClicked(p1 as MenuCategory, p2 as MenuItem)
            Unit
        }
    }
}
