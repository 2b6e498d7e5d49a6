package com.ixravel.menu.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** A modifier group of a combo component: its name, choice limits, select hint, free count and choices (bound by ComboModifiersGroupListAdapter$ViewHolderData_ViewBinding). */
public class ComboModifiersGroupListAdapter$ViewHolderData extends RecyclerView.ViewHolder {
    public TextView name;
    public TextView minimumMaximum;
    public TextView select;
    public RecyclerView recyclerView;
    public TextView free;

    public ComboModifiersGroupListAdapter$ViewHolderData(View itemView) {
        super(itemView);
    }
}
