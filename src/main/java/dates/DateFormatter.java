package dates;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import analytics.AnalyticsTracker;

/**
 * The scheduled order's day and time as the cart and payment screens show them (an ISO day such as
 * 2026-12-20 becomes "Sun, 20 Dec 2026", a time "7:30 PM"), and the product analytics tracker.
 */
public final class DateFormatter {
    public static AnalyticsTracker tracker;
    public static AnalyticsTracker eventTracker;

    private static final Pattern ISO_DAY = Pattern.compile("\\d{4}-\\d{2}-\\d{2}");

    private DateFormatter() {
    }

    private static SimpleDateFormat pattern(String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH);
    }

    /** The time of day, e.g. "7:30 PM". */
    public static String format(Date date) {
        return pattern("h:mm a").format(date);
    }

    public static String formatTime(Date date) {
        return format(date);
    }

    public static String getTime(Date date) {
        return format(date);
    }

    /** The day of an ISO date (yyyy-MM-dd), e.g. "Sun, 20 Dec 2026"; other text is returned as it is. */
    public static String formatDate(String isoDay) {
        try {
            return pattern("EEE, d MMM yyyy").format(pattern("yyyy-MM-dd").parse(isoDay));
        } catch (ParseException e) {
            return isoDay;
        }
    }

    /** The given day, or today when none is given, e.g. "Sun, 20 Dec 2026". */
    public static String getDate(Date date) {
        return pattern("EEE, d MMM yyyy").format(date == null ? new Date() : date);
    }

    /** The day of a date as yyyy-MM-dd (null stays null). */
    public static String formatDate(Date date) {
        return date == null ? null : pattern("yyyy-MM-dd").format(date);
    }

    /** A local "yyyy-MM-dd HH:mm:ss" time as the API takes it: the same pattern in UTC. */
    public static String normalize(String localTime) {
        try {
            SimpleDateFormat utc = pattern("yyyy-MM-dd HH:mm:ss");
            utc.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
            return utc.format(pattern("yyyy-MM-dd HH:mm:ss").parse(localTime));
        } catch (ParseException e) {
            return localTime;
        }
    }

    /** A schedule text with its ISO day shown as formatDate shows it. */
    public static String formatSchedule(String text) {
        Matcher day = ISO_DAY.matcher(text);
        return day.find() ? text.substring(0, day.start()) + formatDate(day.group()) + text.substring(day.end()) : text;
    }
}
