package com.ixravel.menu.viewholders;

import android.view.View;

/**
 * Run shortly after the item's details are bound, once their lists have been laid out: the details
 * scroll back to their top, so a newly shown item starts at its name.
 */
public final class ContainerClickListener implements Runnable {
    public final MenuItemDetailsViewHolder holder;

    public ContainerClickListener(MenuItemDetailsViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        if (holder.nestedScrollView != null) {
            holder.nestedScrollView.fullScroll(View.FOCUS_UP);
        }
    }
}
