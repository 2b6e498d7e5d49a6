package transforms

import com.ixravel.solosdk.api.models.objects.MenuItem

/** One line of a payment's item list (kind 5): the item's name and quantity, "Burger x 2". */
class LabelTransform(private val kind: Int) : (Any?) -> CharSequence {
    override fun invoke(item: Any?): CharSequence {
        val menuItem = item as? MenuItem ?: return item?.toString() ?: ""
        return "${menuItem.attributes?.name ?: ""} x ${menuItem.attributes?.quantity ?: 1}"
    }
}
