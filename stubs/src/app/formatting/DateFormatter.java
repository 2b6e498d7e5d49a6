// Adapter: RxJava's error helpers (io.reactivex.exceptions.Exceptions) under the name that the decompiled code calls.
package app.formatting;

import io.reactivex.exceptions.Exceptions;

public final class DateFormatter {
    private DateFormatter() {
    }

    public static void throwIfFatal(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
