package app.logging;

/** Error logging of the screens (handed on to app.util.ErrorLogger). */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void log(Object error) {
        app.util.ErrorLogger.log(error);
    }
}
