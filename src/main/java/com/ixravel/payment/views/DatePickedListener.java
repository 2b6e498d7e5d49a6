/*
 * Copies the picker's date into activity.scheduledDate on each change; ScheduleOrderClickListener
 * later reads that value.
 */
package com.ixravel.payment.views;

import picker.DateChangeListener;

public final class DatePickedListener implements DateChangeListener {
    public final PaymentActivity activity;

    public DatePickedListener(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateChanged() {
        activity.scheduledDate = activity.datePicker.getDate();
    }
}
