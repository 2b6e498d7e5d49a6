/*
 * Fills the timeline row's three bound fields by looking each view up by id in the row view and
 * casting it to the field's type, with the field name passed along for the helper's messages.
 * unbind leaves the fields as they are.
 */
package com.ixravel.order.viewholders;

import com.ixravel.R;
import binding.ButterKnifeUtils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.vipulasri.timelineview.TimelineView;

public class TimeLineViewHolder_ViewBinding implements Unbinder {
    public TimeLineViewHolder_ViewBinding(TimeLineViewHolder target, View source) {
        // The marker is found and typed in one call, while the two text views are found first and
        // then cast.
        target.timelineView = ButterKnifeUtils.findRequiredViewAsType(source, R.id.time_marker, "field 'timelineView'", TimelineView.class);
        target.time = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.time, "field 'time'"), R.id.time, "field 'time'", TextView.class);
        target.description = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.description, "field 'description'"), R.id.description, "field 'description'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
