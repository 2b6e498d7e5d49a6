/*
 * Serves one of two lists, chosen for good by the constructor used: mode decides the row count,
 * which layout and holder are made, and how a row is bound. In groups mode the item is read again
 * from the presenter on every count and bind, so a change of presenter.selectedItem shows once the
 * adapter is notified. listener must be set before rows bind, since binding casts it to the type
 * the mode needs.
 */
package app.menu2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixravel.R;
import com.ixravel.menu.viewholders.ModifierGroupViewHolder;
import com.ixravel.menu.viewholders.ModifierItemViewHolderNew;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;

import java.util.HashMap;
import java.util.List;

import app.menu.MenuPresenter;
import app.menu.listeners.ModifierListener;
import butterknife.ButterKnife;

/**
 * The modifier lists of the item screens. Built with the selection map it lists the modifier
 * groups of the presenter's selected item, each with its modifiers; built with a group it lists
 * that group's modifiers (a combo component's). listener gets the choices: a ModifierListener for
 * the groups, the rows' own presenter for a group. enabledMap holds, by position, whether a row
 * takes choices.
 */
public final class ComboAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Only mode uses these values; getItemViewType is not overridden, so each adapter has a single
     * row kind.
     */
    private static final int GROUPS = 0, GROUP_ITEMS = 1;

    public final int mode;
    public final FragmentActivity activity;
    public final MenuPresenter presenter;
    public final ModifierGroup group;
    public Object listener;
    public HashMap<Integer, Boolean> enabledMap;

    public ComboAdapter(FragmentActivity activity, MenuPresenter presenter, HashMap<Integer, Boolean> selectionStatus) {
        this.mode = GROUPS;
        this.activity = activity;
        this.presenter = presenter;
        this.group = null;
        this.enabledMap = selectionStatus;
    }

    public ComboAdapter(FragmentActivity activity, MenuPresenter presenter, ModifierGroup group) {
        this.mode = GROUP_ITEMS;
        this.activity = activity;
        this.presenter = presenter;
        this.group = group;
        this.enabledMap = new HashMap<>();
    }

    /**
     * presenter.selectedItem is preferred; presenter.menuItem is the fallback when no item is
     * selected.
     */
    private MenuItem item() {
        return presenter.selectedItem != null ? presenter.selectedItem : presenter.menuItem;
    }

    /**
     * With neither item set the list is empty, so getItemCount gives 0 rather than failing.
     */
    private List<ModifierGroup> groups() {
        MenuItem item = item();
        return item == null ? java.util.Collections.emptyList() : item.getModifierGroups();
    }

    @Override
    public int getItemCount() {
        // Group mode takes the size from the group's modifier list at each call.
        return mode == GROUPS ? groups().size() : group.getModifierItems().size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (mode == GROUPS) {
            View view = inflater.inflate(R.layout.item_menu_modifier_group, parent, false);
            ModifierGroupViewHolder holder = new ModifierGroupViewHolder(view);
            // ButterKnife fills the holder's bound views from the inflated layout before the
            // holder is returned.
            ButterKnife.bind(holder, view);
            return holder;
        }
        View view = inflater.inflate(R.layout.item_modifier, parent, false);
        ModifierItemViewHolderNew holder = new ModifierItemViewHolderNew(view);
        ButterKnife.bind(holder, view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (mode == GROUPS) {
            ModifierGroupViewHolder holder = (ModifierGroupViewHolder) viewHolder;
            holder.context = activity;
            holder.presenter = presenter;
            holder.modifierListener = (ModifierListener) listener;
            holder.bindGroup(position, groups().get(position), false);
        } else {
            ModifierItemViewHolderNew holder = (ModifierItemViewHolderNew) viewHolder;
            holder.context = activity;
            holder.presenter = (app.dialogs.AlertDialogBuilder) listener;
            holder.bindModifier(group, group.getModifierItems().get(position), position);
            // A position missing from enabledMap counts as enabled: with {2: false}, only row 2 is
            // disabled. In group mode the map starts empty, so every row is enabled until entries
            // are put in.
            Boolean enabled = enabledMap.get(position);
            holder.itemView.setEnabled(enabled == null || enabled);
        }
    }
}
