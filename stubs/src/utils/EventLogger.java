// Stand-in for the remote logging SDK's event logger, which is not served: writes to the Android log.
package utils;

public final class EventLogger {
    public static String defaultTag = "Ixravel";

    private EventLogger() {
    }
}
