package com.ixravel.menu.viewholders;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

/**
 * Binds the modifier group header and list. The name id is the same one the item holders use.
 */
public class ModifierGroupViewHolder_ViewBinding implements Unbinder {
    public ModifierGroupViewHolder_ViewBinding(ModifierGroupViewHolder holder, View view) {
        // Each id appears twice with its label, so keep both in step. The cast class must match
        // the real view type.
        holder.nameContainer = (ConstraintLayout) Utils.findRequiredViewAsType(view, 2131363175, "field 'nameContainer'", ConstraintLayout.class);
        holder.name = (TextView) Utils.castView(Utils.findRequiredView(view, 2131363170, "field 'name'"), 2131363170, "field 'name'", TextView.class);
        holder.minimumMaximum = (TextView) Utils.castView(Utils.findRequiredView(view, 2131363108, "field 'minimumMaximum'"), 2131363108, "field 'minimumMaximum'", TextView.class);
        holder.select = (TextView) Utils.castView(Utils.findRequiredView(view, 2131363675, "field 'select'"), 2131363675, "field 'select'", TextView.class);
        holder.free = (TextView) Utils.castView(Utils.findRequiredView(view, 2131362687, "field 'free'"), 2131362687, "field 'free'", TextView.class);
        holder.recyclerView = (RecyclerView) Utils.castView(Utils.findRequiredView(view, 2131363544, "field 'recyclerView'"), 2131363544, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
