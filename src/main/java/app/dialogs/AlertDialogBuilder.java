package app.dialogs;

import android.widget.Toast;

import app.menu.MenuPresenter;

import com.ixravel.menu.adapters.ComboModifiersGroupListAdapter;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;

/**
 * The choices of one modifier group of a combo component (kind 4: the group at position of
 * ComboModifiersGroupListAdapter). A tap selects or unselects a modifier and the plus and minus
 * buttons change its quantity, under the presenter's rules; a refused choice tells the customer the
 * group's maximum. The group's row is drawn again after each tap.
 */
public class AlertDialogBuilder {
    public final ComboModifiersGroupListAdapter adapter;
    public final int position;
    public final int kind;

    public AlertDialogBuilder(ComboModifiersGroupListAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    public void toggleModifier(boolean select, ModifierGroup group, ModifierItem item) {
        MenuPresenter presenter = adapter.selectionHelper;
        if (!presenter.applyModifierSelection(select, position, group, group.getModifierItems().indexOf(item), item)) {
            Toast.makeText(adapter.activity, presenter.maximumMessage(group), Toast.LENGTH_SHORT).show();
        }
        adapter.notifyItemChanged(position);
    }

    public void changeModifierQuantity(boolean increase, ModifierGroup group, ModifierItem item) {
        MenuPresenter presenter = adapter.selectionHelper;
        if (!presenter.applyModifierQuantity(increase, position, group, group.getModifierItems().indexOf(item), item)) {
            Toast.makeText(adapter.activity, presenter.maximumMessage(group), Toast.LENGTH_SHORT).show();
        }
        adapter.notifyItemChanged(position);
    }
}
