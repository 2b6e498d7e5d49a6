/*
 * Handles taps on the newer modifier rows, passing the group and item to the holder's presenter
 * with a mode chosen at construction. Modes 0 and 1 flip the item's selection, mode 2 lowers its
 * quantity, and any other mode raises it up to the item's maximum. No minimum check gates toggling
 * or lowering here.
 */
package app.menu.listeners;

import app.cart.AppPrefs;
import app.dialogs.AlertDialogBuilder;

import android.view.View;
import android.widget.Toast;

import com.ixravel.menu.viewholders.ModifierItemViewHolderNew;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;

public final class ModifierNewClickListener implements View.OnClickListener {
    public final int mode;
    public final ModifierItemViewHolderNew holder;
    public final ModifierGroup group;
    public final ModifierItem item;

    /**
     * The mode comes from the last argument.
     */
    public ModifierNewClickListener(ModifierItemViewHolderNew modifierItemViewHolderNew, ModifierItem modifierItem, ModifierGroup modifierGroup, int i, int i2) {
        this.mode = i2;
        this.holder = modifierItemViewHolderNew;
        this.item = modifierItem;
        this.group = modifierGroup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ModifierItemViewHolderNew modifierItemViewHolderNew = this.holder;
                // A row without a presenter ignores taps in every mode.
                if (modifierItemViewHolderNew.presenter != null) {
                    // The presenter gets the opposite of the current selected flag: a selected
                    // item is sent false, an unselected one true.
                    if (this.item.getAttributes().isSelected()) {
                        this.holder.presenter.toggleModifier(false, this.group, this.item);
                        return;
                    } else {
                        this.holder.presenter.toggleModifier(true, this.group, this.item);
                        return;
                    }
                }
                return;
            case 1:
                ModifierItemViewHolderNew modifierItemViewHolderNew2 = this.holder;
                if (modifierItemViewHolderNew2.presenter != null) {
                    if (this.item.getAttributes().isSelected()) {
                        this.holder.presenter.toggleModifier(false, this.group, this.item);
                        return;
                    } else {
                        this.holder.presenter.toggleModifier(true, this.group, this.item);
                        return;
                    }
                }
                return;
            case 2:
                // A decrease is sent whenever a presenter exists, at any quantity, zero included.
                AlertDialogBuilder alertDialogBuilder = this.holder.presenter;
                if (alertDialogBuilder != null) {
                    alertDialogBuilder.changeModifierQuantity(false, this.group, this.item);
                    return;
                }
                return;
            default:
                ModifierItemViewHolderNew modifierItemViewHolderNew3 = this.holder;
                if (modifierItemViewHolderNew3.presenter != null) {
                    // Raising stops at the maximum: quantity 4 of a maximum of 5 is sent up, while
                    // 5 of 5 shows the translated modifier_maximum_limit toast.
                    if (this.item.getAttributes().getQuantity() < this.item.getAttributes().getMaximum()) {
                        this.holder.presenter.changeModifierQuantity(true, this.group, this.item);
                        return;
                    } else {
                        Toast.makeText(this.holder.itemView.getContext(), AppPrefs.getInstance().translate("modifier_maximum_limit"), 0).show();
                        return;
                    }
                }
                return;
        }
    }

    /**
     * A shorter form that always builds a decrement (mode 2) listener.
     */
    public ModifierNewClickListener(ModifierItemViewHolderNew modifierItemViewHolderNew, ModifierGroup modifierGroup, ModifierItem modifierItem, int i) {
        this.mode = 2;
        this.holder = modifierItemViewHolderNew;
        this.group = modifierGroup;
        this.item = modifierItem;
    }
}
