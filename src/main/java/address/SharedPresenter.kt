package address

import com.ixravel.solosdk.api.models.objects.ModifierGroup
import com.ixravel.solosdk.api.models.objects.ModifierItem

/** A presenter shared by the address and item screens: its screen, and the item's modifier choices. */
interface SharedPresenter {
    val view: Any

    fun applyModifierSelection(selected: Boolean, groupIndex: Int, modifierGroup: ModifierGroup, itemIndex: Int, modifierItem: ModifierItem)

    fun applyModifierQuantity(selected: Boolean, groupIndex: Int, modifierGroup: ModifierGroup, itemIndex: Int, modifierItem: ModifierItem)
}
