/*
 * Handles taps on a modifier row, using the constructor's last argument as the mode. The row
 * position, group and group index pass unchanged to the presenter. Modes 0 and 1 flip the item's
 * selection, mode 2 steps its quantity down, and any other mode steps it up, each only while the
 * holder has a presenter.
 */
package app.menu.listeners;

import app.cart.AppPrefs;

import android.view.View;
import android.widget.Toast;

import com.ixravel.menu.viewholders.ModifierItemViewHolder;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;

public final class ModifierItemClickListener implements View.OnClickListener {
    public final int mode;
    public final int position;
    public final ModifierItemViewHolder holder;
    public final ModifierItem item;
    public final ModifierGroup group;
    public final int groupIndex;

    /**
     * Argument order: holder, item, position, group, group index, then mode.
     */
    public ModifierItemClickListener(ModifierItemViewHolder modifierItemViewHolder, ModifierItem modifierItem, int i, ModifierGroup modifierGroup, int i2, int i3) {
        this.mode = i3;
        this.holder = modifierItemViewHolder;
        this.item = modifierItem;
        this.position = i;
        this.group = modifierGroup;
        this.groupIndex = i2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ModifierItemViewHolder modifierItemViewHolder = this.holder;
                // An item with a minimum of exactly 1 cannot be toggled from here. For other items
                // the presenter gets the opposite of the current selected flag, so a selected item
                // is sent false.
                if (modifierItemViewHolder.presenter != null && this.item.getAttributes().getMinimum() != 1) {
                    if (this.item.getAttributes().isSelected()) {
                        this.holder.presenter.onModifierSelectionChanged(false, this.position, this.group, this.groupIndex, this.item);
                        return;
                    } else {
                        this.holder.presenter.onModifierSelectionChanged(true, this.position, this.group, this.groupIndex, this.item);
                        return;
                    }
                }
                return;
            case 1:
                ModifierItemViewHolder modifierItemViewHolder2 = this.holder;
                if (modifierItemViewHolder2.presenter != null && this.item.getAttributes().getMinimum() != 1) {
                    if (this.item.getAttributes().isSelected()) {
                        this.holder.presenter.onModifierSelectionChanged(false, this.position, this.group, this.groupIndex, this.item);
                        return;
                    } else {
                        this.holder.presenter.onModifierSelectionChanged(true, this.position, this.group, this.groupIndex, this.item);
                        return;
                    }
                }
                return;
            case 2:
                ModifierItemViewHolder modifierItemViewHolder3 = this.holder;
                // A decrement is allowed when the quantity exceeds 1 or the minimum is not 1.
                // Minimum 1 with quantity 1 is blocked, quantity 2 goes ahead, and minimum 0
                // passes at any quantity.
                if (modifierItemViewHolder3.presenter != null && (this.item.getAttributes().getQuantity() > 1 || this.item.getAttributes().getMinimum() != 1)) {
                    this.holder.presenter.onModifierQuantityChanged(false, this.position, this.group, this.groupIndex, this.item);
                    return;
                }
                return;
            default:
                ModifierItemViewHolder modifierItemViewHolder4 = this.holder;
                if (modifierItemViewHolder4.presenter != null) {
                    // Increments stop at the maximum: with a maximum of 3, quantity 2 is sent up,
                    // while quantity 3 shows the translated modifier_maximum_limit toast instead.
                    if (this.item.getAttributes().getQuantity() < this.item.getAttributes().getMaximum()) {
                        this.holder.presenter.onModifierQuantityChanged(true, this.position, this.group, this.groupIndex, this.item);
                        return;
                    } else {
                        Toast.makeText(this.holder.itemView.getContext(), AppPrefs.getInstance().translate("modifier_maximum_limit"), 0).show();
                        return;
                    }
                }
                return;
        }
    }
}
