package app.click

import android.view.View
import com.ixravel.solosdk.api.models.objects.MenuCategory
import com.ixravel.solosdk.api.models.objects.MenuItem
import functions.ComposableContent

/** A click on a menu item's card part: [kind] 2 selects the item of its category. */
class OrderTypeClickListener(
    private val onSelect: ComposableContent,
    private val category: MenuCategory?,
    private val item: MenuItem,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            2 -> onSelect.invoke(category, item)
        }
    }
}
