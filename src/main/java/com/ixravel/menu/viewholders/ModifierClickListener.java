/*
 * Handles a click on a modifier item row. If the item is not already selected, its check box is
 * toggled and the item is passed to the holder's helper, when one is set. Both kinds run the same
 * steps, and a click on an already selected item does nothing.
 */
package com.ixravel.menu.viewholders;

import android.view.View;

import com.ixravel.solosdk.api.models.objects.ModifierItem;

public final class ModifierClickListener implements View.OnClickListener {

    public final int kind;
    public final SizeViewHolder holder;
    public final ModifierItem item;

    public ModifierClickListener(SizeViewHolder holder, ModifierItem item, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                if (!item.getAttributes().isSelected()) {
                    holder.check.toggle();
                    // The box is toggled even when there is no helper, so the view can change
                    // without anyone being told.
                    if (holder.helper != null)
                        holder.helper.onModifierItemClicked(item);
                }
                break;
            default:
                if (!item.getAttributes().isSelected()) {
                    holder.check.toggle();
                    if (holder.helper != null)
                        holder.helper.onModifierItemClicked(item);
                }
                break;
        }
    }
}
