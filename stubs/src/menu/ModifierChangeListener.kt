// Stand-in for the modifier list's callback (renamed): a modifier was selected or its quantity changed.
package menu

import com.ixravel.solosdk.api.models.objects.ModifierGroup
import com.ixravel.solosdk.api.models.objects.ModifierItem

interface ModifierChangeListener {
    fun onModifierSelectionChanged(selected: Boolean, groupIndex: Int, modifierGroup: ModifierGroup, itemIndex: Int, modifierItem: ModifierItem)
    fun onModifierQuantityChanged(selected: Boolean, groupIndex: Int, modifierGroup: ModifierGroup, itemIndex: Int, modifierItem: ModifierItem)
}
