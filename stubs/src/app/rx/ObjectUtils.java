// Adapter: RxJava's default error consumer (Functions.ON_ERROR_MISSING, which hands the error to RxJavaPlugins) under the name the store selection uses.
package app.rx;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

public final class ObjectUtils {
    public static final Consumer<Throwable> ERROR_HANDLER = Functions.ON_ERROR_MISSING;

    private ObjectUtils() {
    }
}
