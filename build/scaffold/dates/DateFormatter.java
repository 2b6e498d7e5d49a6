package dates;

public class DateFormatter {
    public static analytics.AnalyticsTracker tracker;
}
