package com.ixravel.order.views;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import binding.ButterKnifeUtils;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class OrderTrackActivity_ViewBinding implements Unbinder {
    public OrderTrackActivity_ViewBinding(OrderTrackActivity target, View source) {

        target.slidingPanel = ButterKnifeUtils.findRequiredViewAsType(source, 2131363742, "field 'slidingPanel'", SlidingUpPanelLayout.class);
        // The "field ..." text names the field in lookup and cast failures. Each view is required,
        // so the layout must contain all eight ids.
        target.back = (ImageButton) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131362019, "field 'back'"), 2131362019, "field 'back'", ImageButton.class);
        target.title = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131363926, "field 'title'"), 2131363926, "field 'title'", TextView.class);
        target.idLabel = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131362787, "field 'idLabel'"), 2131362787, "field 'idLabel'", TextView.class);
        target.code = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131362281, "field 'code'"), 2131362281, "field 'code'", TextView.class);
        target.trackingStatus = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131363975, "field 'trackingStatus'"), 2131363975, "field 'trackingStatus'", TextView.class);
        target.cancel = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131362140, "field 'cancel'"), 2131362140, "field 'cancel'", MaterialButton.class);
        target.orderStatusesRecyclerView = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131363313, "field 'orderStatusesRecyclerView'"), 2131363313, "field 'orderStatusesRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
