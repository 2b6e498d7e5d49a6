// Adapter: RxJava's fatal error check (io.reactivex.exceptions.Exceptions.throwIfFatal) under the name the store selection calls.
package app.formatting;

import io.reactivex.exceptions.Exceptions;

public final class DateFormatter {
    private DateFormatter() {
    }

    public static void throwIfFatal(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
