package je;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

/** Adapter: Hilt's ApplicationContextModule (the application's context for the component) under its obfuscated name. */
public final class j {
    public final ApplicationContextModule module;
    public final Context context;

    public j(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.module = new ApplicationContextModule(this.context);
    }
}
