package support;

/** Errors of the app's requests and tasks, written to the Android log (app.report.ErrorLogger). */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void log(Object error) {
        app.report.ErrorLogger.logError(error);
    }

    public static void logError(Object error) {
        app.report.ErrorLogger.logError(error);
    }

    public static void report(Object error) {
        app.report.ErrorLogger.logError(error);
    }
}
