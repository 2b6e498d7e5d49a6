package com.ixravel.subscription.premade.views;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;

import java.util.Date;

/** The pickup time picker of the plan screen: the time picked is kept until CONFIRM. */
public final class IndexedClickListener implements SingleDateAndTimePicker.OnDateChangedListener {
    public final PreMadeStep1Activity activity;

    public IndexedClickListener(PreMadeStep1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateChanged(String displayed, Date date) {
        activity.selectedDate = date;
    }
}
