/*
 * Connects a ComboModifiersGroupListAdapter view holder to its views: the constructor finds the
 * name, the min/max counter, the select hint, the nested list and the free label by id, casts each
 * to its widget type and stores it in the holder; unbind releases nothing.
 */
package com.ixravel.menu.adapters;

import com.ixravel.R;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import binding.ButterKnifeUtils;

public class ComboModifiersGroupListAdapter$ViewHolderData_ViewBinding implements Unbinder {
    public ComboModifiersGroupListAdapter$ViewHolderData_ViewBinding(ComboModifiersGroupListAdapter$ViewHolderData target, View view) {

        target.name = ButterKnifeUtils.findRequiredViewAsType(view, R.id.name, "field 'name'", TextView.class);
        target.minimumMaximum = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.minimumMaximum, "field 'minimumMaximum'"), R.id.minimumMaximum, "field 'minimumMaximum'", TextView.class);
        target.select = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.select, "field 'select'"), R.id.select, "field 'select'", TextView.class);
        // This nested RecyclerView is where the group adapter later mounts a ComboAdapter for each
        // group.
        target.recyclerView = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.free = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.free, "field 'free'"), R.id.free, "field 'free'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
