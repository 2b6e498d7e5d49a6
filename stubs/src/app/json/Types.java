// Adapter: Moshi's type helpers (com.squareup.moshi.internal.Util) under this package's name; the two that Moshi keeps
// package-private (typeToString, checkNotPrimitive) are written here as Moshi does them.
package app.json;

import com.squareup.moshi.internal.Util;

import java.lang.reflect.Type;

public final class Types {
    public static final Type[] EMPTY_TYPE_ARRAY = Util.EMPTY_TYPE_ARRAY;

    private Types() {
    }

    public static Type canonicalize(Type type) {
        return Util.canonicalize(type);
    }

    public static String typeToString(Type type) {
        return type instanceof Class ? ((Class<?>) type).getName() : type.toString();
    }

    public static void checkNotPrimitive(Type type) {
        if (type instanceof Class && ((Class<?>) type).isPrimitive()) {
            throw new IllegalArgumentException("Unexpected primitive " + type + ". Use the boxed type.");
        }
    }
}
