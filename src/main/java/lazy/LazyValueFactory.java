package lazy;

import android.content.Context;

import app.cart.UserSession;

import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function0;

/**
 * Makes, on first use, what a lazily built AppPrefs holds: kind 22 its "Cache" preferences, kind
 * 23 the single thread that saves the cart.
 */
public final class LazyValueFactory implements Function0<Object> {
    public final int kind;

    public LazyValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 22) {
            return UserSession.context.getSharedPreferences("Cache", Context.MODE_PRIVATE);
        }
        return Executors.newSingleThreadExecutor();
    }
}
