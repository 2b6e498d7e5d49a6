package com.ixravel.notification.views;

import binding.ButterKnifeUtils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;

/**
 * Binds the row views by id. All seven lookups are required, so the row layout must contain each
 * view with the type given here.
 */
public class NotificationViewHolder_ViewBinding implements Unbinder {
    public NotificationViewHolder_ViewBinding(NotificationViewHolder notificationViewHolder, View view) {
        notificationViewHolder.notifContainer = (ConstraintLayout) ButterKnifeUtils.findRequiredViewAsType(view, 2131362340, "field 'notifContainer'", ConstraintLayout.class);
        notificationViewHolder.title = (TextView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131364010, "field 'title'"), 2131364010, "field 'title'", TextView.class);
        notificationViewHolder.desc = (TextView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131364009, "field 'desc'"), 2131364009, "field 'desc'", TextView.class);
        notificationViewHolder.notifBadge = (ImageView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131362887, "field 'notifBadge'"), 2131362887, "field 'notifBadge'", ImageView.class);
        // The foreground and delete views are bound alongside the text views. A layout missing any
        // of them fails here, not later.
        notificationViewHolder.foregroundRow = (MaterialCardView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131362677, "field 'foregroundRow'"), 2131362677, "field 'foregroundRow'", MaterialCardView.class);
        notificationViewHolder.clDelete = (ConstraintLayout) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131362254, "field 'clDelete'"), 2131362254, "field 'clDelete'", ConstraintLayout.class);
        notificationViewHolder.tvDelete = (TextView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131363893, "field 'tvDelete'"), 2131363893, "field 'tvDelete'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
