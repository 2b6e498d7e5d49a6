package monitoring;

import app.cart.MessageLevel;

/** The card payment's log lines, with the order reference and the payment gateway. */
public final class AppLogger {
    private AppLogger() {
    }

    public static void logMessage(MessageLevel level, String orderReference, String gateway, String message) {
        app.logging.AppLogger.log(level, "[" + gateway + "] " + orderReference + ": " + message);
    }
}
