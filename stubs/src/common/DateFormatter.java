// Adapter: RxJava's Exceptions.throwIfFatal under this name (rethrows errors that must not be caught).
package common;

import io.reactivex.exceptions.Exceptions;

public final class DateFormatter {
    private DateFormatter() {
    }

    public static void throwIfFatal(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
