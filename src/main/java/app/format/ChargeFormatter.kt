package app.format

import com.ixravel.solosdk.api.models.objects.MenuItem

/** A cart item in a joined list of the order's items: kind 7 its id, kind 8 its name. */
class ChargeFormatter(private val kind: Int) : (MenuItem) -> CharSequence {
    override fun invoke(item: MenuItem): CharSequence = when (kind) {
        7 -> item.id ?: ""
        else -> item.attributes?.name ?: ""
    }
}
