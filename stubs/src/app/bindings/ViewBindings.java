// Adapter: RxJava's global error handler (io.reactivex.plugins.RxJavaPlugins.onError) under the name the decompiled store selection calls.
package app.bindings;

import io.reactivex.plugins.RxJavaPlugins;

public final class ViewBindings {
    private ViewBindings() {
    }

    public static void onError(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
