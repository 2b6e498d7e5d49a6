package com.garvatro.components.rememberme;

public abstract class AdapterFactory {
    /**
     * Creates an adapter for the class with no annotations; {@code category} is not used.
     */
    public static com.squareup.moshi.JsonAdapter adapterFor(com.squareup.moshi.Moshi moshi, Class clazz, String variant, String category) {
        // clazz and variant are forwarded unchanged to moshi.b.
        return moshi.adapter(clazz, java.util.Collections.emptySet(), variant);
    }
}
