/*
 * Binds PickupBranchActivity's fields to views found under the given root, and attaches debounced
 * click listeners that call confirm(), location() and back(). Each lookup is a required one whose
 * description names the field or method it serves. The confirm and location views are both cast
 * into fields and given listeners, while left_layout only gets a listener.
 */
package com.ixravel.subscription.branch;

import binding.ButterKnifeUtils;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixravel.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class PickupBranchActivity_ViewBinding implements Unbinder {
    /**
     * Every view is looked up in source, so this has to run after the activity's layout is set;
     * onCreate calls ButterKnife.bind right after setContentView.
     */
    public PickupBranchActivity_ViewBinding(final PickupBranchActivity target, View source) {

        target.slidingPanel = ButterKnifeUtils.findRequiredViewAsType(source, R.id.sliding_panel, "field 'slidingPanel'", SlidingUpPanelLayout.class);

        // The same view object is cast into the field and then given the listener, so the field
        // and the click handler refer to one widget.
        View view = ButterKnifeUtils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'confirm'");
        target.confirm = ButterKnifeUtils.castView(view, R.id.confirm, "field 'confirm'", MaterialButton.class);
        // DebouncingOnClickListener ignores a click that follows another too quickly, so a fast
        // double tap does not call confirm() twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.confirm();
            }
        });

        target.leftLabel = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.left_label, "field 'leftLabel'"), R.id.left_label, "field 'leftLabel'", AppCompatTextView.class);

        target.title = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", AppCompatTextView.class);
        target.orderTypeLabel = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.order_type_label, "field 'orderTypeLabel'"), R.id.order_type_label, "field 'orderTypeLabel'", AppCompatTextView.class);
        target.orderTypeLocation = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.order_type_location, "field 'orderTypeLocation'"), R.id.order_type_location, "field 'orderTypeLocation'", AppCompatTextView.class);

        // The view variable is reused here, so the location field and its listener also refer to
        // one widget.
        view = ButterKnifeUtils.findRequiredView(source, R.id.location, "field 'location' and method 'location'");
        target.location = ButterKnifeUtils.castView(view, R.id.location, "field 'location'", FloatingActionButton.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.location();
            }
        });

        target.storesList = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.stores_list, "field 'storesList'"), R.id.stores_list, "field 'storesList'", RecyclerView.class);

        // left_layout has no field; it only routes taps to back(), which finishes without setting
        // a result.
        view = ButterKnifeUtils.findRequiredView(source, R.id.left_layout, "method 'back'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {

    }
};
