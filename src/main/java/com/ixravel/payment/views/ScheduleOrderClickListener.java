/*
 * Hides the sliding panel, then turns activity.scheduledDate into a Calendar and asks the
 * presenter to validate it against the current time. The conversion formats the date and time
 * parts with DateFormatter and parses the joined text with an English "yyyy-MM-dd h:mm a" pattern.
 * If that text does not parse, the user sees the minimum-schedule warning and dialogs are
 * dismissed.
 */
package com.ixravel.payment.views;

import app.cart.AppPrefs;

import android.view.View;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import dates.DateFormatter;

public final class ScheduleOrderClickListener implements View.OnClickListener {
    public final PaymentActivity activity;

    public ScheduleOrderClickListener(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //hide panel
        activity.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);

        try {
            Calendar now = Calendar.getInstance();
            Calendar tosched = Calendar.getInstance();
            // Parsing succeeds only when the date part, a space and the time part together match
            // the pattern, including the AM/PM marker.
            tosched.setTime(new SimpleDateFormat("yyyy-MM-dd h:mm a", Locale.ENGLISH).parse(DateFormatter.formatDate(activity.scheduledDate) + " " + DateFormatter.format(activity.scheduledDate)));
            activity.presenter.validateScheduledOrder(now, tosched, true);
        } catch (ParseException p) {
            p.printStackTrace();
            int timeBound;
            int defaultTime = AppPrefs.getInstance().getConcept().getDefaultScheduleDeliveryTime();

            // A default of 0 counts as unset and shows 1 in the message; a default of 30 shows "30
            // min".
            if (defaultTime != 0) {
                timeBound = defaultTime;
            } else {
                timeBound = 1;
            }

            activity.showWarning(AppPrefs.getInstance()
                    .translateOrDefault("minimum_scheduled_order",
                            "Unable to process order, scheduled order is allowed minimum of (x) min from current time.")
                    .replace("(x)", "" + timeBound));
            activity.dismissDialogs();
        }
    }
}
