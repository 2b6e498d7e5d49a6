package api;

import android.content.Context;

import config.ConfigHolder;

/** Sets the ordering API's clients up again with the settings in ConfigHolder (after a country change). */
public final class ApiConfig {
    private ApiConfig() {
    }

    public static void init(Context context) {
        ConfigHolder config = ConfigHolder.instance;
        SoloApi.initialize(context, config == null ? "" : config.applicationKey);
    }
}
