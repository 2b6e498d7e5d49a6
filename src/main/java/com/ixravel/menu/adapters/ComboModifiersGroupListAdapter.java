/*
 * Lists the modifier groups of a combo, each shown as a header above a nested vertical list. The
 * header holds the group name, a selected/maximum counter and a select hint, and the list is
 * driven by a new ComboAdapter for that group. onBindViewHolder first uses the group's visibility
 * config to decide whether the group is shown. It then fills the counter from
 * selectionHelper.countSelectedModifiers and attaches the nested adapter with an
 * AlertDialogBuilder listener built from this adapter and the position. activity, selectionHelper
 * and groups must be set before binding.
 */
package com.ixravel.menu.adapters;

import com.ixravel.R;

import app.cart.AppPrefs;
import app.cart.LocaleManager;

import app.menu.MenuPresenter;

import app.account.VariantHolder;

import app.menu2.ComboAdapter;

import app.analytics.util.NumberFormatter;

import app.dialogs.AlertDialogBuilder;

import views.ViewUtils;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.ixravel.solosdk.api.models.objects.ModifierGroup;

import java.util.ArrayList;

public final class ComboModifiersGroupListAdapter extends RecyclerView.Adapter {
    public FragmentActivity activity;
    public MenuPresenter selectionHelper;
    public ArrayList groups;
    public VariantHolder groupListener;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ComboModifiersGroupListAdapter$ViewHolderData data = (ComboModifiersGroupListAdapter$ViewHolderData) holder;

        FragmentActivity activity = this.activity;
        MenuPresenter selectionHelper = this.selectionHelper;
        ModifierGroup group = (ModifierGroup) groups.get(position);
        // visbility stays 0 only for hidden groups; 1 means the counter and the select hint are
        // filled in below.
        int visbility = 0;
        // A missing config or a null initial value shows the group. An initial value of "hidden",
        // in any case, hides the name, list and free label. Any other value shows the group.
        if (group.getAttributes().getVisibilityConfig() != null) {
            if (group.getAttributes().getVisibilityConfig().getInitialValue() == null) {
                data.name.setVisibility(View.VISIBLE);
                data.recyclerView.setVisibility(View.VISIBLE);
                visbility = 1;
            } else if (group.getAttributes().getVisibilityConfig().getInitialValue() == null || group.getAttributes().getVisibilityConfig().getInitialValue().equalsIgnoreCase("hidden")) {
                data.name.setVisibility(View.GONE);
                data.recyclerView.setVisibility(View.GONE);
                data.free.setVisibility(View.GONE);
            } else {
                data.name.setVisibility(View.VISIBLE);
                data.recyclerView.setVisibility(View.VISIBLE);
                visbility = 1;
            }
        } else {
            data.name.setVisibility(View.VISIBLE);
            data.recyclerView.setVisibility(View.VISIBLE);
            visbility = 1;
        }
        // The name text is set even for hidden groups.
        data.name.setText(group.getAttributes().getName());
        if (visbility != 0) {
            data.name.setText(group.getAttributes().getName());
            String text;
            int minimum = group.getAttributes().getMinimum();
            int maximum = group.getAttributes().getMaximum();
            // A negative minimum skips the counter and hides the select hint.
            if (minimum >= 0) {
                if (LocaleManager.getInstance().isRtl()) {
                    // Right-to-left locales use a backslash separator instead of a slash; for
                    // example, 2 selected with a maximum of 3 gives 2\3 rather than 2/3, with the
                    // digits localized.
                    text = "(x)\\(y)".replace("(x)", NumberFormatter.localizeDigits(String.valueOf(selectionHelper.countSelectedModifiers(group)))).replace("(y)", NumberFormatter.localizeDigits(String.valueOf(maximum)));
                } else {
                    text = "(x)/(y)".replace("(x)", NumberFormatter.localizeDigits(String.valueOf(selectionHelper.countSelectedModifiers(group)))).replace("(y)", NumberFormatter.localizeDigits(String.valueOf(maximum)));
                }
                data.minimumMaximum.setText(text);
                data.minimumMaximum.setVisibility(View.VISIBLE);
                // Equal positive limits, such as min 2 and max 2, use the select_atleast text; a
                // positive maximum with a different minimum, such as min 0 and max 3, uses
                // select_up_to_x; a maximum of 0 hides the hint.
                if (maximum == minimum && maximum > 0) {
                    data.select.setText(AppPrefs.getInstance().translateOrDefault("select_atleast", "(Select (x))")
                            .replace("(x)", NumberFormatter.localizeDigits(String.valueOf(maximum))));
                    data.select.setVisibility(View.VISIBLE);
                } else if (maximum > 0) {
                    data.select.setText(AppPrefs.getInstance().translateOrDefault("select_up_to_x", "(Select up to (x))")
                            .replace("(x)", NumberFormatter.localizeDigits(String.valueOf(maximum))));
                    data.select.setVisibility(View.VISIBLE);
                } else {
                    data.select.setVisibility(View.GONE);
                }
            } else {
                data.select.setVisibility(View.GONE);
            }
        } else {
            // Hidden groups show neither the counter nor the select hint.
            data.minimumMaximum.setVisibility(View.GONE);
            data.select.setVisibility(View.GONE);
        }
        // A new layout manager and ComboAdapter are created on each bind, so the nested list is
        // rebuilt for the group at this position.
        data.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        ComboAdapter adapter = new ComboAdapter(activity, selectionHelper, group);
        // The listener holds this adapter and the group's position, along with the constant 4.
        adapter.listener = new AlertDialogBuilder(this, position, 4);
        data.recyclerView.setAdapter(adapter);
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = new ComboModifiersGroupListAdapter$ViewHolderData(ViewUtils.inflate(parent, R.layout.item_combo_modifier_group, parent, false));
        ButterKnife.bind(holder, holder.itemView);
        return holder;
    }

    @Override
    public final int getItemCount() {
        // groups must be set before the adapter is attached, or this call throws.
        return this.groups.size();
    }
}
