// Stand-in for the HTTP inspector's retention setting, which is not served.
package logging;

public enum RetentionPeriod {
    ONE_HOUR, ONE_DAY, ONE_WEEK, FOREVER
}
