package com.ixravel.subscription.premade.views;

import android.view.View;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.sothree.slidinguppanel.d_2;

/** The plan screen's bottom panel: pulled down out of sight, it drops its buttons and the row it was opened for, as CANCEL does. */
public final class ContainerClickListener implements d_2 {
    public final PreMadeStep1Activity activity;

    public ContainerClickListener(PreMadeStep1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View panel) {
    }

    @Override
    public void b(SlidingUpPanelLayout layout, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
        if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED || newState == SlidingUpPanelLayout.PanelState.HIDDEN) {
            activity.bottomSlidingLayout.setVisibility(View.GONE);
        }
    }
}
