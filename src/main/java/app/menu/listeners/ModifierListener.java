/*
 * Receives modifier row changes: a selection toggle with its new state, or a quantity step, plus
 * position, group, group index and item.
 */
package app.menu.listeners;

import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;

public interface ModifierListener {
    void onModifierSelectionChanged(boolean isChecked, int position, ModifierGroup group, int groupIndex, ModifierItem item);

    void onModifierQuantityChanged(boolean increment, int position, ModifierGroup group, int groupIndex, ModifierItem item);
}
