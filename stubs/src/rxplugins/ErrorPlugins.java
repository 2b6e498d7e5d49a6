// Adapter: RxJava's global error handler (io.reactivex.plugins.RxJavaPlugins.onError) under the name the decompiled code calls.
package rxplugins;

import io.reactivex.plugins.RxJavaPlugins;

public final class ErrorPlugins {
    private ErrorPlugins() {
    }

    public static void onError(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
