/*
 * Fills ModifierGroupViewHolder's six view fields by looking each id up under the row view and
 * casting it, so bindGroup can use them once this constructor has run; a missing id or a wrong
 * view type makes ButterKnife throw here.
 */
package com.ixravel.menu.viewholders;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import com.ixravel.R;

public class ModifierGroupViewHolder_ViewBinding implements Unbinder {
    public ModifierGroupViewHolder_ViewBinding(ModifierGroupViewHolder holder, View view) {
        // nameContainer is the view bindGroup hides for a hidden group, and it must be a
        // ConstraintLayout in the row layout.
        holder.nameContainer = Utils.findRequiredViewAsType(view, R.id.nameContainer, "field 'nameContainer'", ConstraintLayout.class);
        holder.name = Utils.castView(Utils.findRequiredView(view, R.id.name, "field 'name'"), R.id.name, "field 'name'", TextView.class);
        holder.minimumMaximum = Utils.castView(Utils.findRequiredView(view, R.id.minimumMaximum, "field 'minimumMaximum'"), R.id.minimumMaximum, "field 'minimumMaximum'", TextView.class);
        holder.select = Utils.castView(Utils.findRequiredView(view, R.id.select, "field 'select'"), R.id.select, "field 'select'", TextView.class);
        holder.free = Utils.castView(Utils.findRequiredView(view, R.id.free, "field 'free'"), R.id.free, "field 'free'", TextView.class);
        holder.recyclerView = Utils.castView(Utils.findRequiredView(view, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    /**
     * Nothing is released; the holder's fields keep their views after unbind.
     */
    @Override
    public void unbind() {
    }
}
