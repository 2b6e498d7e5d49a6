/*
 * Fills the four view fields of a car maker row holder from its inflated row by id, using
 * ButterKnife helpers that throw with the quoted field text when an id is missing or its view has
 * the wrong type.
 */
package com.ixravel.elvetro.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;
import com.ixravel.R;

public class CarMakerListAdapter$ViewHolderData_ViewBinding implements Unbinder {
    public CarMakerListAdapter$ViewHolderData_ViewBinding(CarMakerListAdapter$ViewHolderData holder, View view) {
        // findRequiredViewAsType does the lookup and cast in one call; the lines below do the same
        // in two steps.
        holder.itemContainer = Utils.findRequiredViewAsType(view, R.id.itemContainer, "field 'itemContainer'", FloatingActionButton.class);
        holder.otherLayout = Utils.castView(Utils.findRequiredView(view, R.id.otherLayout, "field 'otherLayout'"), R.id.otherLayout, "field 'otherLayout'", LinearLayout.class);
        holder.otherLabel = Utils.castView(Utils.findRequiredView(view, R.id.otherLabel, "field 'otherLabel'"), R.id.otherLabel, "field 'otherLabel'", TextView.class);
        holder.colorImage = Utils.castView(Utils.findRequiredView(view, R.id.colorImage, "field 'colorImage'"), R.id.colorImage, "field 'colorImage'", CircleImageView.class);
    }

    /**
     * Nothing is released here, so the holder keeps its views after unbinding.
     */
    @Override
    public void unbind() {
    }
}
