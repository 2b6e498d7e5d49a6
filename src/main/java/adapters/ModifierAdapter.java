/*
 * Lists the modifier items of one ModifierGroup as rows inflated from item_modifier and bound with
 * ButterKnife. The row count and each row's content read group.getModifierItems() on every call,
 * so that list must not change without a notify call. Each row gets the adapter's modifierListener
 * when it binds.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixravel.R;
import com.ixravel.menu.viewholders.ModifierItemViewHolder;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;

import app.menu.MenuContract;
import app.menu.listeners.ModifierListener;
import butterknife.ButterKnife;

/** The modifiers of one group of the item screen; each row's choices go to modifierListener. */
public final class ModifierAdapter extends RecyclerView.Adapter<ModifierItemViewHolder> {
    public final Context context;
    public final MenuContract presenter;
    public final int groupPosition;
    public final ModifierGroup group;
    public final boolean isMultiSize;
    /**
     * The constructor does not set this, so a row bound before it is assigned gets null as its
     * presenter.
     */
    public ModifierListener modifierListener;

    public ModifierAdapter(Context context, MenuContract presenter, int groupPosition, ModifierGroup group, boolean isMultiSize) {
        this.context = context;
        this.presenter = presenter;
        this.groupPosition = groupPosition;
        this.group = group;
        this.isMultiSize = isMultiSize;
    }

    @Override
    public int getItemCount() {
        return group.getModifierItems().size();
    }

    @Override
    public ModifierItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_modifier, parent, false);
        ModifierItemViewHolder holder = new ModifierItemViewHolder(view);
        ButterKnife.bind(holder, view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ModifierItemViewHolder holder, int position) {
        holder.context = context;
        // This is set on every bind rather than at creation, so recycled rows pick up the current
        // listener.
        holder.presenter = modifierListener;
        // The group position goes with the item so the row can report which group its choice
        // belongs to.
        holder.bindModifier(position, group, groupPosition, group.getModifierItems().get(position));
    }
}
