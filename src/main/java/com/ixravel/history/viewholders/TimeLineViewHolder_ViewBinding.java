/*
 * Looks up seven views in a timeline row by id and assigns them to the holder's fields, so the
 * holder can use them directly after construction.
 */
package com.ixravel.history.viewholders;

import com.ixravel.R;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.github.vipulasri.timelineview.TimelineView;

public class TimeLineViewHolder_ViewBinding implements Unbinder {
  /**
   * Every lookup is required. A missing id throws IllegalStateException and a view of another type
   * fails the cast, so the row layout must contain all seven ids with matching view types.
   */
  public TimeLineViewHolder_ViewBinding(TimeLineViewHolder target, View source) {
    target.timelineView = Utils.findRequiredViewAsType(source, R.id._timeline, "field 'timelineView'", TimelineView.class);
    target.dummyTimeline = Utils.castView(Utils.findRequiredView(source, R.id.dummy_timeline, "field 'dummyTimeline'"), R.id.dummy_timeline, "field 'dummyTimeline'", TimelineView.class);
    target.chatDriverLabel = Utils.castView(Utils.findRequiredView(source, R.id.chat_driver_label, "field 'chatDriverLabel'"), R.id.chat_driver_label, "field 'chatDriverLabel'", TextView.class);
    target.driverChatButton = Utils.castView(Utils.findRequiredView(source, R.id.item_driver_chat, "field 'driverChatButton'"), R.id.item_driver_chat, "field 'driverChatButton'", ConstraintLayout.class);
    target.driverChat = Utils.castView(Utils.findRequiredView(source, R.id.item_order_driver_chat, "field 'driverChat'"), R.id.item_order_driver_chat, "field 'driverChat'", ConstraintLayout.class);
    target.time = Utils.castView(Utils.findRequiredView(source, R.id._date_order, "field 'time'"), R.id._date_order, "field 'time'", TextView.class);
    target.description = Utils.castView(Utils.findRequiredView(source, R.id._description_timeline_order, "field 'description'"), R.id._description_timeline_order, "field 'description'", TextView.class);
  }

  /**
   * Nothing is released here, so the holder's fields keep their views.
   */
  @Override
  public void unbind() {
  }
}
