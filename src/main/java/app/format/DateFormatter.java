package app.format;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import analytics.AnalyticsTracker;

/** The time of day as the schedule text gives it ("9:30 AM"), and the analytics tracker of the screens. */
public final class DateFormatter {
    public static AnalyticsTracker tracker = AnalyticsTracker.getInstance();
    /** The product analytics of the order screens. */
    public static app.tracking.AnalyticsTracker analyticsTracker = app.tracking.AnalyticsTracker.getInstance();

    private DateFormatter() {
    }

    public static String formatTime(Date time) {
        return new SimpleDateFormat("h:mm a", Locale.ENGLISH).format(time);
    }
}
