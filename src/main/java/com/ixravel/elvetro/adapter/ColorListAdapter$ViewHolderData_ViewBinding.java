/*
 * Assigns the color row holder's two views, the itemColor button and the colorImage circle, by id;
 * ButterKnife's helpers throw with the quoted field text if either id is missing or mistyped.
 */
package com.ixravel.elvetro.adapter;

import android.view.View;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;
import com.ixravel.R;

public class ColorListAdapter$ViewHolderData_ViewBinding implements Unbinder {
    public ColorListAdapter$ViewHolderData_ViewBinding(ColorListAdapter$ViewHolderData holder, View view) {
        holder.itemColor = Utils.findRequiredViewAsType(view, R.id.itemColor, "field 'itemColor'", FloatingActionButton.class);
        holder.colorImage = Utils.castView(Utils.findRequiredView(view, R.id.colorImage, "field 'colorImage'"), R.id.colorImage, "field 'colorImage'", CircleImageView.class);
    }

    /**
     * Empty, so the holder keeps both views after unbinding.
     */
    @Override
    public void unbind() {
    }
}
