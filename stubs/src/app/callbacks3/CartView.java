// Stand-in for Play services' sign-in storage (internal): the saved sign-in account and options, in their own preferences file under one lock.
package app.callbacks3;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

public final class CartView {
    private static CartView instance;

    public final ReentrantLock lock = new ReentrantLock();
    public final SharedPreferences prefs;

    private CartView(Context context) {
        this.prefs = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    public static synchronized CartView getInstance(Context context) {
        if (instance == null) {
            instance = new CartView(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    /** Nothing is cached: each read goes to the preferences. */
    public void load() {
    }

    public String getString(String key) {
        lock.lock();
        try {
            return prefs.getString(key, null);
        } finally {
            lock.unlock();
        }
    }

    public static String buildKey(String prefix, String name) {
        return prefix + ":" + name;
    }
}
