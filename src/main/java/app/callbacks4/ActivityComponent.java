package app.callbacks4;

import android.content.SharedPreferences;

import app.cart.AppPrefs;

import io.reactivex.functions.Consumer;

import support.ErrorLogger;

/**
 * The end of the splash's app content chain: kind 0 keeps the content (the texts of the app, keyed
 * by name, each with its languages) as the translations that AppPrefs reads; kind 1 logs the error,
 * and the app keeps the translations it had.
 */
public final class ActivityComponent implements Consumer<Object> {
    public final StartupLoader loader;
    public final int kind;

    public ActivityComponent(StartupLoader loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind == 0) {
            SharedPreferences prefs = (SharedPreferences) AppPrefs.getInstance().prefs;
            prefs.edit().putString("Translations", value.toString()).apply();
            loader.ready = true;
            return;
        }
        ErrorLogger.log(value);
    }
}
