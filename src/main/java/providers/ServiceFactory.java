package providers;

import app.cart.AppPrefs;

import kotlin.jvm.functions.Function0;

import services.AppService;

/** Makes the background service of an AppPrefs built on a context (kind 9), on first use. */
public final class ServiceFactory implements Function0<AppService> {
    public final AppPrefs prefs;
    public final int kind;

    public ServiceFactory(AppPrefs prefs, int kind) {
        this.prefs = prefs;
        this.kind = kind;
    }

    @Override
    public AppService invoke() {
        return new AppService();
    }
}
