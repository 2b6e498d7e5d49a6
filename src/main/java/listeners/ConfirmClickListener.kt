package listeners

import com.ixravel.solosdk.api.models.objects.ModifierItem

/** Told when a modifier of the item on screen is tapped. */
interface ConfirmClickListener {
    fun onModifierItemClicked(item: ModifierItem)
}
