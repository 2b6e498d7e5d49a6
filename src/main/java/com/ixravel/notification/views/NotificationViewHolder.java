/*
 * Holds one row of the notifications list and fills it from a Notification in bind. The row has a
 * foreground card over a delete layout; those fields are public so code outside the holder can
 * reach them. Every NotificationView callback and setup method is empty here, so bind is the
 * holder's only behavior. The view fields are assigned by NotificationViewHolder_ViewBinding.
 */
package com.ixravel.notification.views;

import app.cart.AppPrefs;
import app.cart.LocaleManager;

import app.promotions.NotificationView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.card.MaterialCardView;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.notification.NotifData;
import com.ixravel.solosdk.api.models.objects.notification.Notification;

import java.util.HashMap;
import java.util.LinkedList;

public class NotificationViewHolder extends RecyclerView.ViewHolder implements NotificationView {
    @BindView
    TextView desc;
    @BindView
    ImageView notifBadge;
    @BindView
    ConstraintLayout notifContainer;
    @BindView
    TextView title;
    @BindView
    public MaterialCardView foregroundRow;
    @BindView
    public ConstraintLayout clDelete;
    @BindView
    public TextView tvDelete;

    public NotificationViewHolder(View view) {
        super(view);
    }

    @Override
    public final void setupFonts() {

    }

    @Override
    public final void setupViews() {

    }

    @Override
    public final void setupTranslations() {

    }

    @Override
    public final void setPresenter(Object presenter) {

    }

    @Override
    public final void setCartExpiry() {
    }

    @Override
    public final void logEvent(String event, HashMap<String, String> params, String placement, double value) {
    }


    public final void bind(Notification notification) {
        // Title and message are localized values chosen by the current LocaleManager language on
        // each bind, so a language change appears on the next bind.
        title.setText(notification.getNotifData().getTitle().getValue(LocaleManager.getInstance().getLanguage()));
        desc.setText(notification.getNotifData().getMessage().getValue(LocaleManager.getInstance().getLanguage()));
        // The delete label is translated on every bind, with an English fallback.
        tvDelete.setText(AppPrefs.getInstance().translateOrDefault("delete", "Delete"));


        // A non-null read time hides the unread badge and a null one shows it. Both branches set
        // visibility because a recycled row keeps the previous notification's state.
        if (notification.getNotifData().getReadAt() != null) {
            notifBadge.setVisibility(View.GONE);
        } else {
            notifBadge.setVisibility(View.VISIBLE);

        }

    }

    @Override
    public final void showError(String error) {

    }

    @Override
    public final void showNotifications(LinkedList<Notification> notifications, int totalNotifications) {

    }

    @Override
    public final void showNotification(NotifData campaigns) {

    }

    @Override
    public final void onRequestFailed() {

    }

    @Override
    public final void showCampaign(Campaign currentCampaign) {

    }
}
