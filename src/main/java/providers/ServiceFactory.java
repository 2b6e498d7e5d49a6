package providers;

import app.cart.AppPrefs;

import kotlin.jvm.functions.Function0;

import services.AppService;

/** Makes the service of an AppPrefs built on a context (kind 9), on first use: the QR renderer's default options. */
public final class ServiceFactory implements Function0<AppService> {
    public final AppPrefs prefs;
    public final int kind;

    public ServiceFactory(AppPrefs prefs, int kind) {
        this.prefs = prefs;
        this.kind = kind;
    }

    @Override
    public AppService invoke() {
        return new app.render.RenderOptions();
    }
}
