package app.combo

import com.ixravel.solosdk.api.models.objects.ModifierItem

/** The combo step that lists an item's sizes: told which size was chosen. */
interface ComboView {
    fun onSizeSelected(position: Int, size: ModifierItem)
}
