/*
 * Binds each view field of OrderTrackActivity to its view under the given root, looking each one
 * up by layout id and casting it to the field's type. All eight fields are assigned in the
 * constructor, so they are set as soon as the binding exists, and unbind clears none of them.
 */
package com.ixravel.order.views;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import binding.ButterKnifeUtils;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.ixravel.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class OrderTrackActivity_ViewBinding implements Unbinder {
    /**
     * The class literals must match both the layout's view types and the fields' types; each
     * quoted label names the target field.
     */
    public OrderTrackActivity_ViewBinding(OrderTrackActivity target, View source) {

        // Only this field uses the combined lookup-and-cast helper; the rest look up first and
        // then cast with the same id and label.
        target.slidingPanel = ButterKnifeUtils.findRequiredViewAsType(source, R.id.sliding_panel, "field 'slidingPanel'", SlidingUpPanelLayout.class);
        target.back = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.back, "field 'back'"), R.id.back, "field 'back'", ImageButton.class);
        target.title = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        target.idLabel = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.id_label, "field 'idLabel'"), R.id.id_label, "field 'idLabel'", TextView.class);
        target.code = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.code, "field 'code'"), R.id.code, "field 'code'", TextView.class);
        target.trackingStatus = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tracking_status, "field 'trackingStatus'"), R.id.tracking_status, "field 'trackingStatus'", TextView.class);
        target.cancel = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.cancel, "field 'cancel'"), R.id.cancel, "field 'cancel'", MaterialButton.class);
        target.orderStatusesRecyclerView = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.order_statuses_recycler_view, "field 'orderStatusesRecyclerView'"), R.id.order_statuses_recycler_view, "field 'orderStatusesRecyclerView'", RecyclerView.class);
    }

    /**
     * The empty body means the activity keeps its view references after unbinding.
     */
    @Override
    public void unbind() {
    }
}
