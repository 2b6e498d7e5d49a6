package com.ixravel.subscription.premade.views;

import android.view.View;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * Opens the plan screen's bottom panel once its content is in place (kind 0 the pickup time, 1 the
 * delivery addresses, 2 the delivery time slots).
 */
public final class CartView implements Runnable {
    public final PreMadeStep1Activity activity;
    public final int kind;

    public CartView(PreMadeStep1Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.bottomSlidingLayout.setVisibility(View.VISIBLE);
        activity.slidingPanelMain.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
    }
}
