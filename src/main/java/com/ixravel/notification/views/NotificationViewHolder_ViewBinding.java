/*
 * Assigns each of NotificationViewHolder's seven view fields from the row view by resource id,
 * checking that each view exists and has the field's type. The fields are written directly, so
 * they must stay non-private in the holder.
 */
package com.ixravel.notification.views;

import binding.ButterKnifeUtils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;
import com.ixravel.R;

public class NotificationViewHolder_ViewBinding implements Unbinder {
    public NotificationViewHolder_ViewBinding(NotificationViewHolder notificationViewHolder, View view) {
        // notifContainer is found through the generic container id, not an id named after the
        // field.
        notificationViewHolder.notifContainer = ButterKnifeUtils.findRequiredViewAsType(view, R.id.container, "field 'notifContainer'", ConstraintLayout.class);
        // title binds to notifTitle and desc binds to notifDesc. Because these ids differ from the
        // field names, renaming a layout id means editing both the lookup and its description
        // text.
        notificationViewHolder.title = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.notifTitle, "field 'title'"), R.id.notifTitle, "field 'title'", TextView.class);
        notificationViewHolder.desc = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.notifDesc, "field 'desc'"), R.id.notifDesc, "field 'desc'", TextView.class);
        notificationViewHolder.notifBadge = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.notifBadge, "field 'notifBadge'"), R.id.notifBadge, "field 'notifBadge'", ImageView.class);
        notificationViewHolder.foregroundRow = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.foregroundRow, "field 'foregroundRow'"), R.id.foregroundRow, "field 'foregroundRow'", MaterialCardView.class);
        notificationViewHolder.clDelete = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.clDelete, "field 'clDelete'"), R.id.clDelete, "field 'clDelete'", ConstraintLayout.class);
        notificationViewHolder.tvDelete = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.tvDelete, "field 'tvDelete'"), R.id.tvDelete, "field 'tvDelete'", TextView.class);
    }

    /**
     * Does nothing: the bound views stay in the holder's fields, and calling it again is harmless.
     */
    @Override
    public void unbind() {
    }
}
