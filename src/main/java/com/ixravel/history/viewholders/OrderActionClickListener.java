/*
 * Handles taps on two kinds of order-history rows, chosen by mode. In mode 0 it flips a shared
 * expanded flag and shows or hides a menu item's modifier list, separator and arrow. In any other
 * mode it either shows a notification when the application is menu-only, or shows a loading dialog
 * and asks the row's presenter to load the tapped order.
 */
package com.ixravel.history.viewholders;

import com.ixravel.R;
import app.cart.AppPrefs;

import dates.DateFormatter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixravel.base.BaseActivity;
import com.ixravel.firebase.FirebaseService;
import com.ixravel.solosdk.api.models.objects.OrderHistory;

import java.util.Collections;
import java.util.HashSet;

import flags.FeatureFlags;

import analytics.AnalyticsTracker;

public final class OrderActionClickListener implements View.OnClickListener {
    public final int mode; // 0 = modifier expand/collapse, otherwise reorder
    public final RecyclerView.ViewHolder holder;
    /**
     * Cast according to mode: a one-element Boolean array in mode 0, an OrderHistory otherwise. A
     * mismatch throws ClassCastException on the first click.
     */
    public final Object target;

    public OrderActionClickListener(RecyclerView.ViewHolder holder, Object target, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                // The array works as a mutable box, so the toggled state outlives this click and
                // is seen by anything else holding the same array. A null element throws on
                // unboxing.
                Boolean[] expanded = (Boolean[]) target;
                expanded[0] = !expanded[0];
                OrderMenuItemViewHolder itemHolder = (OrderMenuItemViewHolder) holder;
                itemHolder.modifierItems.setVisibility(expanded[0] ? View.VISIBLE : View.GONE);
                itemHolder.modifierLineSeparator.setVisibility(expanded[0] ? View.VISIBLE : View.GONE);
                itemHolder.icModifierItemsDropDown.setImageResource(
                        expanded[0] ? R.drawable.ic_arrow_drop_up_black_24dp
                                : R.drawable.ic_arrow_drop_down_black_24dp);
                break;

            default:
                OrderViewHolder orderHolder = (OrderViewHolder) holder;
                // When menu-only is set, no order is loaded and no loading dialog appears.
                if (AppPrefs.getInstance().getApplication().getAttributes().getMenuOnly()) {
                    String text = AppPrefs.getInstance().translateOrDefault(
                            "menu_only_message", "Sorry, ordering is not available at the moment");
                    FirebaseService.showNotification(orderHolder.reorder.getContext(), text);
                } else {
                    ((BaseActivity) orderHolder.itemView.getContext()).showLoadingDialog();
                    boolean isPOS = new HashSet<>(Collections.EMPTY_LIST)
                            .contains(FeatureFlags.getActiveConcept());
                    if (isPOS) {
                        AnalyticsTracker tracker = DateFormatter.tracker;
                        if (tracker != null && !tracker.isDisabled()) {
                            tracker.trackEvent(null, "re_order_this");
                        }
                    }
                    // Passes the order id and the holder's current adapter position. The loading
                    // dialog is already showing when this request starts.
                    orderHolder.presenter.loadOrder(
                            ((OrderHistory) target).getId(),
                            orderHolder.getAdapterPosition(),
                            false,
                            true);
                }
                break;
        }
    }
}
