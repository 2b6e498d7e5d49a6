// Adapter: Moshi's type helpers (com.squareup.moshi.Types) under this package's name.
package jsoncore;

import com.squareup.moshi.Types;

import java.lang.reflect.Type;

public final class Util {
    private Util() {
    }

    public static boolean typeEquals(Type a, Type b) {
        return Types.equals(a, b);
    }

    public static Class<?> getRawType(Type type) {
        return Types.getRawType(type);
    }
}
