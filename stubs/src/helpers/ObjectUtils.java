// Adapter: RxJava's ObjectHelper.requireNonNull under this name.
package helpers;

import io.reactivex.internal.functions.ObjectHelper;

public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static <T> T requireNonNull(T value, String message) {
        return ObjectHelper.requireNonNull(value, message);
    }
}
