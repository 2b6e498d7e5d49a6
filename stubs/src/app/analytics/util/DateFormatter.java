// Adapter: RxJava's Exceptions.throwIfFatal under this name (rethrows errors that must not be caught).
package app.analytics.util;

import io.reactivex.exceptions.Exceptions;

public final class DateFormatter {
    private DateFormatter() {
    }

    public static void checkFatal(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
