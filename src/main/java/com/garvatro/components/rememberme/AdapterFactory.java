package com.garvatro.components.rememberme;

public abstract class AdapterFactory {
    /**
     * Creates an adapter for the class with no annotations; {@code category} is not used.
     */
    public static Ta.r_2 adapterFor(Ta.J_2 moshi, Class clazz, String variant, String category) {
        // clazz and variant are forwarded unchanged to moshi.b.
        return moshi.b(clazz, kotlin.collections.y.a, variant);
    }
}
