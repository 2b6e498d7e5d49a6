/*
 * Lists color strings as circular swatches in a RecyclerView. Each row is inflated and bound
 * through ButterKnife, then onBindViewHolder paints the swatch from the string and attaches a
 * click listener carrying the adapter, the string and its position. colors must be set before the
 * list is shown.
 */
package com.ixravel.elvetro.adapter;

import app.menu.actions.ViewActionListener;

import app.elvetro.dialogs.CarColorOptions;

import viewhelpers.ViewUtils;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import com.ixravel.R;

import java.util.List;

public final class ColorListAdapter extends RecyclerView.Adapter {
    public CarColorOptions colorSelectionListener;
    public List<String> colors;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = ViewUtils.inflate(viewGroup, R.layout.car_color_item, viewGroup, false);
        ColorListAdapter$ViewHolderData holder = new ColorListAdapter$ViewHolderData(view);
        ButterKnife.bind(holder, view);
        return holder;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ColorListAdapter$ViewHolderData holder = (ColorListAdapter$ViewHolderData) viewHolder;
        String str = this.colors.get(i);
        // Every '#' is removed and one is prepended, so "ff0000" and "#ff0000" both become
        // "#ff0000", and "##ff" becomes "#ff".
        holder.colorImage.setImageDrawable(android.support.v4.media.session.a_2.m("#" + str.replace("#", "")));
        // The listener gets the raw string as stored in colors, not the normalized one.
        holder.itemColor.setOnClickListener(new ViewActionListener(this, str, i, 15));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.colors.size();
    }
}
