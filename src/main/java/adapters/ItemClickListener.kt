package adapters

import android.net.Uri
import com.ixravel.solosdk.api.models.objects.MenuCategory
import com.ixravel.solosdk.api.models.objects.MenuItem

/** What a list of the menu home reports back to its screen when an entry is used. */
interface ItemClickListener {
    fun toggleFavorite(menuItemId: String)

    fun openUri(uri: Uri)

    fun previewItem(menuItem: MenuItem)

    fun selectCategory(menuCategoryId: String)

    fun showAddress(address: String)

    fun trackItem(item: MenuItem?, category: MenuCategory?, d: Double, i1: Int)
}
